package app.audioplayer;

import android.app.Dialog;
import android.view.View;

/**
 * Enables the CancelDialogListener type to be used as
 * a click listener interface to dismiss convert dialog.
 **/
public class CancelDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    /**
     * The ConvertClickListener argument is not kept. Only the dialog is stored, and it is
     * dismissed on click.
     */
    public CancelDialogListener(ConvertClickListener convertActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

package app.audioplayer;

import android.app.Dialog;
import android.view.View;

import com.velvebex.videotomp3converter.ShowProgressActivity;

/**
 * Enables the DismissDialogListener type to be used as
 * a click listener interface to dismiss a dialog.
 **/
public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * The activity argument is not kept. Only the dialog is stored, and it is dismissed on click.
     */
    public DismissDialogListener(ShowProgressActivity showProgressActivity, Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

/*
 * Closes the confirmation that deleteSong opens, leaving the song, its file and the list as they
 * were.
 */
package app.audioplayer;

import android.app.Dialog;
import android.view.View;

/**
 * Only dismisses the dialog. The owner argument is not stored.
 */
public class CancelDeleteListener implements View.OnClickListener{

    public final Dialog dialog;
    public CancelDeleteListener(AudioListAdapter owner, Dialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Responds to the convert tap by pausing the player and then, once a range end has been set,
 * opening a dialog that asks for the output file name. The dialog's cancel image only dismisses
 * it. Its OK text goes to ConfirmFileNameListener, which reads this listener's activity and
 * videoItem to build the conversion request.
 */
package app.audioplayer;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.audioplayer.videolist.VideoList;

import com.velvebex.videotomp3converter.CustomEditText;
import com.velvebex.videotomp3converter.R;
import com.velvebex.videotomp3converter.VideoToMP3Activity;

import common.util.Utils;

/**
 * Enables the ConvertClickListener type to be used as
 * a click listener interface to convert.
 *
 **/
public class ConvertClickListener implements View.OnClickListener {

    /**
     * reference which wraps the VideoToMP3Activity
     **/
    public final VideoToMP3Activity activity;

    /**
     * reference wraps VideoListItem
     **/
    public final VideoListItem videoItem;

    /**
     * create a new instance
     *
     * @param activity a reference to the VideoToMP3Activity to be wrapped
     */
    public ConvertClickListener(VideoToMP3Activity activity, VideoListItem videoItem) {
        // videoItem is kept so that its selectedIndex can be read later, when the name is
        // confirmed.
        this.activity = activity;
        this.videoItem = videoItem;
    }

    /**
     * Convert button handler provides filename dialog on convert.
     *
     **/
    @Override
    public void onClick(View view) {
        // Playback is paused rather than released, so the player keeps its position while the
        // dialog is open.
        if (VideoToMP3Activity.getPlayer(activity) != null) {
            VideoToMP3Activity.getPlayer(activity).player.setPlayWhenReady(false);
        }

        if (activity.lastMaxValue == 0 && activity.lastMaxValue == 0) {
            // While lastMaxValue is 0, only this message is shown and no dialog opens.
            Utils.showMessage(activity, activity.getResources().getString(R.string.select_range_error));
        } else {
            final Dialog dialog = new Dialog(activity, R.style.NewDialog);
            dialog.setContentView(R.layout.dialog_enter_file_name);
            // A touch outside the dialog does not close it; the cancel image or a non-empty name
            // on OK does.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            TextView ok = dialog.findViewById(R.id.ok_text);
            TextView errortext = dialog.findViewById(R.id.error_message_text);
            CustomEditText input = dialog.findViewById(R.id.filename_edittext);
            ImageView cancel = dialog.findViewById(R.id.cancel_image);
            cancel.setOnClickListener(new CancelDialogListener(ConvertClickListener.this, dialog));
            ImageView convertImage = dialog.findViewById(R.id.convert_image);
            convertImage.setImageResource(R.drawable.ic_extractmusic);
            // The name field starts filled with the title of the video at activity.position,
            // passed through FieldValidator.toFileName.
            input.setText(FieldValidator.toFileName(VideoList.videos.get(activity.position).title));
            ok.setOnClickListener(new ConfirmFileNameListener(this, input, errortext, dialog));
            dialog.show();
        }
    }
}

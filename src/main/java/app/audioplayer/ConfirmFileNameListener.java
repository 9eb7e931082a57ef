/*
 * Handles the OK tap of the file name dialog. An empty name shows the error text and keeps the
 * dialog open. Any other name closes the dialog and starts ShowProgressActivity with the name, the
 * selected range, the video path and the chosen audio format.
 */
package app.audioplayer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.audioplayer.videolist.VideoList;

import com.velvebex.videotomp3converter.CustomEditText;
import com.velvebex.videotomp3converter.ShowProgressActivity;

/**
 * Enables the ConfirmFileNameListener type to be used as
 * a click listener interface to Confirm converted file name.
 **/
public class ConfirmFileNameListener implements View.OnClickListener {

    /**
     * Gives access to the VideoToMP3Activity and to the VideoListItem whose selectedIndex picks
     * the audio format.
     */
    public final ConvertClickListener convertClick;
    public final CustomEditText nameInput;
    public final TextView errorText;
    public final Dialog dialog;

    public ConfirmFileNameListener(ConvertClickListener convertClick, CustomEditText nameInput, TextView errorText, Dialog dialog) {
        this.convertClick = convertClick;
        this.nameInput = nameInput;
        this.errorText = errorText;
        this.dialog = dialog;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        String fileName = nameInput.getText().toString();
        // The dialog stays open on this branch, so the user can correct the name and tap OK again.
        if (fileName.isEmpty()) {
            errorText.setVisibility(View.VISIBLE);
            FieldValidator.attachErrorText(nameInput, errorText);
        } else {
            dialog.dismiss();
            // The new intent replaces whatever the activity's intent field held, and is filled
            // through that field before it is started.
            convertClick.activity.intent = new Intent(convertClick.activity.getApplicationContext(), ShowProgressActivity.class);
            convertClick.activity.intent.putExtra("file_name", fileName);
            convertClick.activity.intent.putExtra("min_value", convertClick.activity.rangeSeekbar.getSelectedMinValue().intValue());
            convertClick.activity.intent.putExtra("max_value", convertClick.activity.rangeSeekbar.getSelectedMaxValue().intValue());
            convertClick.activity.intent.putExtra("input_file_path", VideoList.videos.get(convertClick.activity.position).path);
            convertClick.activity.intent.putExtra("convert_extension_type", convertClick.activity.audioFormats[convertClick.videoItem.selectedIndex]);
            // The duration sent is the length of the selected range; for example, min 5000 and max
            // 65000 give 60000.
            convertClick.activity.intent.putExtra("video_duration", convertClick.activity.rangeSeekbar.getSelectedMaxValue().intValue()
                    - convertClick.activity.rangeSeekbar.getSelectedMinValue().intValue());
            convertClick.activity.startActivity(convertClick.activity.intent);
        }
    }
}

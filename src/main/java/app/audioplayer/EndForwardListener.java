package app.audioplayer;

import android.view.View;

import app.audioplayer.videolist.VideoList;

import com.velvebex.videotomp3converter.VideoToMP3Activity;

/**
 * Enables the EndForwardListener type to be used as
 * a click listener interface to seek end forward value
 *
 **/
public class EndForwardListener implements View.OnClickListener {

    /**
     * reference which wraps the VideoToMP3Activity
     **/
    public final VideoToMP3Activity activity;

    /**
     * create a new instance
     *
     * @param activity a reference to the VideoToMP3Activity to be wrapped
     */
    public EndForwardListener(VideoToMP3Activity activity) {
        this.activity = activity;
    }

    /**
     * moves the range end one second forward while it is not
     * past the video duration.
     *
     **/
    @Override
    public void onClick(View view) {
        // Parse failures are swallowed by the catch below, so a bad value makes the click do
        // nothing.
        String oldMinValue = String.valueOf(activity.rangeSeekbar.getSelectedMinValue());
        String oldMaxValue = String.valueOf(activity.rangeSeekbar.getSelectedMaxValue());
        try {
            if (!oldMinValue.isEmpty() && !oldMaxValue.isEmpty()) {
                long oldMinVal = Long.parseLong(oldMinValue);
                long oldMaxVal = Long.parseLong(oldMaxValue);
                // The end moves only while it is before the duration of the video at
                // activity.position.
                if (oldMaxVal < VideoList.videos.get(activity.position).duration) {
                    activity.updateRangeLabels(activity.rangeSeekbar.getSelectedMinValue(), activity.rangeSeekbar.getSelectedMaxValue());
                    // The step is 1000 ms, so an end of 59000 becomes 60000. The start is passed
                    // back unchanged.
                    activity.rangeSeekbar.setMaxStartValue(oldMaxVal + 1000).setMinStartValue(oldMinVal).apply();
                }
            }
        } catch (IllegalArgumentException e) {
        }
    }
}

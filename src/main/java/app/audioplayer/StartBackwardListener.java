package app.audioplayer;

import android.view.View;

import com.velvebex.videotomp3converter.VideoToMP3Activity;

/**
 * Enables the StartBackwardListener type to be used as
 * a click listener interface to seek start backward value
 *
 **/
public class StartBackwardListener implements View.OnClickListener {

    /**
     * reference which wraps the VideoToMP3Activity
     **/
    public final VideoToMP3Activity activity;

    /**
     * create a new instance
     *
     * @param activity a reference to the VideoToMP3Activity to be wrapped
     */
    public StartBackwardListener(VideoToMP3Activity activity) {
        this.activity = activity;
    }

    /**
     * moves the range start one second back while it is above zero.
     *
     **/
    @Override
    public void onClick(View view) {
        // The values go through String and back to long. A NumberFormatException, which is an
        // IllegalArgumentException, is swallowed, so the click then does nothing.
        String oldMinValue = String.valueOf(activity.rangeSeekbar.getSelectedMinValue());
        String oldMaxValue = String.valueOf(activity.rangeSeekbar.getSelectedMaxValue());
        try {
            if (!oldMinValue.isEmpty() && !oldMaxValue.isEmpty()) {
                long oldMinVal = Long.parseLong(oldMinValue);
                long oldMaxVal = Long.parseLong(oldMaxValue);
                if (oldMinVal > 0) {
                    activity.updateRangeLabels(activity.rangeSeekbar.getSelectedMinValue(), activity.rangeSeekbar.getSelectedMaxValue());
                    // The start moves back in 1000 ms steps, so 5000 becomes 4000, while the end
                    // is passed back unchanged.
                    activity.rangeSeekbar.setMinStartValue(oldMinVal - 1000).setMaxStartValue(oldMaxVal).apply();
                }
            }
        } catch (IllegalArgumentException e) {
        }
    }
}

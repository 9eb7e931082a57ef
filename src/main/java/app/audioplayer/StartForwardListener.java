package app.audioplayer;

import android.view.View;

import com.velvebex.videotomp3converter.VideoToMP3Activity;

/**
 * Enables the StartForwardListener type to be used as
 * a click listener interface to seek start forward value
 *
 **/
public class StartForwardListener implements View.OnClickListener {

    /**
     * reference which wraps the VideoToMP3Activity
     **/
    public final VideoToMP3Activity activity;

    /**
     * create a new instance
     *
     * @param activity a reference to the VideoToMP3Activity to be wrapped
     */
    public StartForwardListener(VideoToMP3Activity activity) {
        this.activity = activity;
    }

    /**
     * moves the range start one second forward while it stays
     * more than two seconds before the end.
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
                // The start must stay more than 2000 ms before the end. With an end of 10000, a
                // start of 7000 moves to 8000, and from 8000 it no longer moves.
                if (oldMinVal < (oldMaxVal - 2000)) {
                    activity.updateRangeLabels(activity.rangeSeekbar.getSelectedMinValue(), activity.rangeSeekbar.getSelectedMaxValue());
                    activity.rangeSeekbar.setMinStartValue(oldMinVal + 1000).setMaxStartValue(oldMaxVal).apply();
                }
            }
        } catch (IllegalArgumentException e) {
        }
    }
}

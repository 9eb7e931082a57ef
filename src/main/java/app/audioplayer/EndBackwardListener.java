package app.audioplayer;

import android.view.View;

import com.velvebex.videotomp3converter.VideoToMP3Activity;

/**
 * Enables the EndBackwardListener type to be used as
 * a click listener interface to seek end backward value
 *
 **/
public class EndBackwardListener implements View.OnClickListener {

    /**
     * reference which wraps the VideoToMP3Activity
     **/
    public final VideoToMP3Activity activity;

    /**
     * create a new instance
     *
     * @param activity a reference to the VideoToMP3Activity to be wrapped
     */
    public EndBackwardListener(VideoToMP3Activity activity) {
        this.activity = activity;
    }

    /**
     * moves the range end one second back while it stays
     * more than two seconds after the start.
     *
     **/
    @Override
    public void onClick(View view) {
        // Parse failures are swallowed by the catch below, so a bad value makes the click do
        // nothing.
        final String oldMinValue = String.valueOf(activity.rangeSeekbar.getSelectedMinValue());
        final String oldMaxValue = String.valueOf(activity.rangeSeekbar.getSelectedMaxValue());
        try {
            if (!oldMinValue.isEmpty() && !oldMaxValue.isEmpty()) {
                long oldMinVal = Long.parseLong(oldMinValue);
                long oldMaxVal = Long.parseLong(oldMaxValue);
                // The end must stay more than 2000 ms after the start. With a start of 5000, an
                // end of 8000 moves to 7000, and from 7000 it no longer moves.
                if (oldMaxVal > oldMinVal + 2000) {
                    activity.updateRangeLabels(activity.rangeSeekbar.getSelectedMinValue(), activity.rangeSeekbar.getSelectedMaxValue());
                    activity.rangeSeekbar.setMaxStartValue(oldMaxVal - 1000).setMinStartValue(oldMinVal).apply();
                }
            }
        } catch (IllegalArgumentException e) {
        }
    }

}

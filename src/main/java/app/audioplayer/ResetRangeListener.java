package app.audioplayer;

import android.view.View;

import com.velvebex.videotomp3converter.VideoToMP3Activity;

/**
 * Enables the ResetRangeListener type to be used as
 * a click listener interface to move the range start to zero
 *
 **/
public class ResetRangeListener implements View.OnClickListener {

    /**
     * reference which wraps the VideoToMP3Activity
     **/
    public final VideoToMP3Activity activity;

    /**
     * create a new instance
     *
     * @param activity a reference to the VideoToMP3Activity to be wrapped
     */
    public ResetRangeListener(VideoToMP3Activity activity) {
        this.activity = activity;
    }

    /**
     * moves the start to zero and keeps the selected end.
     *
     **/
    @Override
    public void onClick(View view) {
        // The start is passed as 0. The current end is cast to Long and passed back unchanged, so
        // a value that is not a Long throws ClassCastException.
        activity.rangeSeekbar.setMinStartValue(0f).setMaxStartValue(((Long) activity.rangeSeekbar.getSelectedMaxValue()).longValue()).apply();
    }
}

package app.audioplayer;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.velvebex.videotomp3converter.VideoToMP3Activity;

/**
 * Enables the RangeStopListener type to be used as
 * interface for range min/max value stop callback.
 *
 **/
public class RangeStopListener implements OnRangeSeekbarFinalValueListener<Number> {

    /**
     * reference which wraps the VideoToMP3Activity
     **/
    public final VideoToMP3Activity activity;

    /**
     * create a new instance
     *
     * @param activity a reference to the VideoToMP3Activity to be wrapped
     */
    public RangeStopListener(VideoToMP3Activity activity) {
        // Only the activity reference is stored, and construction does nothing else.
        this.activity = activity;
    }
}

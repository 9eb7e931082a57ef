package app.audioplayer;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.velvebex.videotomp3converter.VideoToMP3Activity;

import common.util.Utils;

/**
 * Enables the RangeChangeListener type to be used as
 * interface to track of range min/max values change events.
 *
 **/
public class RangeChangeListener implements OnRangeSeekbarChangeListener<Number> {

    /**
     * reference which wraps the VideoToMP3Activity
     **/
    public final VideoToMP3Activity activity;

    /**
     * create a new instance
     *
     * @param activity a reference to the VideoToMP3Activity to be wrapped
     */
    public RangeChangeListener(VideoToMP3Activity activity) {
        this.activity = activity;
    }

    /**
     * shows the new range and seeks the player to a changed bound.
     *
     **/
    @Override
    public void valueChanged(Number minValue, Number maxValue) {

        // Both values are cast to Long, so the seekbar must report Long values.
        long minMills = (Long) minValue;
        long maxMills = (Long) maxValue;
        // The labels show whole seconds, so 90500 ms is formatted from 90.
        activity.minRangeValue.setText(Utils.formatDuration(activity, minMills / 1000));
        activity.maxRangeValue.setText(Utils.formatDuration(activity, maxMills / 1000));
        // Only a bound that differs from the stored selection is passed to the player. If both
        // differ, the end value is passed last. Without a player, both calls are skipped.
        if (activity.lastMinValue != minMills) {
            if (VideoToMP3Activity.getPlayer(activity) != null) {
                VideoToMP3Activity.getPlayer(activity).seekTo(minMills);
            }
        }
        if (activity.lastMaxValue != maxMills) {
            if (VideoToMP3Activity.getPlayer(activity) != null) {
                VideoToMP3Activity.getPlayer(activity).seekTo(maxMills);
            }
        }
    }
}

/*
 * Handles a tap on the trim screen's end-reset control: it keeps the range bar's current start,
 * sets the end to the duration of the video the screen was opened for, and applies both together.
 */
package app.audioplayer;

import android.view.View;

import app.audioplayer.videolist.VideoList;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.velvebex.videotomp3converter.VideoToMP3Activity;

/**
 * Enables the ResetRangeEndListener type to be used as
 * a click listener interface to extend the range to the video end
 *
 **/
public class ResetRangeEndListener implements View.OnClickListener {

    /**
     * reference which wraps the VideoToMP3Activity
     **/
    public final VideoToMP3Activity activity;

    /**
     * create a new instance
     *
     * @param activity a reference to the VideoToMP3Activity to be wrapped
     */
    public ResetRangeEndListener(VideoToMP3Activity activity) {
        this.activity = activity;
    }

    /**
     * keeps the selected start and moves the end to the video duration.
     *
     **/
    @Override
    public void onClick(View view) {
        // The video is looked up in VideoList.videos at activity.position, so that list must still
        // match the one the screen was opened from; a video with no duration stored has -1 there.
        CrystalRangeSeekbar rangeSeekbar = activity.rangeSeekbar;
        // The current start is cast to Long, so the seekbar must hold Long values. The duration of
        // the video at activity.position is passed as a float.
        rangeSeekbar.setMinStartValue(((Long) rangeSeekbar.getSelectedMinValue()).longValue()).setMaxStartValue((float) VideoList.videos.get(activity.position).duration).apply();
    }
}

package app.audioplayer;

import com.velvebex.videotomp3converter.ShowProgressActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Ad listener of the ShowProgressActivity that hands the ad callback
 * back to the activity.
 **/
public class ShowProgressFinishListener extends AdListener {

    /**
     * activity notified by the ad callback
     **/
    public final ShowProgressActivity activity;

    /**
     * create a new instance
     *
     * @param activity the activity to notify
     */
    public ShowProgressFinishListener(ShowProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Hands the callback straight to the activity; the listener keeps no state, so any
        // follow-up work belongs in exitToStart.
        ShowProgressActivity.exitToStart(activity);
    }
}

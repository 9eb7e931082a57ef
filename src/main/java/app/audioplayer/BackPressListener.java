package app.audioplayer;

import android.view.View;

import com.velvebex.videotomp3converter.VideoToMP3Activity;

/**
 * Enables the BackPressListener type to be used as
 * a click listener interface on back button.
 *
 **/
public class BackPressListener implements View.OnClickListener {

    /**
     * reference which wraps the VideoToMP3Activity
     **/
    public final VideoToMP3Activity activity;

    /**
     * create a new instance
     *
     * @param activity a reference to the VideoToMP3Activity to be wrapped
     */
    public BackPressListener(VideoToMP3Activity activity) {
        this.activity = activity;
    }

    /**
     * Back button handler added
     *
     **/
    @Override
    public void onClick(View view) {
        // The on-screen button goes through the activity's own back handling, so it behaves like
        // the system back key.
        activity.onBackPressed();
    }
}

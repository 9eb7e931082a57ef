/*
 * Toggles playback of the shared static player and swaps the shared button icon to the action now
 * available.
 */
package app.audioplayer;

import android.view.View;
import android.widget.ImageView;

import com.velvebex.videotomp3converter.R;

public class PlayPauseListener implements View.OnClickListener {

    /**
     * The owner argument is ignored; all state is static on AudioListAdapter.
     */
    public PlayPauseListener(AudioListAdapter owner) {

    }

    @Override
    public void onClick(View v) {
        ImageView playPauseButton;
        int imageRes;
        // While playing it pauses and shows the play icon; otherwise it starts and shows the pause
        // icon.
        if (AudioListAdapter.mediaPlayer.isPlaying()) {
            AudioListAdapter.mediaPlayer.pause();
            playPauseButton = AudioListAdapter.playPauseButton;
            imageRes = R.drawable.play5;

        } else {
            AudioListAdapter.mediaPlayer.start();
            playPauseButton = AudioListAdapter.playPauseButton;
            imageRes = R.drawable.pause5;

        }
        playPauseButton.setImageResource(imageRes);
    }
}

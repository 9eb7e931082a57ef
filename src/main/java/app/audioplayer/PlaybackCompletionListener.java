/*
 * Resets a play/pause icon to the play image once playback finishes.
 */
package app.audioplayer;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.velvebex.videotomp3converter.R;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final ImageView imageView;

    /**
     * The view is fixed at construction, so this listener updates only that one icon.
     */
    public PlaybackCompletionListener(ImageView imageView) {

        this.imageView = imageView;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        imageView.setImageResource(R.drawable.play5);
    }
}

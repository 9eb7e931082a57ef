/*
 * Plays the song at a fixed list position when its row is clicked.
 */
package app.audioplayer;

import android.view.View;

public class SongClickListener implements View.OnClickListener {

    public final AudioListAdapter owner;
    public final int position;

    public SongClickListener(AudioListAdapter owner, int position) {

        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The static current path is set before playSong, using the song found at this position
        // when the click happens.
        AudioListAdapter.currentSongPath = owner.songs.get(position).path;
        owner.playSong(owner.songs.get(position).path);
    }
}

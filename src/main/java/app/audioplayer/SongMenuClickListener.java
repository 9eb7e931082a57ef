/*
 * Opens a popup menu for one list row and sends the chosen action to the adapter with that row's
 * song and position.
 */
package app.audioplayer;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.velvebex.videotomp3converter.R;

public class SongMenuClickListener implements View.OnClickListener {

    public final AudioListAdapter owner;
    public final int position;

    public SongMenuClickListener(AudioListAdapter owner, int position) {

        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The popup is anchored to the clicked view and built from the adapter's context.
        PopupMenu popup = new PopupMenu(AudioListAdapter.getContext(owner), view);
        popup.inflate(R.menu.song_extra_menu);
        popup.show();
        popup.setOnMenuItemClickListener(new SongMenuItemClickListener());
    }

    class SongMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        /**
         * The song is looked up at click time, so the entry currently at this position is used.
         */
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {

            switch (menuItem.getItemId()) {

                case R.id.rename:
                    owner.renameSong(owner.songs.get(position), position);
                    break;

                case R.id.action_share:
                    owner.shareSong(owner.songs.get(position));
                    break;

                case R.id.set_as:
                    owner.setAs(owner.songs.get(position), position);
                    break;

                // Delete and rename pass the position on to their dialogs, which later change the
                // list at that index.
                case R.id.action_delete:
                    owner.deleteSong(owner.songs.get(position), position);
                    break;
            }
            // Returning false reports the click as not consumed.
            return false;
        }
    }
}

/*
 * Deletes one song when a dialog's confirm button is clicked. It closes the dialog, queries the
 * song's row in the external audio MediaStore, deletes that row, and then deletes the file whose
 * path was read from the query. The adapter's song list loses the entry only when the file
 * deletion returned true, and an emptied list shows MyAudioFragment's no-data layout.
 */
package app.audioplayer;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

public class DeleteSongListener implements View.OnClickListener {

    public final AudioListAdapter owner;
    public final Dialog dialog;
    public final SongInfo song;
    public final int position;

    public DeleteSongListener(AudioListAdapter owner, Dialog dialog, SongInfo song, int position) {

        this.owner = owner;
        this.dialog = dialog;
        this.song = song;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();

        // Stays false when the query returns null or no file deletion succeeds, so the list is
        // then left as it was.
        boolean del = false;
        Context context = AudioListAdapter.getContext(owner);
        // A one-element array, so for song id 42 the loop below builds the clause "_id IN (42)".
        long[] listId = {song.id};

        String _id = MediaStore.Audio.Media._ID;
        String _data = MediaStore.Audio.Media.DATA;
        String _albumId = MediaStore.Audio.Media.ALBUM_ID;

        String[] cursor_cols = {_id, _data, _albumId};
        StringBuilder where = new StringBuilder();
        where.append(_id + " IN (");

        for (int i = 0; i < listId.length; i++) {

            where.append(listId[i]);
            // A comma goes only between ids; with the single id used here, none is appended.
            if (i < listId.length - 1) {
                where.append(",");
            }
        }
        where.append(")");

        // The projection order fixes index 1 as the DATA column, which the loop below reads as the
        // file path.
        Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                cursor_cols, where.toString(), null, null);

        if (c != null) {

            c.moveToFirst();
            while (c.isAfterLast() == false) {
                c.moveToNext();
            }

            // The MediaStore row is deleted before the file; the path comes from the cursor that
            // was filled by the earlier query.
            context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    where.toString(), null);
            c.moveToFirst();

            // Stops after the first file that could be handled
            while (c.isAfterLast() == false) {
                try {
                    String name = c.getString(1);
                    File f = new File(name);
                    del = f.delete();
                    c.moveToNext();
                    break;
                } catch (Exception ex) {
                    c.moveToNext();
                }
            }
            c.close();
        }

        context.getContentResolver().notifyChange(Uri.parse("content://media"), null);

        // The list entry is removed only when the file was deleted. Exceptions from the
        // removal, such as a position past the list's end, are swallowed.
        if (del) {

            try {

                // The position was captured when the dialog was built and is used as given.
                owner.songs.remove(position);
                owner.notifyDataSetChanged();
                if (owner.songs.size() == 0) {
                    MyAudioFragment.noDataLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {

            }
        }
    }
}

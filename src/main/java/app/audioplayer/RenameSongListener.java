/*
 * Renames a song's title from a dialog. An empty field shows the error view and keeps the dialog
 * open. Otherwise the dialog closes, the title column of the MediaStore row with the song's id is
 * updated, and if exactly one row changed, the adapter entry at the stored position is replaced by
 * a copy carrying the new title.
 */
package app.audioplayer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.velvebex.videotomp3converter.CustomEditText;

public class RenameSongListener implements View.OnClickListener {

    public final AudioListAdapter owner;
    public final CustomEditText nameField;
    public final TextView errorView;
    public final Dialog dialog;
    public final SongInfo song;
    public final int position;

    public RenameSongListener(AudioListAdapter owner, CustomEditText nameField, TextView errorView, Dialog dialog, SongInfo song, int position) {

        this.owner = owner;
        this.nameField = nameField;
        this.errorView = errorView;
        this.dialog = dialog;
        this.song = song;
        this.position = position;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {

        String title = nameField.getText().toString();

        // An empty title leaves the dialog open, so the user can correct the entry.
        if(title.isEmpty()) {
            errorView.setVisibility(View.VISIBLE);
            FieldValidator.attachErrorText(nameField, errorView);
        } else {
            dialog.dismiss();
            ContentResolver resolver = AudioListAdapter.getContext(owner).getContentResolver();

            ContentValues cv = new ContentValues();
            String idStr = Long.toString(song.id);
            String[] args = new String[] { idStr };
            // Only the title column is written, so the file name and path stay the same.
            cv.put("title", title);

                  // The "?" is bound to the id string, so song id 42 updates only the row whose
                  // _id is 42.
                  int result = resolver.update(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                          cv, MediaStore.Audio.Media._ID + " =? ", args);

                    // update returns the number of changed rows, and any count other than 1 leaves
                    // the list untouched.
                    if(result == 1) {

                        try {

                            SongInfo oldSong = song;

                            // This local shadows the field; every field except the title is copied
                            // from the old entry.
                            SongInfo song = new SongInfo(oldSong.id, title, oldSong.album, oldSong.artist,
                                    oldSong.duration, oldSong.size, oldSong.dateAdded, oldSong.dateModified,
                                    oldSong.path, oldSong.albumId, oldSong.mimeType);

                            // Exceptions such as an out-of-range position are swallowed, leaving
                            // the list unchanged.
                            owner.songs.set(this.position, song);
                            owner.notifyDataSetChanged();
                        } catch (Exception ignored) {}
                    }
                }
            }
        }

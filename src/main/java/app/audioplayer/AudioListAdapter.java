/*
 * Backs the My Album list: each row shows a converted file's title and length, and passes its
 * position to a click listener and a menu listener. playSong opens a player dialog and stores the
 * player and its views in static fields. updateProgress and the dialog's listeners read those
 * fields on the main thread. renameSong, shareSong, setAs and deleteSong open the row menu's
 * dialogs, and setAsType is the step the set-as listeners share. Only one MediaPlayer exists at a
 * time, because each playSong releases the one before.
 */
package app.audioplayer;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvebex.videotomp3converter.CustomEditText;
import com.velvebex.videotomp3converter.R;

import common.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The converted files of My Album, with the player dialog and the row menu's actions.
 */
public class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.SongHolder> {
    /**
     * Static so that updateProgress and the listeners can reach the current player and its views
     * without an adapter; playSong replaces all of them each time, so they refer to the latest
     * dialog.
     */
    public static MediaPlayer mediaPlayer;
    public static ImageView playPauseButton;
    public static SeekBar seekBar;
    public static TextView timeText;
    public static String currentSongPath;
    /**
     * Bound to the main looper so the progress updates touch the views on the UI thread;
     * progressRunnable is one shared instance that updateProgress reposts.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ProgressRunnable progressRunnable = new ProgressRunnable();

    public final Context context;
    public final ArrayList<SongInfo> songs;

    public AudioListAdapter(Context context, ArrayList<SongInfo> songs) {
        this.context = context;
        this.songs = songs;
    }

    public static Context getContext(AudioListAdapter owner) {
        return owner.context;
    }

    @Override
    public SongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongHolder(LayoutInflater.from(context).inflate(R.layout.row_song, parent, false));
    }

    @Override
    public void onBindViewHolder(SongHolder holder, int position) {
        SongInfo song = songs.get(position);
        holder.title.setText(song.title);
        // song.duration is in milliseconds and integer division drops the rest, so 125900 ms gives
        // 125 seconds and shows as "2.05".
        holder.duration.setText(Utils.formatDuration(context, song.duration / 1000));
        // The listeners are rebuilt on every bind, so they hold the position the row has at this
        // bind.
        holder.itemView.setOnClickListener(new SongClickListener(this, position));
        holder.menu.setOnClickListener(new SongMenuClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    /**
     * Plays the file in a dialog with a play/pause button, a seek bar and the time played.
     */
    public void playSong(String path) {
        Dialog dialog = new Dialog(context, R.style.NewDialog);
        dialog.setContentView(R.layout.dialog_player);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(R.id.player_title)).setText(new File(path).getName());
        playPauseButton = dialog.findViewById(R.id.play_pause);
        seekBar = dialog.findViewById(R.id.player_seekbar);
        timeText = dialog.findViewById(R.id.player_time);
        // Releasing the old player first frees it and stops it playing over the new one when
        // another file is tapped.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            // prepare() is synchronous, so getDuration below is valid; on failure the method
            // returns before the dialog is shown and before the progress loop starts.
            mediaPlayer.prepare();
        } catch (IOException e) {
            Utils.logError("Failed to play " + path, e);
            return;
        }
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(playPauseButton));
        playPauseButton.setOnClickListener(new PlayPauseListener(this));
        // The bar's scale is milliseconds, the same unit as getCurrentPosition in updateProgress.
        seekBar.setMax(mediaPlayer.getDuration());
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        dialog.setOnCancelListener(new StopOnCancelListener(this));
        dialog.show();
        mediaPlayer.start();
        playPauseButton.setImageResource(R.drawable.pause5);
        // Starts the progress loop, which updateProgress keeps going by reposting every 500 ms.
        handler.post(progressRunnable);
    }

    /**
     * Moves the seek bar and the time while the player plays, and runs again in half a second.
     */
    public static void updateProgress() {
        // Needs mediaPlayer and the views set by playSong. While paused the bar stays put, but the
        // post below still runs, so updates resume as soon as playback does.
        if (mediaPlayer.isPlaying()) {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            // Position in ms to whole seconds: 61500 ms gives 61 and shows "1.01".
            timeText.setText(Utils.formatDuration(timeText.getContext(), mediaPlayer.getCurrentPosition() / 1000));
        }
        handler.postDelayed(progressRunnable, 500);
    }

    public void renameSong(SongInfo song, int position) {
        Dialog dialog = new Dialog(context, R.style.NewDialog);
        dialog.setContentView(R.layout.dialog_enter_file_name);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        CustomEditText nameField = dialog.findViewById(R.id.filename_edittext);
        // The field starts with the current title; the ok listener gets the field, the error text,
        // the dialog, the song and its position.
        nameField.setText(song.title);
        TextView errorText = dialog.findViewById(R.id.error_message_text);
        dialog.findViewById(R.id.ok_text).setOnClickListener(new RenameSongListener(this, nameField, errorText, dialog, song, position));
        dialog.findViewById(R.id.cancel_image).setOnClickListener(new CancelRenameListener(this, dialog));
        dialog.show();
    }

    public void shareSong(SongInfo song) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        // The stream is the media store content URI built from song.id, not a file path.
        intent.putExtra(Intent.EXTRA_STREAM, ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song.id));
        context.startActivity(intent);
    }

    public void setAs(SongInfo song, int position) {
        Dialog dialog = new Dialog(context, R.style.NewDialog);
        dialog.setContentView(R.layout.dialog_set_as);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.set_ringtone).setOnClickListener(new SetAsRingtoneListener(this, dialog, song));
        dialog.findViewById(R.id.set_notification).setOnClickListener(new SetAsNotificationListener(this, dialog, song));
        dialog.findViewById(R.id.set_alarm).setOnClickListener(new SetAsAlarmListener(this, dialog, song));
        dialog.findViewById(R.id.cancel_image).setOnClickListener(new CloseDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * Makes the file at path the phone's default sound of the RingtoneManager type given.
     */
    public static void setAsType(AudioListAdapter owner, int type, String path) {
        // Finds the media store row whose DATA column equals path and projects only _ID, so column
        // 0 below is that id.
        Cursor cursor = owner.context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID}, MediaStore.Audio.Media.DATA + " = ?", new String[]{path}, null);
        // No cursor, or no matching row, ends silently: no default changes and no message shows.
        // The cursor is closed on both paths.
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
        cursor.close();
        // type is a RingtoneManager constant such as TYPE_RINGTONE (1), TYPE_NOTIFICATION (2) or
        // TYPE_ALARM (4); the toast follows only a successful lookup.
        RingtoneManager.setActualDefaultRingtoneUri(owner.context, type, uri);
        Utils.showMessage(owner.context, owner.context.getString(R.string.set_as_done));
    }

    public void deleteSong(SongInfo song, int position) {
        Dialog dialog = new Dialog(context, R.style.NewDialog);
        // Reuses the alert layout: the title becomes the song's, the message becomes the delete
        // question and the ok button is relabelled yes.
        dialog.setContentView(R.layout.dialog_permission_alert);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(R.id.processname)).setText(song.title);
        ((TextView) dialog.findViewById(R.id.message_text)).setText(R.string.delete_alert);
        TextView ok = dialog.findViewById(R.id.ok_text);
        ok.setText(R.string.yes);
        ok.setOnClickListener(new DeleteSongListener(this, dialog, song, position));
        dialog.findViewById(R.id.cancel_image).setOnClickListener(new CancelDeleteListener(this, dialog));
        dialog.show();
    }

    /**
     * Holds the row's title, length and menu views, looked up once for each inflated row.
     */
    static class SongHolder extends RecyclerView.ViewHolder {
        final TextView title, duration;
        final TextView menu;

        SongHolder(View view) {
            super(view);
            title = view.findViewById(R.id.song_title);
            duration = view.findViewById(R.id.song_duration);
            menu = view.findViewById(R.id.song_menu);
        }
    }
}

package app.audioplayer;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;

import com.velvebex.videotomp3converter.ShowProgressActivity;

import java.io.File;

/**
 * Enables the CancelConversionListener type to be used as
 * a click listener interface on Cancel of conversion.
 *
 **/
public class CancelConversionListener implements View.OnClickListener {
    public final ShowProgressActivity activity;
    public final Dialog dialog;
    public final File file;

    public CancelConversionListener(ShowProgressActivity activity, Dialog dialog, File file) {
        this.activity = activity;
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the task is stopped and the file is removed.
        dialog.dismiss();
        // stop the running conversion task
        d.a.a.i ffmpeg = activity.converter;
        AsyncTask task = ffmpeg.c_4;
        // The task is interrupted only when it exists and is not already cancelled. The reference
        // is then cleared in either case.
        if (task != null && !task.isCancelled()) {
            task.cancel(true);
        }
        ffmpeg.c_4 = null;
        // The output file is removed before the activity closes.
        ShowProgressActivity.deleteRecursively(file);
        activity.finish();
    }
}

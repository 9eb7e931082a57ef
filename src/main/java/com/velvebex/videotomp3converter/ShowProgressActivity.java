/*
 * Runs one audio extraction from a video and handles leaving that screen. onCreate reads the input
 * path, name, extension and trim range from the Intent extras. It then picks an output file in
 * FieldValidator.outputFolderPath that does not clash with an existing one, and passes an argument
 * array with a ConversionProgressListener to the shared converter. A back press while
 * converter.c_4 is non-null and its b() returns false opens a confirmation dialog instead of
 * leaving. An interstitial ad is prepared at creation; showAdThenExit shows it when loaded, and
 * otherwise goToStartActivity returns to StartActivity's second tab.
 */
package com.velvebex.videotomp3converter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.audioplayer.CancelConversionListener;
import app.audioplayer.ConversionProgressListener;
import app.audioplayer.DismissDialogListener;
import app.audioplayer.FieldValidator;
import app.audioplayer.ShowProgressFinishListener;

import d.a.a.f;
import d.a.a.h;
import d.a.a.i;

import java.io.File;

public class ShowProgressActivity extends AppCompatActivity {
    /**
     * Same instance as the static i.a, set in onCreate; onBackPressed reads its c_4 field.
     */
    public i converter;

    public LinearLayout progressLayout, failLayout, buttonLayout;
    public CircularSeekBar seekBar;
    public TextView timeText, progressCountText, warningText;
    public Bundle extras;
    public ProgressBar progressBar;
    /**
     * Trim start and end in milliseconds, read from the extras; getInt gives 0 for a missing key.
     */
    public int maxValue, minValue;
    /**
     * Read with getInt, so it holds an int value; stays 0 when there are no extras.
     */
    public long videoDuration = 0;
    /**
     * outputPath is the numbered absolute path chosen in onCreate and is the file handed to the
     * cancel dialog on a back press.
     */
    public String inputFilePath, outputPath, fileName, convertExtension;
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // When c_4 is null or its b() returns true, the back press clears the keep-screen-on flag
        // added in onCreate and leaves normally.
        f task = converter.c_4;
        boolean isConversionInProgress = task != null && !task.b();
        if (isConversionInProgress) {
            showCancelDialog(getResources().getString(R.string.cancel_process_alert), new File(outputPath));
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // keep the screen on while converting
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_progress);

        // i.a is a static field created on first use with an h wrapping this activity, so a later
        // instance of this screen reuses the one already stored; a() is called on it before the
        // command is submitted.
        if (i.a == null) {
            i.a = new i(new h(this));
        }
        converter = i.a;
        if (i.a == null) {
            i.a = new i(new h(this));
        }
        i.a.a();

        progressLayout = (LinearLayout) findViewById(R.id.progress_layout);
        seekBar = (CircularSeekBar) findViewById(R.id.seekbarMixing);

        // Touch is disabled so the user cannot drag the seek bar.
        seekBar.setIsTouchEnabled(false);

        progressCountText = (TextView) findViewById(R.id.ProgressCountTextView);
        timeText = (TextView) findViewById(R.id.time_text);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        warningText = (TextView) findViewById(R.id.warningtext);
        failLayout = (LinearLayout) findViewById(R.id.fail_layout);
        buttonLayout = (LinearLayout) findViewById(R.id.button_layout);

        extras = getIntent().getExtras();
        // With no extras nothing is converted and outputPath stays null, but the ad below is still
        // prepared.
        if (extras != null) {
            inputFilePath = extras.getString("input_file_path");
            fileName = extras.getString("file_name");
            videoDuration = extras.getInt("video_duration");
            minValue = extras.getInt("min_value");
            maxValue = extras.getInt("max_value");
            convertExtension = extras.getString("convert_extension_type");
            try {
                File outputDirectory = new File(FieldValidator.outputFolderPath);
                if (!outputDirectory.exists()) {
                    // mkdirs also creates any missing parent folders.
                    outputDirectory.mkdirs();
                }
                // append a number to the name until it does not clash with an existing file
                int index = 0;
                String path = new File(outputDirectory, fileName + "." + convertExtension).getAbsolutePath();
                File file = new File(path);

                // Example: with fileName "clip" and extension "mp3", if clip.mp3 and clip1.mp3
                // exist the loop stops at clip2.mp3; the number is appended with no separator.
                while (file.exists()) {
                    index++;
                    path = new File(outputDirectory, fileName + index + "." + convertExtension).getAbsolutePath();
                    file = new File(path);
                }
                outputPath = path;

                // extract the audio between the trim points (given in milliseconds)
                String command[] = {"-i", inputFilePath, "-ss", "" + minValue / 1000, "-t", "" + (maxValue / 1000 - minValue / 1000), "-q:a", "0", "-map", "a", outputPath};

                // The command divides each trim value by 1000 separately with integer division, so
                // fractions of a second are dropped: min 1500 and max 4900 give "-ss 1" and "-t 3"
                // (4 minus 1). The chosen output path is the last element.
                converter.a(command, new ConversionProgressListener(this));
            } catch (d.a.a.a.a_2 e) {
                e.printStackTrace();
                // On a d.a.a.a.a_2 failure the exception message goes to the a method of a new
                // ConversionProgressListener, not the one given to the converter.
                new ConversionProgressListener(this).a(e.getMessage());
            }
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterstitialAd));
        interstitialAd.setAdListener(new ShowProgressFinishListener(this));
        // A request is built and passed to interstitialAd.a only when its c() and b() both return
        // false.
        if (!interstitialAd.a.c() && !interstitialAd.a.b()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.a.a(adRequest.a);
        }

    }

    /**
     * The interstitial is shown only when isLoaded() returns true. Otherwise the app goes
     * straight back to StartActivity.
     */
    public static void showAdThenExit(ShowProgressActivity showProgressActivity) {
        if (showProgressActivity.interstitialAd != null && showProgressActivity.interstitialAd.isLoaded()) {
            showProgressActivity.interstitialAd.a.d();
        } else {
            showProgressActivity.goToStartActivity();
        }
    }

    /**
     * StartActivity reads position 1 as its starting tab, the MyAudioFragment page;
     * FLAG_ACTIVITY_CLEAR_TOP with finish() removes this screen so Back does not return to it.
     */
    public final void goToStartActivity() {
        Intent intent = new Intent(getApplicationContext(), StartActivity.class);
        intent.putExtra("fragment_postion", 1);
        // clear the activities above StartActivity
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Static helper that only delegates to goToStartActivity, without the ad.
     */
    public static void exitToStart(ShowProgressActivity showProgressActivity) {
        showProgressActivity.goToStartActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Depth first: a directory's children are deleted before the directory itself. The first child
     * that fails to delete stops the walk and returns false, leaving the rest in place. A null
     * list is treated as no children, and a plain file is just deleted.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            String[] list = file.list();
            if (list != null) {
                for (String name : list) {
                    if (!deleteRecursively(new File(file, name))) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }

    /**
     * Returns the duration read from the extras, 0 when none were given.
     */
    public static long getVideoDuration(ShowProgressActivity showProgressActivity) {
        return showProgressActivity.videoDuration;
    }

    @SuppressLint("WrongConstant")
    public void showCancelDialog(String message, File outputFilePath) {
        final File mFile = outputFilePath;
        final Dialog dialog = new Dialog(ShowProgressActivity.this, R.style.NewDialog);
        dialog.setContentView(R.layout.dialog_permission_alert);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView textMessage = (TextView) dialog.findViewById(R.id.message_text);
        TextView ok_text = (TextView) dialog.findViewById(R.id.ok_text);
        ImageView cancel_image = (ImageView) dialog.findViewById(R.id.cancel_image);
        cancel_image.setOnClickListener(new DismissDialogListener(this, dialog));

        TextView subTextTitle = (TextView) dialog.findViewById(R.id.processname);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.convert_image);
        imageView.setImageResource(R.drawable.ic_extractmusic);
        subTextTitle.setText(getResources().getString(R.string.video_to_audio));

        ok_text.setText(getResources().getString(R.string.yes));
        textMessage.setText(message);

        CancelConversionListener cancelConversionListener = new CancelConversionListener(this, dialog, mFile);
        ok_text.setOnClickListener(cancelConversionListener);

        dialog.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

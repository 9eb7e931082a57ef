package app.audioplayer;

import android.media.MediaScannerConnection;
import android.view.View;

import com.velvebex.videotomp3converter.R;
import com.velvebex.videotomp3converter.ShowProgressActivity;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Response handler of the conversion that shows its progress,
 * its failure and its success in the ShowProgressActivity.
 **/
public class ConversionProgressListener extends d.a.a.c_2 {

    /**
     * activity whose views show the conversion state
     **/
    public final ShowProgressActivity activity;

    /**
     * create a new instance
     *
     * @param activity the activity showing the conversion
     */
    public ConversionProgressListener(ShowProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    /**
     * Reads the "time=" value of a progress line and shows the
     * percentage and the converted time.
     **/
    @Override
    public void b(String message) {
        // The time text lies between "time=" and " bitrate". A line missing either marker is
        // ignored, so not every output line moves the bar.
        int start = message.indexOf("time=");
        int end = message.indexOf(" bitrate");
        if ((start != -1) && (end != -1)) {
            String temp;
            // The 5 skips "time=" itself, so "time=00:01:30.00 bitrate" gives "00:01:30.00".
            temp = message.substring(start + 5, end);
            if (temp != "") {
                try {
                    int convertedTime;
                    // The text is parsed as a clock time on the epoch day in UTC, which gives
                    // milliseconds since midnight. "00:01:30.00" becomes 90000. Without UTC, the
                    // local offset would shift the value.
                    SimpleDateFormat f= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                    f.setTimeZone(TimeZone.getTimeZone("UTC"));
                    convertedTime = (int) (float) f.parse("1970-01-01 " + temp + "0").getTime();
                    //convertedTime now holds the result in milliseconds
                    //start taking percentage of the total video duration
                    int percentage = (int) ((convertedTime * 100) / (int)(ShowProgressActivity.getVideoDuration(activity)));
                    // A percentage is only shown when it is at most 100. With 90000 ms out of a
                    // 180000 ms duration it is 50. A zero duration throws, and the catch below
                    // ignores that line.
                    if (percentage <= 100) {
                        activity.progressBar.setProgress(percentage);
                        activity.progressCountText.setText(percentage + "%");
                        // From here the value is whole seconds. 90000 ms gives 0 hours, 1 minute
                        // and 30 seconds.
                        int seconds = convertedTime / 1000;
                        long hours = seconds / 3600;
                        seconds = seconds % 3600;
                        long minutes = seconds / 60;
                        seconds = seconds % 60;
                        String hh;
                        hh=activity.getResources().getString(R.string.durationformatprogress);
                        int totalDuration = (int) ShowProgressActivity.getVideoDuration(activity);
                        // The total is formatted straight from milliseconds, so 180000 shows as
                        // "00:03:00".
                        activity.timeText.setText(String.format(hh, hours, minutes, seconds)
                                + "/"
                                + String.format("%02d:%02d:%02d",
                                totalDuration / 3600000,
                                totalDuration / 60000 % 60,
                                totalDuration / 1000 % 60));
                    }
                } catch (Exception e) {
                    // Any parse or arithmetic failure only drops this one progress update.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void c(String message) {
        // The output file is handed to the media scanner before the activity finishes the
        // conversion. The scan callback does nothing.
        MediaScannerConnection.scanFile(activity, new String[]{activity.outputPath},
                null, new MediaScanListener(this));
        ShowProgressActivity.showAdThenExit(activity);
    }

    @Override
    public void a(String message) {
        // Progress, buttons and the converting text are all hidden, so only the failure layout
        // stays on screen.
        activity.progressLayout.setVisibility(View.GONE);
        activity.buttonLayout.setVisibility(View.GONE);
        activity.warningText.setVisibility(View.GONE);
        activity.failLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void m() {
    }
}

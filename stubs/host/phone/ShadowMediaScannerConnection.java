// The phone's media scanner: a scanned file goes into the media store and becomes playable.
package phone;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

/** Scans files with ffmpeg: adds a media store row and registers the file with ShadowMediaPlayer. */
@Implements(MediaScannerConnection.class)
public class ShadowMediaScannerConnection {

    private static final Pattern DURATION =
            Pattern.compile("Duration: (\\d+):(\\d{2}):(\\d{2})\\.(\\d{2})");
    private static final Pattern VIDEO = Pattern.compile("Stream #.*Video:");

    /**
     * Unlike Android, which scans on another thread and calls back later, this shadow scans and
     * calls back before returning, and it ignores mimeTypes.
     */
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            String info = ffmpegInfo(path);
            int durationMs = durationMs(info);
            boolean video = VIDEO.matcher(info).find();

            String name = new File(path).getName();
            int dot = name.lastIndexOf('.');
            String title = dot < 0 ? name : name.substring(0, dot);
            String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);

            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("_data", path);
            values.put("duration", durationMs);
            // The MIME type is built from the extension, so an mp3 gets audio/mp3, where Android's
            // scanner gives audio/mpeg.
            values.put("mime_type", (video ? "video/" : "audio/") + ext);
            Uri table = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            Uri row = context.getContentResolver().insert(table, values);

            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path),
                    new ShadowMediaPlayer.MediaInfo(durationMs, 0));
            if (callback != null) {
                callback.onScanCompleted(path, row);
            }
        }
    }

    /** The output of `ffmpeg -i path` (stdout and stderr). */
    static String ffmpegInfo(String path) {
        String ffmpeg = new DefaultFFMPEGLocator().getExecutablePath();
        try {
            Process p = new ProcessBuilder(ffmpeg, "-i", path).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            p.waitFor();
            return out;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The "Duration: HH:MM:SS.cc" of ffmpeg's output in ms, or 0 when there is none. */
    static int durationMs(String info) {
        Matcher m = DURATION.matcher(info);
        if (!m.find()) {
            return 0;
        }
        int h = Integer.parseInt(m.group(1));
        int min = Integer.parseInt(m.group(2));
        int s = Integer.parseInt(m.group(3));
        int cs = Integer.parseInt(m.group(4));
        return ((h * 60 + min) * 60 + s) * 1000 + cs * 10;
    }
}

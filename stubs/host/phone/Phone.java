// The phone as a whole: sets up its media store and scans files into it.
package phone;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import java.io.File;
import org.robolectric.Robolectric;

/** Set-up calls for the start and the tests. */
public final class Phone {

    private Phone() {
    }

    /** Registers a fresh, empty media store (authority "media"); call in each test's @Before. */
    public static void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Scans one file into the media store and returns its row uri. */
    public static Uri scan(Context context, File file) {
        Uri[] row = new Uri[1];
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                (path, uri) -> row[0] = uri);
        // Filled only because the shadow scanner calls back before returning; Android's scanner
        // calls back later.
        return row[0];
    }
}

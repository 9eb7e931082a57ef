package app.audioplayer;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Callback for the media scan of a converted file; it does nothing
 * when the scan completes.
 **/
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * The progress listener argument is accepted but not stored, so the listener holds no
     * reference to it.
     */
    public MediaScanListener(ConversionProgressListener conversionProgressListener) {
    }

    @Override
    public void onScanCompleted(String arg0, Uri arg1) {
    }
}

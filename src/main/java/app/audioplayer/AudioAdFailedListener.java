package app.audioplayer;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener of the MyAudioFragment that hides the ad
 * container when the ad fails to load.
 **/
public class AudioAdFailedListener extends AdListener {

    /**
     * fragment holding the ad container
     **/
    public final MyAudioFragment fragment;

    /**
     * create a new instance
     *
     * @param fragment the fragment holding the ad container
     */
    public AudioAdFailedListener(MyAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failed load hides the whole container so no empty ad space is left.
        // AudioNativeAdListener makes it visible again.
        fragment.adContainer.setVisibility(View.GONE);
    }
}

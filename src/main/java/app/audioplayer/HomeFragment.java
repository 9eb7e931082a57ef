/*
 * Shows the home screen with three buttons and a native ad. onCreateView inflates the layout,
 * routes clicks on all three buttons to this fragment's onClick, and builds an ad loader that gets
 * two fallback listeners, each given this fragment, before requesting an ad. onClick opens the
 * video list, opens the app link for rating, or starts a plain-text share of that link.
 */
package app.audioplayer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import c.f.b.b.e.a.Ed;
import c.f.b.b.e.a.KY;
import c.f.b.b.e.a.La;
import c.f.b.b.e.a.SY;
import c.f.b.b.e.a.oY;

import com.velvebex.videotomp3converter.R;
import com.velvebex.videotomp3converter.TemplateView;
import com.velvebex.videotomp3converter.videoalbum.ListVideoActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import common.util.Utils;

public class HomeFragment extends Fragment implements View.OnClickListener {
    public View rootView;

    public RelativeLayout adsLayout;
    public RelativeLayout bgLayout;
    public TemplateView templateView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_videotomp3, container, false);

        // All three buttons share this fragment as listener, and onClick tells them apart by view
        // id.
        rootView.findViewById(R.id.VideoToMP3).setOnClickListener(this);
        rootView.findViewById(R.id.RateUs).setOnClickListener(this);
        rootView.findViewById(R.id.ShareApp).setOnClickListener(this);

        // The template and the two layouts are kept in public fields of this fragment, which is
        // the object handed to both ad listeners below.
        templateView = (TemplateView)rootView.findViewById(R.id.my_template);
        adsLayout = (RelativeLayout) rootView.findViewById(R.id.Ads);
        bgLayout = (RelativeLayout) rootView.findViewById(R.id.bg);

        //Admob start
        FragmentActivity context = getActivity();
        // The ad unit id comes from a string resource.
        String adid = getResources().getString(R.string.NativeAd);
        Utils.checkNotNull(context, "context cannot be null");
        SY adLoaderBuilder = KY.a.c_4.a(context, adid, new Ed());
        FallbackNativeAdListener nativeAdListener = new FallbackNativeAdListener(this);
        // A RemoteException here is only logged as a warning, and the loader is still built
        // without that listener.
        try {
            adLoaderBuilder.a(new La(nativeAdListener));
        } catch (RemoteException e) {
            Utils.logWarning("Failed to add google native ad listener", e);
        }
        FallbackAdFailedListener adListener = new FallbackAdFailedListener(this);
        // Registered the same way as the listener above, and a failure is likewise only logged.
        try {
            adLoaderBuilder.b(new oY(adListener));
        } catch (RemoteException e) {
            Utils.logWarning("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(context, adLoaderBuilder.aa());
        } catch (RemoteException e) {
            Utils.logError("Failed to build AdLoader.", e);
            adLoader = null;
        }
        adLoader.loadAd(new AdRequest.Builder().build());

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {

            case R.id.VideoToMP3:
                startActivity(new Intent(getActivity(), ListVideoActivity.class));
                break;

            case R.id.RateUs:
                // The same AppLinks.appLink is used for rating and in the share text.
                Uri uri = Uri.parse(AppLinks.appLink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // ACTION_VIEW throws ActivityNotFoundException when no installed app can open the
                // link, and the catch shows a long toast instead.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.unablemarket), Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.ShareApp:
                // The shared text is the share string, two spaces, then the link.
                String link = getResources().getString(R.string.share_string) + "  " + AppLinks.appLink;
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
                startActivity(sharingIntent);
                break;
        }
    }
}

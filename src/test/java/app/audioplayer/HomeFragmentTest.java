/*
 * Launches the start screen under Robolectric and checks its home buttons. The ad area hides, the
 * background shows and VideoToMP3 opens the video list. RateUs opens the app's store page, and
 * ShareApp sends the share text, two spaces and the same link. With activity checking on, a second
 * RateUs finds no handler and shows the unablemarket toast.
 */
package app.audioplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.velvebex.videotomp3converter.R;
import com.velvebex.videotomp3converter.StartActivity;
import com.velvebex.videotomp3converter.videoalbum.ListVideoActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Before
    public void setUp() {
        Phone.setUp();
    }

    @Test
    public void buttonsAndAdFallback() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Runs the posted main-thread work, such as the ad result, before the visibility checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The ad area is hidden when no ad loads, and the plain background shows instead.
        assertEquals(View.GONE, a.findViewById(R.id.Ads).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bg).getVisibility());
        a.findViewById(R.id.VideoToMP3).performClick();
        assertEquals(ListVideoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.RateUs).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(AppLinks.appLink, i.getDataString());
        a.findViewById(R.id.ShareApp).performClick();
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("text/plain", i.getType());
        assertEquals(a.getString(R.string.share_string) + "  " + AppLinks.appLink, i.getStringExtra(Intent.EXTRA_TEXT));
        // From here startActivity throws when no activity resolves the intent, and the next RateUs
        // click must turn that into a toast.
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.RateUs).performClick();
        assertEquals(a.getString(R.string.unablemarket), ShadowToast.getTextOfLatestToast());
    }
}

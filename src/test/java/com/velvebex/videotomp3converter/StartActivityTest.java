/*
 * Checks the start screen's two tabs and which one an intent opens. It also checks the rate,
 * more-apps and share toolbar actions shared by the start, video list and trim screens. Each test
 * registers an empty media store before any screen is built.
 */
package com.velvebex.videotomp3converter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import app.audioplayer.AppLinks;
import com.google.android.material.tabs.TabLayout;
import com.velvebex.videotomp3converter.videoalbum.ListVideoActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Before
    public void setUp() {
        Phone.setUp();
    }

    @Test
    public void tabsWithTitlesIconsFontAndRequestedTab() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        // Tab 0 is the app-name tab and tab 1 the album tab, each with its own icon resource.
        int[] titles = {R.string.app_name, R.string.My_Album};
        int[] icons = {R.drawable.video_editor, R.drawable.save_file};
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            assertEquals(a.getString(titles[i]), tab.getText());
            assertEquals(icons[i], shadowOf(tab.getIcon()).getCreatedFromResId());
            // Inside TabLayout, child 0 holds the tab views and child 1 of each tab view is taken
            // as its text, whose typeface must be the one loaded from AppLinks.fontPath.
            Typeface font = ((TextView) ((ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(i)).getChildAt(1)).getTypeface();
            assertEquals(Typeface.createFromAsset(a.getAssets(), AppLinks.fontPath), font);
        }
        assertEquals(0, a.viewPager.getCurrentItem());
        // A fragment_postion extra of 1 opens the album tab instead of the default tab 0.
        Intent album = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("fragment_postion", 1);
        assertEquals(1, Robolectric.buildActivity(StartActivity.class, album).setup().get().viewPager.getCurrentItem());
    }

    @Test
    public void toolbarMenusOnTheThreeScreens() throws Exception {
        // A clip is put on the phone first, because the trim screen is built among the three.
        TestMedia.video("clip.mp4", 1);
        Class<?>[] screens = {StartActivity.class, ListVideoActivity.class, VideoToMP3Activity.class};
        String share = RuntimeEnvironment.getApplication().getString(R.string.share_string);
        int toasts = 0;
        for (Class<?> screen : screens) {
            Activity a = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            Menu menu = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
            // With activity checks off, Robolectric records the rate and more-apps intents even
            // though nothing in the test resolves them.
            shadowOf(a.getApplication()).checkActivities(false);
            menu.performIdentifierAction(R.id.action_rate, 0);
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals(AppLinks.appLink, i.getDataString());
            menu.performIdentifierAction(R.id.action_moreapp, 0);
            i = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals(AppLinks.moreAppsLink, i.getDataString());
            menu.performIdentifierAction(R.id.action_share, 0);
            i = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, i.getAction());
            assertEquals("text/plain", i.getType());
            String text = i.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.startsWith(share) && text.endsWith(AppLinks.appLink));
            // With checks on, starting an activity that nothing resolves fails, and each of the
            // two actions must show a toast instead; the count grows by two per screen, to 2, 4
            // and 6.
            shadowOf(a.getApplication()).checkActivities(true);
            menu.performIdentifierAction(R.id.action_rate, 0);
            menu.performIdentifierAction(R.id.action_moreapp, 0);
            assertEquals(toasts += 2, ShadowToast.shownToastCount());
        }
    }
}

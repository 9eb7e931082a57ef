/*
 * Hosts the app's two main pages in a ViewPager linked to a TabLayout: a HomeFragment at index 0
 * and a MyAudioFragment at index 1, added to a TabPagerAdapter in that order. The starting page
 * comes from the "fragment_postion" extra, which ShowProgressActivity sets to 1, and defaults to
 * 0. After the tabs exist, their labels are restyled with the font at AppLinks.fontPath. The
 * options menu opens the app and more-apps links or shares a text with the app link.
 */
package com.velvebex.videotomp3converter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.audioplayer.AppLinks;
import app.audioplayer.HomeFragment;
import app.audioplayer.MyAudioFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public Toolbar toolbar;
    public int startPosition;
    public Bundle extras;
    /**
     * Icons for tabs 0 and 1, in the same order as the fragments added in onCreate.
     */
    public int[] tabIcons = {
            R.drawable.video_editor,
            R.drawable.save_file};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        extras = getIntent().getExtras();
        if (extras != null) {
            // A missing key also yields 0 from getInt, so the first page is the default either
            // way.
            startPosition = extras.getInt("fragment_postion");
        } else {
            startPosition = 0;
        }
        Typeface.createFromAsset(getApplicationContext().getAssets(), AppLinks.fontPath);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        HomeFragment videoFragment = new HomeFragment();
        String appName = getResources().getString(R.string.app_name);
        // The add order defines the page index, so the position 1 sent by ShowProgressActivity
        // selects MyAudioFragment.
        adapter.mFragments.add(videoFragment);
        adapter.mFragmentTitles.add(appName);

        MyAudioFragment myAlbumFragment = new MyAudioFragment();
        String albumName = getResources().getString(R.string.My_Album);
        adapter.mFragments.add(myAlbumFragment);
        adapter.mFragmentTitles.add(albumName);

        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so the tabs used by getTabAt and
        // applyTabFont exist only after this call.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(startPosition);
        // Both calls need the two pages added above; getTabAt returns null for an index with no
        // tab.
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        applyTabFont();
    }

    /**
     * Walks the TabLayout's own view tree: its first child is cast to the strip holding one
     * ViewGroup per tab. Every TextView inside a tab gets normal case and the asset font. A
     * different internal layout would make the casts fail, and a Typeface is loaded from assets
     * for each label.
     */
    public void applyTabFont() {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setAllCaps(false);
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), AppLinks.fontPath));
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.song_list_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Rate and more-apps both open a link with ACTION_VIEW and show the unablemarket toast
        // when no activity handles it. Share sends plain text built as share_string, two spaces,
        // then AppLinks.appLink.
        switch (item.getItemId()) {
            case R.id.action_rate:
                Uri uri = Uri.parse(AppLinks.appLink);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.unablemarket),
                            android.widget.Toast.LENGTH_LONG).show();
                }

                return true;

            case R.id.action_moreapp:
                uri = Uri.parse(AppLinks.moreAppsLink);
                goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.unablemarket),
                            Toast.LENGTH_LONG).show();
                }
                return true;

            case R.id.action_share:
                String shareLink = getResources().getString(R.string.share_string) + "  " + AppLinks.appLink;
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
                startActivity(sharingIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * mFragments and mFragmentTitles are parallel lists. Keep them the same length and order.
     * getCount() reports the fragment count.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> mFragments = new ArrayList<>();
        public final List<String> mFragmentTitles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The fragment list alone sets the page count, so a title list shorter than it makes
            // getPageTitle fail for the extra positions.
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in onCreate rather than a new one, and throws for a
            // position outside the list.
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }

}

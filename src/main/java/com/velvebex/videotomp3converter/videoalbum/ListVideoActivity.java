/*
 * Hosts the album list under a toolbar that shows an up arrow and no built-in title, with one
 * AlbumListFragment placed in the root frame. Up pops the fragment back stack when it has entries;
 * otherwise it opens StartActivity and finishes this screen. The share, more-apps and rate menu
 * items send the same intents as in VideoToMP3Activity.
 */
package com.velvebex.videotomp3converter.videoalbum;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.audioplayer.AppLinks;
import app.audioplayer.album.AlbumListFragment;

import com.velvebex.videotomp3converter.R;
import com.velvebex.videotomp3converter.StartActivity;

public class ListVideoActivity extends AppCompatActivity {

    /**
     * The title view of this instance's toolbar.
     */
    public TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_listvideoaudioactivity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Looked up inside the toolbar view, not the whole layout.
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        AlbumListFragment sdf = new AlbumListFragment();
        // Added on the first onCreate only; a recreated activity gets its fragment back from the
        // saved state.
        if (savedInstanceState == null) {
            ft.add(R.id.root_frame, sdf);
        }
        // On a recreated activity this commits an empty transaction, which changes nothing.
        ft.commit();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.song_list_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            // With no back-stack entries, up starts StartActivity and finishes this activity.
            // Otherwise it only undoes the most recent back-stack transaction and stays here.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                Intent i = new Intent(this, StartActivity.class);
                startActivity(i);
                finish();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
        // Home matches none of these ids, so after the navigation above it falls to the superclass
        // call in the last branch.
        if (id == R.id.action_share) {
            String shareBody = getResources().getString(R.string.share_string) + AppLinks.appLink;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(sharingIntent);
            return super.onOptionsItemSelected(item);
        } else if (id == R.id.action_moreapp) {
            Uri uri = Uri.parse(AppLinks.moreAppsLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If no installed app can open the link, the ActivityNotFoundException is caught and a
            // toast is shown instead.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
            return super.onOptionsItemSelected(item);
        } else if (id == R.id.action_rate) {
            // Same handling as the more-apps item, but with the app's own link.
            Uri uri = Uri.parse(AppLinks.appLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
            return super.onOptionsItemSelected(item);
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}

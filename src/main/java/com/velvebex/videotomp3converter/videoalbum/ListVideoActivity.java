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

import b.a.a.m;
import b.k.a.A;
import b.k.a.t;

import app.audioplayer.AppLinks;
import app.audioplayer.album.AlbumListFragment;

import com.velvebex.videotomp3converter.R;
import com.velvebex.videotomp3converter.StartActivity;

import java.util.ArrayList;

/**
 * Hosts AlbumListFragment in R.id.root_frame, with the shared toolbar menu.
 */
public class ListVideoActivity extends m {

    /**
     * Static, so it holds the title view of the most recently created instance.
     */
    public static TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_listvideoaudioactivity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        a(toolbar);
        b.a.a.a_2 ab = g();
        ab.c(true);
        ab.d(false);
        A ft = b().a();
        AlbumListFragment sdf = new AlbumListFragment();
        // This runs on every onCreate, including when the activity is recreated.
        ft.a(R.id.root_frame, sdf);
        ((b.k.a.a_2) ft).a(false);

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
            // A null list counts as empty.
            ArrayList<b.k.a.a_2> backStack = ((t) b()).j;
            // With nothing on the back stack, home opens StartActivity and finishes this activity.
            if ((backStack != null ? backStack.size() : 0) == 0) {
                Intent i = new Intent(this, StartActivity.class);
                startActivity(i);
                finish();
            } else {
                b().d();
            }
        }
        // After home is handled, control reaches the final else and returns the superclass result.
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
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
            return super.onOptionsItemSelected(item);
        } else if (id == R.id.action_rate) {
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

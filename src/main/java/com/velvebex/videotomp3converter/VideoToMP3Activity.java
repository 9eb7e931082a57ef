/*
 * Plays one chosen video and lets the user mark a time range of it and choose an audio format.
 * onCreate reads the list index from the intent and looks up that entry in VideoList.videos. It
 * then builds the ExoPlayer stack on the video path and wires the range seekbar, the step and
 * reset buttons, the format grid, the cancel and done buttons and a banner ad to listener objects.
 * Those listeners are built with this activity and reach its state through the public fields and
 * static accessors. The player is torn down by onBackPressed or else by onDestroy, and onDestroy
 * gives back the audio focus taken at creation.
 */
package com.velvebex.videotomp3converter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaExtractor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.audioplayer.AppLinks;
import app.audioplayer.BackPressListener;
import app.audioplayer.BannerAdListener;
import app.audioplayer.ConvertClickListener;
import app.audioplayer.EndBackwardListener;
import app.audioplayer.EndForwardListener;
import app.audioplayer.PlayerEventListener;
import app.audioplayer.RangeChangeListener;
import app.audioplayer.RangeStopListener;
import app.audioplayer.ResetRangeEndListener;
import app.audioplayer.ResetRangeListener;
import app.audioplayer.StartBackwardListener;
import app.audioplayer.StartForwardListener;
import app.audioplayer.VideoListItem;
import app.audioplayer.videolist.VideoList;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import common.util.Utils;

import java.io.IOException;

/**
 * Screen for one video from VideoList.videos, picked by the "position" extra: a player, a time
 * range seekbar, a grid of audio formats and a banner ad.
 */
public class VideoToMP3Activity extends AppCompatActivity {
    /**
     * Source factory handed to the ExtractorMediaSource that onCreate builds for the video URI.
     */
    public DataSource.Factory dataSourceFactory;
    /**
     * Index into VideoList.videos taken from the "position" extra; it stays 0 when the intent
     * carries no extras.
     */
    public int position;
    public BandwidthMeter bandwidthMeter;
    /**
     * Set true in onCreate before playback starts, cleared by AudioFocusListener on focus loss,
     * and overwritten in onBackPressed with the player's own flag just before release.
     */
    public boolean playWhenReady;
    public ImageView refreshImageStartPoint;
    public ImageView refreshImageEndPoint;
    public ImageView plusImgaeStartPoint;
    public ImageView minusImgaeStartPoint;
    public ImageView plusImgaeEndPoint;
    public ImageView minusImgaeEndPoint;
    public String audioFormats[];
    public String videoPath;
    public Toolbar toolbar;
    public TextView minRangeValue;
    public TextView maxRangeValue;
    public AudioManager audioManager;
    /**
     * The same instance is used to request focus in onCreate and to abandon it in onDestroy,
     * because AudioManager matches the abandon call by listener.
     */
    public AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioFocusListener(this);
    public RelativeLayout cancel_layout, done_layout;
    public Bundle extras;
    public Intent intent;
    public SimpleExoPlayer player;
    public SimpleExoPlayerView simpleExoPlayerView;
    /**
     * Range ends from the previous updateRangeLabels call, used to tell which thumb moved; while
     * lastMaxValue is still 0, a change of the max end does not seek.
     */
    public long lastMinValue = 0;
    public long lastMaxValue = 0;
    public CrystalRangeSeekbar rangeSeekbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_to_audio);
        extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("position");
            extras.getString("video_key");
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
        // VideoList.videos must hold an entry at position, or this throws
        // IndexOutOfBoundsException.
        videoPath = VideoList.videos.get(position).path;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        playWhenReady = true;
        bandwidthMeter = new DefaultBandwidthMeter();
        done_layout = (RelativeLayout) findViewById(R.id.done_layout);
        cancel_layout = (RelativeLayout) findViewById(R.id.cancel_layout);
        rangeSeekbar = (CrystalRangeSeekbar) findViewById(R.id.ranageseekbar_song);
        refreshImageEndPoint = (ImageView) findViewById(R.id.refresh_image_end_point);
        plusImgaeEndPoint = (ImageView) findViewById(R.id.plus_image_end_point);
        minusImgaeEndPoint = (ImageView) findViewById(R.id.minus_image_end_point);
        refreshImageStartPoint = (ImageView) findViewById(R.id.refresh_image_start_point);
        plusImgaeStartPoint = (ImageView) findViewById(R.id.plus_image_start_point);
        minusImgaeStartPoint = (ImageView) findViewById(R.id.minus_image_start_point);
        minRangeValue = (TextView) findViewById(R.id.min_value);
        maxRangeValue = (TextView) findViewById(R.id.max_value);
        // Needs bandwidthMeter, so it must be created after it.
        dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "mediaPlayerSample"), (TransferListener) bandwidthMeter);
        // A new activity instance starts with player null, so the whole player setup runs on every
        // onCreate.
        if (player == null) {
            // Transient focus on the music stream; losing it pauses playback through
            // AudioFocusListener.
            audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            simpleExoPlayerView = (SimpleExoPlayerView) findViewById(R.id.player_view);
            simpleExoPlayerView.requestFocus();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector();
            DefaultLoadControl loadcontrol = new DefaultLoadControl();
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
            player = new SimpleExoPlayer(renderersFactory, trackSelector, loadcontrol, null);
            player.player.addListener(new PlayerEventListener(this));
            simpleExoPlayerView.setPlayer(player);
            // Set before prepare, so playback starts as soon as the source is ready.
            player.player.setPlayWhenReady(playWhenReady);
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(videoPath), dataSourceFactory, new DefaultExtractorsFactory(), null, null);
            // prepare the player with the new media source, detaching the previous one
            MediaSource previousSource = player.mediaSource;
            // Any source already set is detached from the analytics collector, and the collector
            // is reset. The new source then reports its events to the collector on the player's
            // event handler. It is stored on the player so that onBackPressed and onDestroy can
            // detach it again.
            if (previousSource != mediaSource) {
                if (previousSource != null) {
                    ((BaseMediaSource) previousSource).removeEventListener(player.analyticsCollector);
                    player.analyticsCollector.resetForNewMediaSource();
                }
                Handler eventHandler = player.eventHandler;
                mediaSource.eventDispatcher.addEventListener(eventHandler, player.analyticsCollector);
                player.mediaSource = mediaSource;
            }
            // Both flags are true, so playback starts from the beginning and any earlier player
            // state is discarded.
            player.player.prepare(mediaSource, true, true);
            MediaExtractor extractor = new MediaExtractor();
            try {
                extractor.setDataSource(videoPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            extractor.release();
        }
        rangeSeekbar.setMinValue(0);
        // A duration of -1 gives a 0 to 0 range. Otherwise the range spans 0 to the duration, in
        // the same unit that the labels divide by 1000 for display.
        if (VideoList.videos.get(position).duration != -1)
            rangeSeekbar.setMaxValue((float) VideoList.videos.get(position).duration);
        else
            rangeSeekbar.setMaxValue(0);
        minRangeValue.setText("0.00");
        // Divided by 1000 before formatting, the same conversion updateRangeLabels applies to the
        // seekbar values.
        maxRangeValue.setText(Utils.formatDuration(this, VideoList.videos.get(position).duration / 1000));
        audioFormats = getResources().getStringArray(R.array.AudioFormate);
        TextView formatType = (TextView) findViewById(R.id.formate_type);
        formatType.setText(Utils.getFileExtension(VideoList.videos.get(position).path));
        RecyclerView audioTypeRecyceler = (RecyclerView) findViewById(R.id.audio_type_recyceler);
        audioTypeRecyceler.setVisibility(View.VISIBLE);
        // Format names from the AudioFormate string array, laid out three per row.
        audioTypeRecyceler.setLayoutManager(new GridLayoutManager(this, 3));
        audioTypeRecyceler.setHasFixedSize(true);
        VideoListItem adapter = new VideoListItem(this, audioFormats);
        audioTypeRecyceler.setAdapter(adapter);
        refreshImageEndPoint.setOnClickListener(new ResetRangeEndListener(this));
        refreshImageStartPoint.setOnClickListener(new ResetRangeListener(this));
        minusImgaeStartPoint.setOnClickListener(new StartBackwardListener(this));
        plusImgaeStartPoint.setOnClickListener(new StartForwardListener(this));
        plusImgaeEndPoint.setOnClickListener(new EndForwardListener(this));
        minusImgaeEndPoint.setOnClickListener(new EndBackwardListener(this));
        rangeSeekbar.setOnRangeSeekbarChangeListener(new RangeChangeListener(this));
        rangeSeekbar.setOnRangeSeekbarFinalValueListener(new RangeStopListener(this));
        cancel_layout.setOnClickListener(new BackPressListener(this));
        // The done button's listener gets the same adapter instance that backs the format grid.
        done_layout.setOnClickListener(new ConvertClickListener(this, adapter));
        AdView mAdView = (AdView) findViewById(R.id.banner_AdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is attached after loadAd has been called on the view.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new BannerAdListener(this, mAdView));
    }

    /**
     * Shows both range ends as formatted durations and seeks the player to whichever end moved.
     * The labels use the arguments, while the seeks use the seekbar's selected values; all four
     * must be Long or the casts throw ClassCastException. A changed min always seeks, but a
     * changed max seeks only once lastMaxValue is non-zero. Example: the first call with
     * 5000..60000 seeks to 5000, skips the max and stores 5000 and 60000. A later call with
     * 5000..40000 leaves the min alone and seeks to 40000.
     */
    public final void updateRangeLabels(Number minValue, Number maxValue) {
        minRangeValue.setText(Utils.formatDuration(VideoToMP3Activity.this, ((Long) minValue).longValue() / 1000L));
        maxRangeValue.setText(Utils.formatDuration(VideoToMP3Activity.this, ((Long) maxValue).longValue() / 1000L));
        long currentMin = (Long) rangeSeekbar.getSelectedMinValue();
        long currentMax = (Long) rangeSeekbar.getSelectedMaxValue();
        if (lastMinValue != currentMin) {
            if (player != null)
                player.seekTo(currentMin);
        }
        if (lastMaxValue != 0) {
            if (lastMaxValue != currentMax) {
                if (player != null)
                    player.seekTo(currentMax);
            }
        }
        lastMinValue = currentMin;
        lastMaxValue = currentMax;
    }

    /**
     * Pauses the player on permanent or transient focus loss and records playWhenReady as false.
     * Other changes, such as gaining focus again or a loss where ducking is allowed, are ignored,
     * so this listener never resumes playback.
     */
    class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        public final VideoToMP3Activity activity;

        public AudioFocusListener(VideoToMP3Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            if ((focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // Null once onBackPressed or onDestroy has released the player, so a late focus
                // change does nothing.
                if (VideoToMP3Activity.getPlayer(activity) != null) {
                    VideoToMP3Activity.getPlayer(activity).player.setPlayWhenReady(false);
                    VideoToMP3Activity.setPlayWhenReady(activity, false);
                }
            }
        }
    }

    /**
     * Static accessors let code outside this class read the player and audio manager and set the
     * play flag of a given activity.
     */
    public static SimpleExoPlayer getPlayer(VideoToMP3Activity videoToMP3Activity) {
        return videoToMP3Activity.player;
    }

    public static boolean setPlayWhenReady(VideoToMP3Activity videoToMP3Activity, boolean playWhenReady) {
        videoToMP3Activity.playWhenReady = playWhenReady;
        // Hands back the value just stored.
        return playWhenReady;
    }

    public static AudioManager getAudioManager(VideoToMP3Activity videoToMP3Activity) {
        return videoToMP3Activity.audioManager;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.song_list_menu, menu);
        return true;
    }

    @Override
    public void onPause() {
        // Only pauses; the player is kept, and onResume does not start it again.
        if (player != null) {
            player.player.setPlayWhenReady(false);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Back has released the player already; any other end of the screen releases it here.
        if (player != null) {
            player.player.release();
            player.removeSurfaceCallbacks();
            if (player.mediaSource != null) {
                ((BaseMediaSource) player.mediaSource).removeEventListener(player.analyticsCollector);
            }
            player = null;
        }
        // Runs whether or not the player was still alive, returning the focus requested in
        // onCreate.
        audioManager.abandonAudioFocus(focusChangeListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Saves the play flag, then tears down in order: the player, its surface callbacks, an
        // owned surface, and the media source's link to the analytics collector. Setting player to
        // null makes onDestroy skip its teardown and makes AudioFocusListener skip its pause.
        if (player != null) {
            playWhenReady = player.player.getPlayWhenReady();
            // release the player, its surface and its media source
            player.player.release();
            player.removeSurfaceCallbacks();
            Surface surface = player.surface;
            if (surface != null) {
                // The surface is released only when the player owns it. The reference is cleared
                // either way.
                if (player.ownsSurface) {
                    surface.release();
                }
                player.surface = null;
            }
            // The media source is detached from the collector here, mirroring how onCreate attaches it.
            MediaSource mediaSource = player.mediaSource;
            if (mediaSource != null) {
                ((BaseMediaSource) mediaSource).removeEventListener(player.analyticsCollector);
            }
            player = null;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Up behaves like Back and releases the player. The id then matches none of the menu items
        // below and reaches the superclass call in the last branch.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        if (id == R.id.action_share) {
            // Sends plain text made of the share_string resource followed by the app link.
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

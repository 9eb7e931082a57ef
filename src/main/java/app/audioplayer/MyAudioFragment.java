/*
 * Shows the audio files that MediaStore lists under FieldValidator.outputFolderPath, together with
 * a native ad. onCreateView inflates the layout and starts LoadAudioTask, which queries MediaStore
 * on a background thread and then either fills the RecyclerView or shows noDataLayout. It also
 * builds an AdLoader whose listeners show adContainer with the loaded ad or hide it on failure.
 * The static helpers run in a chain: loadAudioFiles builds the path filter, queryAudioFiles adds
 * the title filter and the column list, and cursorToAudioList turns the rows into SongInfo objects
 * by column position.
 */
package app.audioplayer;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.f.b.b.e.a.Ed;
import c.f.b.b.e.a.KY;
import c.f.b.b.e.a.La;
import c.f.b.b.e.a.SY;
import c.f.b.b.e.a.oY;

import com.velvebex.videotomp3converter.R;
import com.velvebex.videotomp3converter.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import common.util.Utils;

import java.util.ArrayList;

/**
 * Fragment that lists the converted audio files and shows a native ad.
 *
 **/
public class MyAudioFragment extends Fragment {

    public RecyclerView audioList;
    /**
     * This field is static, so every instance shares it and each onCreateView overwrites it with
     * the newest view.
     */
    public static RelativeLayout noDataLayout;
    /**
     * Written by LoadAudioTask on its background thread and read in onPostExecute on the main
     * thread; it is null when the query threw.
     */
    public ArrayList<SongInfo> audioFiles;
    public AudioListAdapter adapter;
    public ImageButton addButton;
    public View rootView;
    /**
     * The ad listeners use adContainer and adTemplate, so both are assigned before loadAd is
     * called below.
     */
    public RelativeLayout adContainer;
    public TemplateView adTemplate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_myaudio, container, false);
        audioList = rootView.findViewById(R.id.join_audio_list);
        noDataLayout = rootView.findViewById(R.id.no_data_relative);
        // The task can start here because its onPostExecute needs only audioList and noDataLayout,
        // and both are already found above.
        new LoadAudioTask().execute("");
        addButton = rootView.findViewById(R.id.add_btn);
        addButton.setOnClickListener(new OpenVideoListListener(MyAudioFragment.this));
        adTemplate = rootView.findViewById(R.id.my_template);
        adContainer = rootView.findViewById(R.id.Ads);

        AdLoader build;
        // getActivity() returns null when the fragment is not attached.
        FragmentActivity context = getActivity();
        String adUnitId = getResources().getString(R.string.NativeAd);
        Utils.checkNotNull(context, "context cannot be null");
        SY builder = KY.a.c_4.a(context, adUnitId, new Ed());
        AudioNativeAdListener nativeAdListener = new AudioNativeAdListener(this);
        // Each RemoteException is only logged, so the loader is still built, just without that
        // listener.
        try {
            builder.a(new La(nativeAdListener));
        } catch (RemoteException e) {
            Utils.logWarning("Failed to add google native ad listener", e);
        }
        AudioAdFailedListener adFailedListener = new AudioAdFailedListener(this);
        try {
            builder.b(new oY(adFailedListener));
        } catch (RemoteException e) {
            Utils.logWarning("Failed to set AdListener.", e);
        }
        try {
            // A RemoteException here leaves build null, which the check below relies on.
            build = new AdLoader(context, builder.aa());
        } catch (RemoteException e) {
            Utils.logError("Failed to build AdLoader.", e);
            build = null;
        }
        // Without a loader no ad is requested, and the fragment view is still returned.
        if (build != null) {
            build.loadAd(new AdRequest.Builder().build());
        }
        return rootView;
    }

    /**
     * Loads the audio files of the output folder in the background.
     *
     */
    private class LoadAudioTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... strings) {
            audioFiles = loadAudioFiles(getActivity(), FieldValidator.outputFolderPath);
            return "Executed";
        }

        /**
         * Shows the loaded audio files in the list,
         * or the no data layout when there are none.
         *
         */
        @Override
        protected void onPostExecute(String result) {
            // A null list (the query threw) and an empty list both lead to the no data layout.
            if (audioFiles == null || audioFiles.size() == 0) {
                audioList.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                audioList.setLayoutManager(new LinearLayoutManager(getActivity()));
                audioList.setHasFixedSize(true);
                adapter = new AudioListAdapter(getActivity(), audioFiles);
                audioList.setAdapter(adapter);
            }
        }
    }

    /**
     * create a new audio file query.
     *
     */
    public static Cursor queryAudioFiles(Context context, String selection, String[] selectionArgs, String sortOrder) {

        // Every query excludes rows with an empty title. For example, a selection of "_data LIKE
        // ?" becomes "title != ''  AND _data LIKE ?", and a null or empty one becomes "title != ''
        // ".
        if (!TextUtils.isEmpty(selection)) {
            selection = "title != ''  AND " + selection;
        } else {
            selection = "title != '' ";
        }

        // The projection order fixes the column indexes read in cursorToAudioList, from 0 for _ID
        // through 10 for COMPOSER. Reordering it changes what each SongInfo argument receives.
        return context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.ALBUM,
                        MediaStore.Audio.Media.DURATION,
                        MediaStore.Audio.Media.TRACK,
                        MediaStore.Audio.Media.ARTIST_ID,
                        MediaStore.Audio.Media.ALBUM_ID,
                        MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.YEAR,
                        MediaStore.Audio.Media.COMPOSER,
                },
                selection,
                selectionArgs,
                sortOrder
        );
    }

    /**
     * convert a new audio file cursor to song list.
     *
     */
    public static ArrayList<SongInfo> cursorToAudioList(Cursor cursor) {
        ArrayList<SongInfo> list = new ArrayList<>();

        // A null cursor, or one with no rows, gives an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Column 4 is DURATION, so rows with a zero duration are left out.
                if (cursor.getInt(4) != 0) {
                    list.add(new SongInfo(
                            cursor.getLong(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getInt(4),
                            cursor.getInt(5),
                            cursor.getInt(6),
                            cursor.getLong(7),
                            cursor.getString(8),
                            cursor.getInt(9),
                            cursor.getString(10)));
                }
            } while (cursor.moveToNext());
            // The cursor is closed on both branches once its rows have been read.
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * load the audio files whose path starts with the given path.
     *
     */
    public static ArrayList<SongInfo> loadAudioFiles(Context context, String path) {
        try {
            // The LIKE argument path + "%" matches every DATA value that begins with the path
            // string; for example, "/a/out%" matches "/a/out/x.mp3".
            Cursor cursor = queryAudioFiles(context, MediaStore.Audio.Media.DATA + " LIKE ?",
                    new String[]{path + "%"}, null);
            return cursorToAudioList(cursor);
        } catch (Exception e) {
        }

        // Reached only when the query or the conversion threw, so callers get null here but an
        // empty list when nothing matched.
        return null;
    }
}

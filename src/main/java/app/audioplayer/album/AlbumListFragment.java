/*
 * Shows the phone's videos and opens the trim screen for the one tapped. onCreateView fills the
 * static VideoList.videos from the media store before it sets the adapter. The adapter reads only
 * that list, and a tap passes the row's index in the list as the "position" extra. The trim screen
 * therefore finds the video by that index, which holds only as long as the list is not reloaded in
 * between.
 */
package app.audioplayer.album;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audioplayer.videolist.VideoList;

import com.velvebex.videotomp3converter.R;
import com.velvebex.videotomp3converter.VideoToMP3Activity;

import common.util.Utils;

/**
 * Lists the phone's videos; a tap opens the trim screen for one.
 */
public class AlbumListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_album_list, container, false);
        // Runs synchronously on the main thread, so the list is full before the adapter first
        // counts it.
        loadVideos();
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new VideoAdapter());
        return list;
    }

    /**
     * Reads the media store's videos into VideoList.videos.
     */
    public void loadVideos() {
        // Clearing first keeps a second load from appending duplicates; if the query returns no
        // cursor, the list stays empty.
        VideoList.videos.clear();
        // Sorted by title, and the projection order sets the indexes read below: 0 title, 1 path,
        // 2 duration.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION},
                null, null, MediaStore.Video.Media.TITLE);
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            // A null duration becomes -1, which the row shows as "0.00", since -1 / 1000 is 0 in
            // integer division.
            VideoList.videos.add(new VideoList.Video(cursor.getString(1), cursor.getString(0),
                    cursor.isNull(2) ? -1 : cursor.getLong(2)));
        }
        cursor.close();
    }

    class VideoAdapter extends RecyclerView.Adapter<VideoHolder> {
        @Override
        public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video, parent, false));
        }

        @Override
        public void onBindViewHolder(VideoHolder holder, final int position) {
            VideoList.Video video = VideoList.videos.get(position);
            holder.title.setText(video.title);
            holder.duration.setText(Utils.formatDuration(getActivity(), video.duration / 1000));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), VideoToMP3Activity.class);
                    // The extra is the index into VideoList.videos, not a media store id.
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return VideoList.videos.size();
        }
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final TextView title, duration;

        VideoHolder(View view) {
            super(view);
            title = view.findViewById(R.id.video_title);
            duration = view.findViewById(R.id.video_duration);
        }
    }
}

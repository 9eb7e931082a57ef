/*
 * Adapter for the audio format grid: each cell shows one entry of formats, and exactly one cell,
 * selectedIndex, is drawn selected.
 */
package app.audioplayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvebex.videotomp3converter.R;
import com.velvebex.videotomp3converter.VideoToMP3Activity;

/**
 * The grid of audio formats on the trim screen; a tap selects one.
 */
public class VideoListItem extends RecyclerView.Adapter<VideoListItem.FormatHolder> {
    public final VideoToMP3Activity activity;
    public final String[] formats;
    /**
     * Starts at 0, so the first format is chosen before any tap.
     */
    public int selectedIndex = 0;

    public VideoListItem(VideoToMP3Activity activity, String[] formats) {
        this.activity = activity;
        this.formats = formats;
    }

    @Override
    public FormatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root must itself be a TextView, because it is cast here.
        return new FormatHolder((TextView) LayoutInflater.from(activity).inflate(R.layout.item_audio_format, parent, false));
    }

    @Override
    public void onBindViewHolder(FormatHolder holder, final int position) {
        holder.name.setText(formats[position]);
        // The selected state lets the layout draw the chosen cell differently.
        holder.name.setSelected(position == selectedIndex);
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = position;
                // Rebinds every cell, so the old choice is drawn unselected and the new one
                // selected.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return formats.length;
    }

    static class FormatHolder extends RecyclerView.ViewHolder {
        final TextView name;

        FormatHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}

/*
 * Static list of videos that AlbumListFragment fills and the trim screen reads by index, so both
 * must see the same contents.
 */
package app.audioplayer.videolist;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's videos as the video list last read them, picked by position on the trim screen.
 */
public class VideoList {
    /**
     * Shared across screens and cleared by each reload; an index stays valid only until the next
     * reload.
     */
    public static final List<Video> videos = new ArrayList<>();

    public static class Video {
        public final String path;
        public final String title;
        /** milliseconds; -1 when the media store has none */
        public final long duration;

        public Video(String path, String title, long duration) {
            this.path = path;
            this.title = title;
            this.duration = duration;
        }
    }
}

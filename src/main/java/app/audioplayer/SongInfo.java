/*
 * Immutable record of one media store audio row, built once and read by the list and the row menu.
 */
package app.audioplayer;

/**
 * One converted file as the media store lists it.
 */
public class SongInfo {
    /**
     * Media store _ID; shareSong builds the content URI from it.
     */
    public final long id;
    public final String title, album, artist;
    /**
     * duration is in milliseconds, which is why the list divides it by 1000.
     */
    public final int duration, size, dateAdded;
    public final long dateModified;
    /**
     * File path; setAsType matches it against the DATA column.
     */
    public final String path;
    public final int albumId;
    public final String mimeType;

    public SongInfo(long id, String title, String album, String artist, int duration, int size, int dateAdded,
                    long dateModified, String path, int albumId, String mimeType) {
        this.id = id;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.duration = duration;
        this.size = size;
        this.dateAdded = dateAdded;
        this.dateModified = dateModified;
        this.path = path;
        this.albumId = albumId;
        this.mimeType = mimeType;
    }
}

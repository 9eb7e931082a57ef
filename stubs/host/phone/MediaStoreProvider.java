// The phone's media store: the content provider behind content://media (audio and video rows).
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/** Media store for authority "media" over an in-memory database, one table per kind. */
public class MediaStoreProvider extends ContentProvider {

    private static final String COLUMNS = "(_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
            + " title TEXT, artist TEXT, album TEXT, duration INTEGER, track INTEGER,"
            + " artist_id INTEGER, album_id INTEGER, year INTEGER, composer TEXT, mime_type TEXT)";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio " + COLUMNS);
        db.execSQL("CREATE TABLE video " + COLUMNS);
        return true;
    }

    /** The table of a uri: "audio" for content://media/external/audio/media, "video" for .../video/media. */
    private static String table(Uri uri) {
        // Images and the other kinds Android's media store serves have no table here, so their
        // uris fail.
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(table(uri), null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, unlike Android's media provider, which gives MIME types for its uris.
        return null;
    }
}

// Stand-in for the device's media store (the platform's "media" content provider), for runs with no
// device: rows in an in-memory SQLite table, each naming a real file under the external storage
// folder. Register it for the authority "media"; inserts, queries, updates, deletes and file opens
// of MediaStore's files and images collections then work on real files.
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {

    private SQLiteDatabase mDb;

    @Override
    public boolean onCreate() {
        // Rows live only in memory and are lost when the process ends, unlike the platform's media
        // store, which keeps them on disk.
        mDb = SQLiteDatabase.create(null);
        mDb.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " title TEXT, mime_type TEXT, relative_path TEXT, media_type INTEGER DEFAULT 0,"
                + " is_pending INTEGER DEFAULT 0, _size INTEGER, date_added INTEGER, date_modified INTEGER)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (isImages(uri)) {
            row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        }
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            // Like the platform: relative_path and display name name the file under external storage.
            String dir = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            File folder = new File(Environment.getExternalStorageDirectory(),
                    TextUtils.isEmpty(dir) ? Environment.DIRECTORY_PICTURES : dir);
            folder.mkdirs();
            File file = new File(folder, TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name);
            // A taken name gets a number and underscore in front here (1_name, 2_name), where the
            // platform puts a number in brackets before the extension.
            for (int i = 1; file.exists(); i++) {
                file = new File(folder, i + "_" + name);
            }
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
        }
        long now = System.currentTimeMillis() / 1000;
        row.put(MediaStore.MediaColumns.DATE_ADDED, now);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        long id = mDb.insertOrThrow("files", null, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return mDb.query("files", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Only the row changes: a new display name or relative path does not move the file, unlike
        // the platform, which renames it.
        return mDb.update("files", values, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                new File(cursor.getString(0)).delete();
            }
        }
        return mDb.delete("files", where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        // Always null here; the platform gives the MIME type of the collection or item.
        return null;
    }

    private static boolean isImages(Uri uri) {
        return uri.getPathSegments().contains("images");
    }

    private static boolean isItem(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && TextUtils.isDigitsOnly(last);
    }

    /** The caller's selection, narrowed to the row an item uri names and to pictures for the images collection. */
    private static String where(Uri uri, String selection) {
        String where = TextUtils.isEmpty(selection) ? "1" : "(" + selection + ")";
        if (isItem(uri)) {
            where += " AND _id=?";
        }
        if (isImages(uri)) {
            where += " AND media_type=?";
        }
        return where;
    }

    /** The caller's selection arguments followed by those that where() adds. */
    private static String[] args(Uri uri, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        if (isItem(uri)) {
            args.add(uri.getLastPathSegment());
        }
        if (isImages(uri)) {
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        }
        return args.toArray(new String[0]);
    }
}

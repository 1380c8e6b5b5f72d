package com.caldalio.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The device's media index (MediaStore) for the media tests: the files a test puts in the
 * device's storage with {@link #put}, answered to the app's queries of the "media" authority
 * (pictures under .../images/..., every file under .../file), filtered by the MIME types the
 * query asks for.
 */
public class DeviceMedia extends ContentProvider {
    /**
     * Rows are static and shared by every query. install clears them so tests do not see each
     * other's files.
     */
    private static final List<Object[]> ROWS = new ArrayList<>();
    private static final String[] COLUMNS = {"_id", "_data", "mime_type", "_size", "title", "_display_name", "width", "height", "date_added"};

    /** Registers the index with the app's content resolver, empty. */
    static void install() {
        ROWS.clear();
        // "media" is MediaStore's authority, so the app's media queries reach this provider.
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
    }

    /** Writes a file in external storage and indexes it; returns its path. */
    static String put(String dir, String name, String mime, byte[] content, int width, int height) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        // The title drops the extension: "report.pdf" gives "report". A name with no dot is kept
        // whole.
        String title = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        // _id and date_added are both the 1-based position in the list, so later files have larger
        // ids and dates. _size is stored as text.
        ROWS.add(new Object[]{ROWS.size() + 1, file.getPath(), mime, String.valueOf(file.length()), title, name, width, height, ROWS.size() + 1});
        return file.getPath();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A path with "/images/" lists only image files.
        boolean pictures = uri.getPath().contains("/images/");
        String last = uri.getLastPathSegment();
        // A numeric last segment asks for one row by its _id.
        boolean one = last != null && last.matches("\\d+");
        // A null projection returns every column.
        MatrixCursor cursor = new MatrixCursor(projection == null ? COLUMNS : projection);
        for (Object[] row : ROWS) {
            String mime = (String) row[2];
            if (pictures && !mime.startsWith("image/")) {
                continue;
            }
            if (one && !last.equals(String.valueOf(row[0]))) {
                continue;
            }
            // Every selection argument is taken as a MIME type, and the selection string is not
            // read. Arguments of any other kind match no row.
            if (selectionArgs != null && !Arrays.asList(selectionArgs).contains(mime)) {
                continue;
            }
            Object[] values = new Object[cursor.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                // Projected columns must be among COLUMNS. Any other name gives index -1 and the
                // lookup throws.
                values[i] = row[Arrays.asList(COLUMNS).indexOf(cursor.getColumnName(i))];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

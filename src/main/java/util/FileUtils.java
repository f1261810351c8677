package util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for picked content: its display name, its path, and copying it.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The display name the content provider gives the uri, or "" when it has none. */
    public static String getFileName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) return cursor.getString(index);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return "";
    }

    /** The uri's path: a file uri's own path, else the last path segment. */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()) || uri.getLastPathSegment() == null) {
            return uri.getPath();
        }
        return uri.getLastPathSegment();
    }

    /** Copies everything from in to out and closes both. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            in.close();
            out.close();
        }
    }
}

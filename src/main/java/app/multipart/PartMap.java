package app.multipart;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Okio;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Map of key-value pairs to be used in a multipart http request
 */
public class PartMap extends HashMap<String, RequestBody> {

    /**
     * Content URIs get their type from the ContentResolver; any other URI falls back to its file
     * extension, lowercased before lookup. Either path can yield null.
     */
    public static String getMimeType(Context context, Uri uri) {
        String mimeType;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    public void addFile(String keyName, Uri uri, Context context) {
        // Any failure, such as a null path, is only printed, and no part is added. A type that
        // cannot be found sends the part without one.
        try {
            String type = getMimeType(context, uri);
            File file = new File(uri.getPath());
            RequestBody fileRequestBody;
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                // A content URI's path names no file: its bytes are read through the ContentResolver.
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    fileRequestBody = RequestBody.create(type == null ? null : MediaType.parse(type),
                            Okio.buffer(Okio.source(in)).readByteArray());
                }
            } else {
                fileRequestBody = RequestBody.create(type == null ? null : MediaType.parse(type),
                        file);
            }

            // The key carries the filename too: "photo" with "a.jpg" becomes photo";
            // filename="a.jpg, which closes correctly once the name is wrapped in quotes.
            put(keyName + "\"; filename=\"" + file.getName(), fileRequestBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void addText(String keyName, String text) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/*"),
                text);
        put(keyName, requestBody);
    }
}

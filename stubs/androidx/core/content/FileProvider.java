// Stand-in for androidx.core.content.FileProvider: gives a file a content:// uri under the given
// authority (content://<authority>/root/<absolute path>) and, when declared in the manifest,
// opens such uris back as the file.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

public class FileProvider extends ContentProvider {
    private static final String ROOT = "root";

    /**
     * Any absolute path gets a uri here; the library only maps files under the roots named in its
     * paths meta-data and throws IllegalArgumentException otherwise.
     */
    public static Uri getUriForFile(Context context, String authority, File file) {
        Uri.Builder b = new Uri.Builder().scheme("content").authority(authority).appendPath(ROOT);
        for (String part : file.getAbsolutePath().split("/")) if (!part.isEmpty()) b.appendPath(part);
        return b.build();
    }

    private static File fileOf(Uri uri) {
        java.util.List<String> parts = uri.getPathSegments();
        if (parts.isEmpty() || !ROOT.equals(parts.get(0))) throw new IllegalArgumentException("Not a FileProvider uri: " + uri);
        return new File("/" + String.join("/", parts.subList(1, parts.size())));
    }

    @Override
    public boolean onCreate() { return true; }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String name = fileOf(uri).getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }

    /**
     * Returns null; the library answers with a cursor of display name and size.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return null; }

    @Override
    public Uri insert(Uri uri, ContentValues values) { throw new UnsupportedOperationException("No external inserts"); }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { throw new UnsupportedOperationException("No external updates"); }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) { return fileOf(uri).delete() ? 1 : 0; }
}

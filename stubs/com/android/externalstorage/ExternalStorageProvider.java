// Stand-in for the device's document storage: serves folders of this machine as document trees.
// A document id is the file's absolute path; the tree URI is content://AUTHORITY/tree/PATH.
package com.android.externalstorage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileNotFoundException;

public class ExternalStorageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";

    @Override
    public boolean onCreate() {
        return true;
    }

    /** A document's own row, or with a path ending in /children the rows of its children. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        File document = new File(DocumentsContract.getDocumentId(uri));
        File[] files = uri.getPath().endsWith("/children") ? document.listFiles()
                : document.exists() ? new File[] {document} : null;
        MatrixCursor rows = new MatrixCursor(new String[] {"document_id", "_display_name"});
        for (File file : files == null ? new File[0] : files) {
            rows.addRow(new Object[] {file.getPath(), file.getName()});
        }
        return rows;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File document = new File(DocumentsContract.getDocumentId(uri));
        // The mode is ignored and the file always opens read-only, while the platform provider
        // opens it in the requested mode.
        return ParcelFileDescriptor.open(document, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Always null, whereas the platform provider reports each document's MIME type.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

// Stand-in for androidx's DocumentFile of a document tree (shrunk name): g the Context, h_2 the Uri.
package D;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

public final class i_2 {
    public final Object g;
    public final Object h_2;

    public i_2(Context context, int kind, Uri uri) {
        this.g = context;
        this.h_2 = uri;
    }

    /** The child document with that display name, or null. */
    public i_2 y(String displayName) {
        Uri uri = (Uri) h_2;
        Context context = (Context) g;
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        Cursor cursor = context.getContentResolver().query(children,
                new String[] {"document_id", "_display_name"}, null, null, null);
        try {
            while (cursor != null && cursor.moveToNext()) {
                if (displayName.equals(cursor.getString(1))) {
                    return new i_2(context, 4, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)));
                }
            }
            return null;
        } finally {
            a.a_2.o(cursor);
        }
    }
}

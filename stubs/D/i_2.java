// Stand-in for androidx's DocumentFile of a document tree (shrunk name): g the Context, h_2 the Uri.
package D;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

public final class i_2 {
    public final Context g;
    public final Uri h_2;

    public i_2(Context context, int kind, Uri uri) {
        this.g = context;
        this.h_2 = uri;
    }

    /** The child document with that display name, or null. */
    public i_2 y(String displayName) {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(h_2, DocumentsContract.getDocumentId(h_2));
        Cursor cursor = g.getContentResolver().query(children,
                new String[] {"document_id", "_display_name"}, null, null, null);
        try {
            while (cursor != null && cursor.moveToNext()) {
                if (displayName.equals(cursor.getString(1))) {
                    return new i_2(g, 4, DocumentsContract.buildDocumentUriUsingTree(h_2, cursor.getString(0)));
                }
            }
            return null;
        } finally {
            a.a_2.o(cursor);
        }
    }
}

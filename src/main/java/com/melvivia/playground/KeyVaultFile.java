/*
 * Reads a file named apikeys.json from a folder the user granted through a document tree URI and
 * turns its top-level string entries into a name-to-value map. read resolves the file under the
 * tree with directoryFileDocument, confirms it with documentExists, reads its bytes as UTF-8 text,
 * parses that as a JSONObject and filters the entries. Every failure path returns a Result with a
 * Status and an empty map instead of throwing. The class holds no state, so each call rereads the
 * file.
 */
package com.melvivia.playground;

import D.i_2;

import a.a_2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

final class KeyVaultFile {
    static final String KEYS_FILE_NAME = "apikeys.json";

    private KeyVaultFile() {
    }

    public static Result read(Context ctx, String uriString) {
        // A null or whitespace-only URI means no folder is linked, and the method stops before
        // touching the content resolver.
        String nonEmptyUri = whenNotEmpty(uriString);
        if (nonEmptyUri == null) {
            return Result.of(Result.Status.NOT_LINKED);
        }

        i_2 keysDocument = directoryFileDocument(ctx, nonEmptyUri);
        // A null document means the URI could not be parsed or resolved under its tree.
        if (keysDocument == null || !documentExists(keysDocument)) {
            return Result.of(Result.Status.MISSING);
        }

        String jsonText;
        try {
            // Errors from opening or reading the stream, including a permission the provider
            // refuses, are caught below and reported as MISSING rather than MALFORMED.
            InputStream stream = ctx.getContentResolver().openInputStream(keysDocument.h_2);
            if (stream == null) {
                return Result.of(Result.Status.MISSING);
            }
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                // Reads in 8192-byte chunks; a 20000-byte file takes reads of 8192, 8192 and 3616
                // bytes before read returns -1.
                byte[] chunk = new byte[8192];
                int bytesRead;
                while ((bytesRead = stream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, bytesRead);
                }
                // Decoding the whole buffer at once keeps a multi-byte UTF-8 character split
                // across two chunks intact.
                jsonText = buffer.toString(StandardCharsets.UTF_8.name());
            } finally {
                stream.close();
            }
        } catch (Exception readError) {
            return Result.of(Result.Status.MISSING);
        }

        JSONObject root;
        try {
            // Empty text, a top-level array or any other non-object JSON throws here and becomes
            // MALFORMED.
            root = new JSONObject(jsonText);
        } catch (Exception parseError) {
            return Result.of(Result.Status.MALFORMED);
        }

        HashMap<String, String> collected = new HashMap<String, String>();
        Iterator<String> keys = root.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            Object value = root.opt(name);
            // Only string values are kept: for {"a":" x ","b":5,"c":"  "} the map ends up as {a:
            // "x"}, because 5 is not a string and "  " trims to empty.
            if (!(value instanceof String)) {
                continue;
            }
            String trimmed = ((String) value).trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            collected.put(name, trimmed);
        }
        return Result.loaded(collected);
    }

    /**
     * Returns null on any exception, for example when getTreeDocumentId rejects a URI that is not
     * a tree URI.
     */
    private static i_2 directoryFileDocument(Context ctx, String uriString) {
        try {
            Uri picked = Uri.parse(uriString);
            String directoryDocumentId = DocumentsContract.getTreeDocumentId(picked);
            // If the URI already names a document inside the tree, that document's id is used;
            // otherwise the tree's root id is used.
            String candidateDocumentId = DocumentsContract.isDocumentUri(ctx, picked)
                    ? DocumentsContract.getDocumentId(picked) : directoryDocumentId;
            Uri fileUri = DocumentsContract.buildDocumentUriUsingTree(picked, candidateDocumentId);
            return new i_2(ctx, 4, fileUri).y(KEYS_FILE_NAME);
        } catch (Exception ignored) {
            return null;
        }
    }

    // The document exists when querying its id returns at least one row.
    private static boolean documentExists(i_2 document) {
        Uri documentUri = document.h_2;
        ContentResolver resolver = document.g.getContentResolver();
        Cursor cursor = null;
        try {
            // Only the document_id column is requested, since only the row count is needed. A null
            // cursor makes getCount throw, and the catch turns that into false.
            cursor = resolver.query(documentUri, new String[]{"document_id"}, null, null, null);
            return cursor.getCount() > 0;
        } catch (Exception queryError) {
            Log.w("DocumentFile", "Failed query: " + queryError);
            return false;
        } finally {
            a_2.o(cursor);
        }
    }

    /**
     * The original value is returned untrimmed; trimming is used only for the emptiness test.
     */
    private static String whenNotEmpty(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }

    /**
     * Pairs a Status with the keys map; keys is never null, because the factories below are the
     * only way to build a Result.
     */
    public static final class Result {
        final Status status;
        final Map<String, String> keys;

        private Result(Status status, Map<String, String> keys) {
            this.status = status;
            this.keys = keys;
        }

        public static Result loaded(Map<String, String> keys) {
            return new Result(Status.LOADED, keys);
        }

        public static Result of(Status status) {
            // Non-loaded results carry an empty map, so callers can iterate keys without checking
            // status first.
            return new Result(status, new HashMap<String, String>());
        }

        public enum Status { NOT_LINKED, MISSING, MALFORMED, LOADED }
    }
}

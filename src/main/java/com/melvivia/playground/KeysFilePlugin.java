/*
 * Exposes a Capacitor plugin named KeysFile that lets the web layer link a device folder, forget
 * it, ask which one is linked and read the apikeys.json entries inside it. pickFolder opens the
 * system tree picker, and onFolderPicked stores the returned URI in private SharedPreferences
 * under keys_tree_uri. treeUri and read take that URI back out through storedTreeUri, and unlink
 * removes it. read returns keys only after a successful pick; before that it reports a null status
 * and an empty keys object.
 */
package com.melvivia.playground;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import c.a_2;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.ActivityCallback;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.Map;

@CapacitorPlugin(name = "KeysFile")
public class KeysFilePlugin extends Plugin {

    private static final String PREFS_NAME = "keys_file";
    private static final String KEY_TREE_URI = "keys_tree_uri";

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // Linked folder tree URI, or null when nothing is linked.
    private String storedTreeUri() {
        String uri = prefs().getString(KEY_TREE_URI, null);
        // A blank stored value counts as unlinked, the same as a missing one.
        return uri == null || uri.trim().isEmpty() ? null : uri;
    }

    // Open the system folder picker; the result arrives in onFolderPicked.
    @PluginMethod
    public void pickFolder(PluginCall call) {
        // The string must match the callback method's name exactly; renaming onFolderPicked
        // without updating it leaves the result undelivered.
        startActivityForResult(
            call,
            new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE),
            "onFolderPicked"
        );
    }

    @ActivityCallback
    private void onFolderPicked(PluginCall call, a_2 result) {
        // With no call there is nothing to resolve, so the result is dropped.
        if (call == null) return;

        JSObject response = new JSObject();
        Intent data = result.c;
        Uri uri = data == null ? null : data.getData();

        // A cancelled picker leaves no data, which resolves with uri null and leaves any
        // previously linked folder unchanged.
        if (uri == null) {
            // No folder was picked.
            response.put("uri", null);
            call.resolve(response);
            return;
        }

        try {
            // If this throws, the URI is still stored, and a later read that is denied access
            // reports MISSING through KeyVaultFile's catch paths.
            getContext().getContentResolver().takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            );
        } catch (Exception ignored) {
            // Persisting the read permission is best effort.
        }

        // apply writes asynchronously, but the in-memory preferences already hold the value, so an
        // immediate treeUri or read sees it.
        prefs().edit().putString(KEY_TREE_URI, uri.toString()).apply();
        response.put("uri", uri.toString());
        call.resolve(response);
    }

    // Forget the linked folder tree.
    @PluginMethod
    public void unlink(PluginCall call) {
        prefs().edit().remove(KEY_TREE_URI).apply();
        call.resolve();
    }

    // Which folder is currently linked (null when none).
    @PluginMethod
    public void treeUri(PluginCall call) {
        JSObject response = new JSObject();
        response.put("uri", storedTreeUri());
        call.resolve(response);
    }

    // Read the linked folder's apikeys.json string entries. The `status`
    // string reports a situation the UI should word for the user.
    @PluginMethod
    public void read(PluginCall call) {
        // A null stored URI makes KeyVaultFile.read return NOT_LINKED.
        KeyVaultFile.Result result = KeyVaultFile.read(getContext(), storedTreeUri());

        JSObject response = new JSObject();
        JSObject keys = new JSObject();
        String status = null;

        switch (result.status) {
            // NOT_LINKED and LOADED with an empty file both give a null status and empty keys;
            // callers tell them apart through treeUri.
            case NOT_LINKED:
                status = null;
                break;
            case MISSING:
                status = "No apikeys.json in that folder";
                break;
            case MALFORMED:
                status = "Couldn't read apikeys.json — check the JSON";
                break;
            case LOADED:
                status = null;
                // Entries are copied into a JSObject so they reach JavaScript as a plain object
                // keyed by entry name.
                for (Map.Entry<String, String> entry : result.keys.entrySet()) {
                    keys.put(entry.getKey(), entry.getValue());
                }
                break;
        }

        response.put("status", status);
        response.put("keys", keys);
        call.resolve(response);
    }
}

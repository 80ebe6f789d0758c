/*
 * Robolectric tests for the KeysFile plug-in, called the way the web layer calls it, through
 * MainActivity.call. Each test gets a temporary folder exposed as a document tree, and pick()
 * completes a pickFolder call by answering the folder picker that the plug-in starts. The tests
 * check that the picked tree is stored and reported, and that unlink or a blank stored value
 * leaves nothing linked. They also check how read turns apikeys.json into trimmed string keys or a
 * status message.
 */
package com.melvivia.playground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.android.externalstorage.ExternalStorageProvider;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeysFilePluginTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MainActivity activity;
    private File folder;
    private Uri tree;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The provider must be registered under its authority so that tree and child document URIs
        // resolve.
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(ExternalStorageProvider.AUTHORITY);
        folder = tmp.newFolder();
        // The tree's document id is the folder's absolute path.
        tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, folder.getPath());
    }

    private JSObject call(String method) throws Exception {
        // Returns only the resolved data. A rejected call leaves result null, so a rejection shows
        // up here as null.
        return activity.call("KeysFile", method, new JSObject()).result;
    }

    // Picks through the system folder picker as a person would; null data is a cancelled picker.
    private JSObject pick(Intent data) throws Exception {
        // pickFolder must start the picker itself, and the call only finishes when the result is
        // delivered below.
        PluginCall call = activity.call("KeysFile", "pickFolder", new JSObject());
        // If the plug-in started no activity, this returns null and the next access throws
        // NullPointerException.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // receiveResult goes through onActivityResult to the plug-in's callback, so call.result is
        // filled by the time this returns.
        shadowOf(activity).receiveResult(picker, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        return call.result;
    }

    private JSObject read(String json) throws Exception {
        // The file is written before picking, so it exists when read looks it up in the tree.
        Files.writeString(new File(folder, "apikeys.json").toPath(), json);
        pick(new Intent().setData(tree));
        return call("read");
    }

    @Test
    public void pickFolderLinksThePickedTree() throws Exception {
        assertEquals(tree.toString(), pick(new Intent().setData(tree)).getString("uri"));
        // treeUri later reports the same stored value.
        assertEquals(tree.toString(), call("treeUri").getString("uri"));
    }

    @Test
    public void cancelledPickerResolvesNullUri() throws Exception {
        JSObject result = pick(null);
        // The key must be present with a JSON null value, not missing.
        assertTrue(result.has("uri") && result.isNull("uri"));
    }

    @Test
    public void unlinkOrBlankStoredUriLeavesNothingLinked() throws Exception {
        pick(new Intent().setData(tree));
        call("unlink");
        assertTrue(call("treeUri").isNull("uri"));
        // A stored value made only of spaces must count as unlinked, the same as a removed one.
        activity.getSharedPreferences("keys_file", 0).edit().putString("keys_tree_uri", " ").apply();
        assertTrue(call("treeUri").isNull("uri"));
    }

    @Test
    public void readKeepsTrimmedNonBlankStrings() throws Exception {
        // " one " trims to one, n is a number and blank trims to empty, so only a and b remain.
        JSObject result = read("{\"a\": \" one \", \"b\": \"two\", \"n\": 3, \"blank\": \"  \"}");
        // status is JSON null when the file parsed.
        assertTrue(result.isNull("status"));
        assertEquals("{\"a\":\"one\",\"b\":\"two\"}", result.getJSONObject("keys").toString());
    }

    @Test
    public void readReportsMissingFileBrokenJsonAndNothingLinked() throws Exception {
        // With no folder linked, read resolves a null status and empty keys rather than rejecting.
        assertEquals("{\"status\":null,\"keys\":{}}", call("read").toString());
        // Invalid JSON is reported through status, not as a rejection.
        assertEquals("Couldn't read apikeys.json — check the JSON", read("{broken").getString("status"));
        // The folder stays linked while the file is removed, which gives the missing-file status.
        new File(folder, "apikeys.json").delete();
        assertEquals("No apikeys.json in that folder", call("read").getString("status"));
    }
}

/*
 * Robolectric tests that drive the camera option sheet and PluginCallback through a real
 * MainActivity with CameraPlugin registered. Every test shares one PluginCall, whose result and
 * error fields show what the plug-in reported. show() fills the sheet's fields before calling
 * show, because the sheet reads them while it sets up its dialog. content() and behavior() reach
 * into the shown dialog for the assertions.
 */
package com.capacitorjs.plugins.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import C0.q_2;

import com.capacitorjs.plugins.filesystem.FilesystemPlugin;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melvivia.playground.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    private MainActivity activity;
    private CameraPlugin camera;
    /**
     * The progress test reads this url option back and expects it in the emitted event.
     */
    private final PluginCall call = new PluginCall(new JSObject().put("url", "a.bin"));

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so MainActivity's own
        // plug-in registration has already happened.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        camera = activity.registerPlugin(CameraPlugin.class);
    }

    private CameraBottomSheetDialogFragment show(String... options) {
        CameraBottomSheetDialogFragment sheet = new CameraBottomSheetDialogFragment();
        sheet.title = "Photo";
        sheet.options = new ArrayList<>(Arrays.asList(options));
        // Kind 0 here. The click listener reads only plugin and call from this object, so the kind
        // does not affect taps.
        sheet.optionCallback = new PluginCallback(camera, call, 0);
        // onCancel casts this holder's value to PluginCall, so it must wrap the same shared call
        // the assertions read.
        sheet.callHolder = new O.d_2(call);
        sheet.show(activity);
        return sheet;
    }

    private static ViewGroup content(CameraBottomSheetDialogFragment sheet) {
        // android.R.id.content is the dialog window's content frame, and the sheet's container
        // sits inside it.
        return sheet.m0.findViewById(android.R.id.content);
    }

    private static BottomSheetBehavior behavior(CameraBottomSheetDialogFragment sheet) {
        return ((q_2) sheet.m0).k;
    }

    @Test
    public void sheetListsOptionsExpandedAndTapReportsRow() throws Exception {
        CameraBottomSheetDialogFragment sheet = show("From photos", "Take picture");
        ViewGroup view = content(sheet);
        while (!(view instanceof LinearLayout)) view = (ViewGroup) view.getChildAt(0);
        // Three children: the title plus two option rows.
        assertEquals(3, view.getChildCount());
        assertEquals("Photo", ((TextView) view.getChildAt(0)).getText().toString());
        // 3 is the expanded state that G set.
        assertEquals(3, behavior(sheet).state);
        // Child 2 is the second option, index 1, which CameraPlugin.d reports as CAMERA.
        view.getChildAt(2).performClick();
        assertEquals("CAMERA", call.result.getString("source"));
        assertFalse(sheet.m0.isShowing());
    }

    @Test
    public void cancelRejectsAndHiddenStateCloses() {
        CameraBottomSheetDialogFragment sheet = show("From photos");
        // cancel() posts its callback to the main looper, so the looper must be idled before the
        // error is set.
        sheet.m0.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CameraPlugin.CANCELLED, call.error);
        // Shows a fresh sheet, because the first one was cancelled.
        sheet = show("From photos");
        // Moving to state 5 fires the registered stateCallback, which closes the sheet.
        behavior(sheet).H(5);
        assertFalse(sheet.m0.isShowing());
    }

    @Test
    public void emptyOptionsAddNoRows() {
        // With no options, G adds nothing, so the content frame stays empty.
        assertEquals(0, content(show()).getChildCount());
    }

    @Test
    public void pickerResultsReachThePlugin() throws Exception {
        // Kind 1 sends the list to CameraPlugin.e, which adds one photos entry per Uri, two here.
        new PluginCallback(camera, call, 1).a(Arrays.asList(Uri.parse("content://a/1"), Uri.parse("content://a/2")));
        assertEquals(2, call.result.getJSONArray("photos").length());
        // Any kind other than 1 takes the Uri branch.
        new PluginCallback(camera, call, 0).a(Uri.parse("content://a/3"));
        assertEquals("content://a/3", call.result.getString("path"));
        // A null Uri is reported as a cancel.
        new PluginCallback(camera, call, 0).a(null);
        assertEquals(CameraPlugin.CANCELLED, call.error);
    }

    @Test
    public void downloadProgressReachesWebListeners() throws Exception {
        List<JSObject> events = new ArrayList<>();
        FilesystemPlugin files = activity.registerPlugin(FilesystemPlugin.class);
        // The listener is added before emit, because notifyListeners reaches only the listeners
        // present at that moment.
        activity.addListener("Filesystem", "progress", events::add);
        new PluginCallback(call, files).emit(5, 10);
        assertEquals(1, events.size());
        // url comes from the shared call's options, while bytes and contentLength come from emit's
        // arguments.
        assertEquals("{\"url\":\"a.bin\",\"bytes\":5,\"contentLength\":10}", events.get(0).toString());
    }
}

// Stand-in for Capacitor's Camera plug-in: reports the sheet's choice and the picked photos to the
// call; it opens no camera or photo app (a device's).
package com.capacitorjs.plugins.camera;

import android.net.Uri;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.List;

import org.json.JSONArray;

@CapacitorPlugin(name = "Camera")
public class CameraPlugin extends Plugin {
    static final String CANCELLED = "User cancelled photos app";

    /** The option sheet's row: 0 photos, 1 camera. */
    static void d(CameraPlugin plugin, PluginCall call, int index) {
        call.resolve(new JSObject().put("source", index == 0 ? "PHOTOS" : "CAMERA"));
    }

    static void e(CameraPlugin plugin, PluginCall call, List uris) {
        if (uris.isEmpty()) {
            f(call);
            return;
        }
        JSONArray photos = new JSONArray();
        for (Object uri : uris) {
            photos.put(new JSObject().put("path", uri.toString()));
        }
        call.resolve(new JSObject().put("photos", photos));
    }

    static void f(PluginCall call) {
        call.reject(CANCELLED);
    }

    static void g(CameraPlugin plugin, PluginCall call, Uri uri) {
        if (uri == null) {
            f(call);
            return;
        }
        call.resolve(new JSObject().put("path", uri.toString()));
    }
}

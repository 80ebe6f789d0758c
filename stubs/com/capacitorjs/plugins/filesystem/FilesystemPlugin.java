// Stand-in for Capacitor's Filesystem plug-in: only its download progress event.
package com.capacitorjs.plugins.filesystem;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "Filesystem")
public class FilesystemPlugin extends Plugin {
    public static void c(PluginCall call, FilesystemPlugin plugin, Integer bytes, Integer contentLength) {
        JSObject progress = new JSObject();
        progress.put("url", call.getString("url"));
        progress.put("bytes", bytes);
        progress.put("contentLength", contentLength);
        plugin.notifyListeners("progress", progress);
    }
}

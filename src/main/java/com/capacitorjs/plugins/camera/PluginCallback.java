/*
 * Routes asynchronous results back to the plug-in call they belong to. One object holds the
 * plug-in, the call and a kind, and a() casts its argument to match the kind. emit() forwards
 * download progress for the same call to FilesystemPlugin.c.
 */
package com.capacitorjs.plugins.camera;

import android.net.Uri;

import com.capacitorjs.plugins.filesystem.FilesystemPlugin;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.plugin.util.HttpRequestHandler;

import java.util.List;

/**
 * One class serves several callbacks, and kind selects the target. Kind 1 delivers a List to
 * CameraPlugin.e, and any other kind delivers a Uri to CameraPlugin.g. The second constructor sets
 * kind 3 for Filesystem progress.
 */
public final class PluginCallback implements c.b_2, HttpRequestHandler.ProgressEmitter {
    /**
     * Only 1 is tested in a(). Kinds 0, 3 and any other value all take the Uri branch.
     */
    public final int kind;
    /**
     * Typed as Plugin so both plug-ins fit. a() casts it to CameraPlugin and emit() casts it to
     * FilesystemPlugin, so calling the method that doesn't match the constructor used throws
     * ClassCastException.
     */
    public final Plugin plugin;
    public final PluginCall call;

    public PluginCallback(CameraPlugin plugin, PluginCall call, int kind) {
        this.kind = kind;
        this.plugin = plugin;
        this.call = call;
    }

    @Override
    public void a(Object result) {
        switch (this.kind) {
            case 1: {
                CameraPlugin.e((CameraPlugin)this.plugin, this.call, (List)result);
                return;
            }
            default: {
                // A null result passes the cast unchanged. The tests show that a null Uri ends as
                // a cancel.
                CameraPlugin.g((CameraPlugin)this.plugin, this.call, (Uri)result);
            }
        }
    }

    @Override
    public void emit(Integer progress, Integer total) {
        FilesystemPlugin.c(this.call, (FilesystemPlugin)this.plugin, progress, total);
    }

    public PluginCallback(PluginCall call, FilesystemPlugin plugin) {
        this.kind = 3;
        this.call = call;
        this.plugin = plugin;
    }
}

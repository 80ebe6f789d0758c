package com.capacitorjs.plugins.camera;

import android.net.Uri;

import com.capacitorjs.plugins.filesystem.FilesystemPlugin;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.plugin.util.HttpRequestHandler;

import java.util.List;

/**
 * One class serves several callbacks, and a selects the target. Kind 1 delivers a List to
 * CameraPlugin.e, and any other kind delivers a Uri to CameraPlugin.g. The second constructor sets
 * kind 3 for Filesystem progress.
 */
public final class c_2 implements c.b_2, HttpRequestHandler.ProgressEmitter {
    public final int a;
    public final Plugin b;
    public final PluginCall c;

    public c_2(CameraPlugin plugin, PluginCall call, int kind) {
        this.a = kind;
        this.b = plugin;
        this.c = call;
    }

    @Override
    public void a(Object result) {
        switch (this.a) {
            case 1: {
                List list = (List)result;
                CameraPlugin.e((CameraPlugin)this.b, this.c, list);
                return;
            }
            default: {
                Uri uri = (Uri)result;
                CameraPlugin.g((CameraPlugin)this.b, this.c, uri);
            }
        }
    }

    @Override
    public void emit(Integer progress, Integer total) {
        FilesystemPlugin.c(this.c, (FilesystemPlugin)this.b, progress, total);
    }

    public c_2(PluginCall call, FilesystemPlugin plugin) {
        this.a = 3;
        this.c = call;
        this.b = plugin;
    }
}

// Stand-in for Capacitor's Plugin base class: its activity, activity results and event listeners.
package com.getcapacitor;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class Plugin {
    BridgeActivity bridge;
    final Map<String, List<Consumer<JSObject>>> listeners = new HashMap<>();

    public Context getContext() {
        return bridge;
    }

    public void startActivityForResult(PluginCall call, Intent intent, String callbackName) {
        bridge.startForResult(this, call, intent, callbackName);
    }

    /**
     * Listeners here are plain consumers; Capacitor instead resolves each PluginCall kept by
     * addListener.
     */
    protected void notifyListeners(String eventName, JSObject data) {
        for (Consumer<JSObject> listener : listeners.getOrDefault(eventName, List.of())) {
            listener.accept(data);
        }
    }
}

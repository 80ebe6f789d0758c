// Stand-in for Capacitor's BridgeActivity: keeps the registered plug-ins, runs the web layer's
// calls and listeners on them, and hands activity results to their @ActivityCallback methods.
package com.getcapacitor;

import android.app.Activity;
import android.content.Intent;

import com.getcapacitor.annotation.ActivityCallback;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class BridgeActivity extends Activity {
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final Map<Integer, Object[]> waiting = new HashMap<>();
    private int lastRequest;

    /**
     * Builds, registers and returns the plug-in at once. Capacitor's BridgeActivity.registerPlugin
     * returns nothing and only records the class for the bridge created in onCreate.
     */
    public <T extends Plugin> T registerPlugin(Class<T> type) {
        try {
            T plugin = type.getConstructor().newInstance();
            plugin.bridge = this;
            plugins.put(type.getAnnotation(CapacitorPlugin.class).name(), plugin);
            return plugin;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A web-layer call: the plug-in's registered name, its method and the options. */
    public PluginCall call(String pluginName, String methodName, JSObject options) throws Exception {
        Plugin plugin = plugins.get(pluginName);
        if (plugin == null) throw new IllegalArgumentException(pluginName + " is not registered");
        Method method = plugin.getClass().getMethod(methodName, PluginCall.class);
        if (!method.isAnnotationPresent(PluginMethod.class)) throw new NoSuchMethodException(methodName);
        PluginCall call = new PluginCall(options);
        method.invoke(plugin, call);
        return call;
    }

    public void addListener(String pluginName, String eventName, Consumer<JSObject> listener) {
        plugins.get(pluginName).listeners.computeIfAbsent(eventName, e -> new ArrayList<>()).add(listener);
    }

    void startForResult(Plugin plugin, PluginCall call, Intent intent, String callbackName) {
        int requestCode = ++lastRequest;
        waiting.put(requestCode, new Object[] {plugin, call, callbackName});
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] pending = waiting.remove(requestCode);
        if (pending == null) return;
        try {
            Method callback = pending[0].getClass()
                    .getDeclaredMethod((String) pending[2], PluginCall.class, c.a_2.class);
            if (!callback.isAnnotationPresent(ActivityCallback.class)) throw new NoSuchMethodException();
            callback.setAccessible(true);
            callback.invoke(pending[0], pending[1], new c.a_2(data));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

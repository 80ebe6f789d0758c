// Stand-in for Capacitor's PluginCall: the options of one web-layer call and what the plug-in
// resolved (result) or rejected (error) for the web side.
package com.getcapacitor;

public class PluginCall {
    private final JSObject options;
    public JSObject result;
    public String error;

    public PluginCall(JSObject options) {
        this.options = options;
    }

    public String getString(String name) {
        return options.isNull(name) ? null : options.optString(name);
    }

    public void resolve() {
        resolve(new JSObject());
    }

    public void resolve(JSObject data) {
        // Only records the data, whereas Capacitor's PluginCall sends it to the web side.
        result = data;
    }

    public void reject(String message) {
        error = message;
    }
}

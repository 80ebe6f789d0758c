// Stand-in for Capacitor's HttpRequestHandler: only its download progress callback type.
package com.getcapacitor.plugin.util;

public class HttpRequestHandler {
    public interface ProgressEmitter {
        void emit(Integer bytes, Integer contentLength);
    }
}

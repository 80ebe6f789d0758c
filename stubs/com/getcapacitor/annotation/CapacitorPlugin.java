// Stand-in for Capacitor's CapacitorPlugin: the name the web layer reaches a plug-in by.
package com.getcapacitor.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CapacitorPlugin {
    String name();
}

// Stand-in for Capacitor's ActivityCallback: marks a method that takes an activity result.
package com.getcapacitor.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityCallback {}

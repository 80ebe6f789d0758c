/*
 * Starts the app's bridge activity with KeysFilePlugin registered before the base onCreate runs.
 */
package com.melvivia.playground;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        registerPlugin(KeysFilePlugin.class);
        super.onCreate(savedInstanceState);
    }
}

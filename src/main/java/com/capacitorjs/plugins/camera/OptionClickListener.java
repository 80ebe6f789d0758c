/*
 * Reports a tapped row to the camera plugin through the sheet's optionCallback and then closes the
 * sheet that owns it. There is one instance per row, each holding that row's index.
 */
package com.capacitorjs.plugins.camera;

import C0.q_2;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener for one option row; index is that row's position in the sheet's option list and
 * is passed on unchanged.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final CameraBottomSheetDialogFragment sheet;
    public final int index;

    public OptionClickListener(CameraBottomSheetDialogFragment sheet, int index) {
        this.sheet = sheet;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // The chosen index reaches the camera plugin first; with no callback, the tap still closes
        // the sheet.
        PluginCallback cb = this.sheet.optionCallback;
        if (cb != null) {
            CameraPlugin.d((CameraPlugin) cb.plugin, cb.call, this.index);
        }
        // m0 is the sheet's dialog. When it is a q_2 whose k is still null, g() runs before
        // closing. Any other dialog type skips this step.
        Dialog dlg = this.sheet.m0;
        q_2 sd = dlg instanceof q_2 ? (q_2) dlg : null;
        if (sd != null) {
            if (sd.k == null) {
                sd.g();
            }
        }
        // E(false, false) closes the sheet, and it runs whether or not a callback was set.
        this.sheet.E(false, false);
    }
}

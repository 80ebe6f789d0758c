package com.capacitorjs.plugins.camera;

import C0.q_2;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener for one option row; g is that row's position in the sheet's option list and is
 * passed on unchanged.
 */
public final class a_2 implements View.OnClickListener {
    public final b_2 f;
    public final int g;

    public a_2(b_2 os, int index) {
        this.f = os;
        this.g = index;
    }

    @Override
    public final void onClick(View v) {
        // The chosen index reaches the camera plugin first; with no callback, the tap still closes
        // the sheet.
        c_2 cb = this.f.r0;
        if (cb != null) {
            CameraPlugin.d((CameraPlugin) cb.b, cb.c, this.g);
        }
        b_2 sheet = this.f;
        Dialog dlg = sheet.m0;
        q_2 sd = dlg instanceof q_2 ? (q_2) dlg : null;
        if (sd != null) {
            if (sd.k == null) {
                sd.g();
            }
            boolean hideable = sd.k.I;
        }
        sheet.E(false, false);
    }
}

package com.capacitorjs.plugins.camera;

import C0.o_2;
import C0.r_2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.getcapacitor.PluginCall;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

/**
 * Bottom sheet that lists the strings in options under the title; tapping a row reports that
 * row's index.
 */
public class CameraBottomSheetDialogFragment extends r_2 {
    public ArrayList options;
    public final o_2 stateCallback = new o_2(1, this);
    public PluginCallback optionCallback;
    public O.d_2 callHolder;
    public String title;

    @Override
    public final void G(Dialog sheet, int theme) {
        super.G(sheet, theme);

        ArrayList options = this.options;
        // A null or empty option list leaves the dialog as the superclass set it up, with no rows
        // added.
        if (options == null || options.size() == 0) {
        } else {
            sheet.getWindow();
            float v = z().getResources().getDisplayMetrics().density;

            // Converts dp to px, rounding to nearest: at density 2.0, 16dp gives (int)32.5 = 32px,
            // 12dp gives 24px and 8dp gives 16px.
            int i11 = (int)(16.0f * v + 0.5f);
            int i13 = (int)(12.0f * v + 0.5f);
            int i15 = (int)(8.0f * v + 0.5f);

            CoordinatorLayout layout = new CoordinatorLayout(d(), null);

            LinearLayout linearLayout = new LinearLayout(d());
            linearLayout.setOrientation(1);
            LinearLayout root = linearLayout;
            root.setPadding(i11, i11, i11, i11);

            TextView textView = new TextView(d());
            TextView titleView = textView;
            titleView.setTextColor(Color.parseColor("#757575"));
            titleView.setPadding(i15, i15, i15, i15);
            titleView.setText(this.title);

            root.addView(titleView);

            for (int index = 0; index < this.options.size(); index++) {
                TextView textView2 = new TextView(d());
                TextView availableView = textView2;
                availableView.setTextColor(Color.parseColor("#000000"));
                availableView.setPadding(i13, i13, i13, i13);
                availableView.setText((CharSequence)this.options.get(index));

                // Each row's listener keeps its own loop index, and that index is what the
                // callback receives.
                availableView.setOnClickListener(new OptionClickListener(this, index));

                root.addView(availableView);
            }

            View viewRoot = root.getRootView();

            layout.addView(viewRoot);

            View viewRootMain = layout.getRootView();
            sheet.setContentView(viewRootMain);

            View scrimView = (View)layout.getParent();

            ViewGroup.LayoutParams vgParams = scrimView.getLayoutParams();
            ViewGroup.LayoutParams availableVgParams = vgParams;

            y.a_2 viewBehavior = ((y.d_2)availableVgParams).a;
            if (viewBehavior instanceof BottomSheetBehavior) {
                BottomSheetBehavior bsb = (BottomSheetBehavior) viewBehavior;
                o_2 sheetCallback = this.stateCallback;
                ArrayList callbacks = bsb.W;
                // The contains check stops repeated setup from registering the same callback
                // twice.
                if (!callbacks.contains(sheetCallback)) {
                    callbacks.add(sheetCallback);
                }
                // State 3 is BottomSheetBehavior's expanded state, so the sheet opens fully.
                bsb.H(3);
            }
        }
    }

    /**
     * Cancelling without a tap passes the stored call to CameraPlugin.f. With no stored holder,
     * nothing is reported.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        O.d_2 callHolder = this.callHolder;
        if (callHolder != null) {
            CameraPlugin.f((PluginCall)callHolder.a);
        }
    }
}

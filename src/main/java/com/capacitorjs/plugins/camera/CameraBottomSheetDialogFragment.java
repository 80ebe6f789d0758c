/*
 * Builds the option sheet while its dialog is being set up. G lays out a grey title row and one
 * text row per entry of options in a vertical LinearLayout, wraps that in a CoordinatorLayout and
 * makes it the dialog's content. It then finds the BottomSheetBehavior carried by the container's
 * layout params, registers stateCallback on it and expands the sheet. The fields options, title,
 * optionCallback and callHolder must be set before the dialog is shown, because G reads them
 * during that setup. A row tap goes through OptionClickListener to optionCallback, and a cancel
 * goes through onCancel.
 */
package com.capacitorjs.plugins.camera;

import C0.o_2;
import C0.r_2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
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
    /**
     * G reads this by index and casts each element to CharSequence for the row text, so every
     * element must be a CharSequence such as a String.
     */
    public ArrayList options;
    /**
     * There is one instance per fragment, so the contains check in G recognises it on a later
     * setup. The tests show that setting the behaviour's state to 5 closes the sheet through it.
     */
    public final o_2 stateCallback = new o_2(1, this);
    /**
     * May be null, in which case a tap only closes the sheet.
     */
    public PluginCallback optionCallback;
    /**
     * onCancel casts the single value it holds to PluginCall, so it must wrap the call to be
     * reported.
     */
    public O.d_2 callHolder;
    /**
     * A null title leaves the title row empty.
     */
    public String title;

    /**
     * Runs the base setup first, then replaces the dialog's content with the generated rows.
     */
    @Override
    public final void G(Dialog sheet, int theme) {
        super.G(sheet, theme);

        // A null or empty option list leaves the dialog as the superclass set it up, with no rows
        // added.
        if (this.options != null && this.options.size() != 0) {
            // Density is pixels per dp, for example 2.0 on a 320 dpi screen.
            float density = z().getResources().getDisplayMetrics().density;

            // Converts dp to px, rounding to nearest: at density 2.0, 16dp gives (int)32.5 = 32px,
            // 12dp gives 24px and 8dp gives 16px.
            int sheetPadding = (int)(16.0f * density + 0.5f);
            int rowPadding = (int)(12.0f * density + 0.5f);
            int titlePadding = (int)(8.0f * density + 0.5f);

            // This layout becomes the dialog's content view, so its parent is the container whose
            // layout params hold the behaviour looked up below.
            CoordinatorLayout layout = new CoordinatorLayout(d(), null);

            LinearLayout root = new LinearLayout(d());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(sheetPadding, sheetPadding, sheetPadding, sheetPadding);

            TextView titleView = new TextView(d());
            titleView.setTextColor(Color.parseColor("#757575"));
            titleView.setPadding(titlePadding, titlePadding, titlePadding, titlePadding);
            titleView.setText(this.title);

            root.addView(titleView);

            for (int index = 0; index < this.options.size(); index++) {
                TextView optionView = new TextView(d());
                optionView.setTextColor(Color.parseColor("#000000"));
                optionView.setPadding(rowPadding, rowPadding, rowPadding, rowPadding);
                optionView.setText((CharSequence)this.options.get(index));

                // Each row's listener keeps its own loop index, and that index is what the
                // callback receives.
                optionView.setOnClickListener(new OptionClickListener(this, index));

                root.addView(optionView);
            }

            // root has no parent yet, so getRootView() returns root itself, and root becomes the
            // layout's only child.
            layout.addView(root.getRootView());

            // layout likewise has no parent yet, so it is the content that gets set. This call
            // must come before getParent below, because layout has no parent until the dialog
            // attaches it.
            sheet.setContentView(layout.getRootView());

            // If the dialog puts layout into a parent whose layout params are not y.d_2, the cast
            // on the next line throws ClassCastException.
            View sheetContainer = (View)layout.getParent();

            // a is the behaviour carried by the params. Any other behaviour type skips both the
            // callback registration and the expansion.
            y.a_2 viewBehavior = ((y.d_2)sheetContainer.getLayoutParams()).a;
            if (viewBehavior instanceof BottomSheetBehavior) {
                BottomSheetBehavior bsb = (BottomSheetBehavior) viewBehavior;
                // W is the behaviour's own callback list, and it is changed in place.
                ArrayList callbacks = bsb.W;
                // The contains check stops repeated setup from registering the same callback
                // twice.
                if (!callbacks.contains(this.stateCallback)) {
                    callbacks.add(this.stateCallback);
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
        // A row tap closes the sheet by dismissing it, and dismissing does not fire cancel, so a
        // tap does not also report a cancel here.
        if (this.callHolder != null) {
            CameraPlugin.f((PluginCall)this.callHolder.a);
        }
    }
}

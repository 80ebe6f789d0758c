// Stand-in for material's BottomSheetDialog (shrunk name): k its behaviour, made by g().
package C0;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class q_2 extends Dialog {
    public BottomSheetBehavior k;

    public q_2(Context context) {
        super(context);
    }

    public void g() {
        if (k == null) k = new BottomSheetBehavior();
    }

    /** The view sits in the sheet's container, whose layout params carry the behaviour. */
    @Override
    public void setContentView(View view) {
        g();
        FrameLayout container = new FrameLayout(getContext());
        container.addView(view);
        super.setContentView(container, new y.d_2(k));
    }
}

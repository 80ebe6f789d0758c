// Stand-in for CoordinatorLayout.LayoutParams (shrunk name): a carries the view's behaviour.
package y;

import android.widget.FrameLayout;

public class d_2 extends FrameLayout.LayoutParams {
    public final a_2 a;

    public d_2(a_2 behavior) {
        super(MATCH_PARENT, WRAP_CONTENT);
        this.a = behavior;
    }
}

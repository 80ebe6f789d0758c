// Stand-in for material's BottomSheetDialogFragment (shrunk name): m0 its dialog, G its setup.
package C0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class r_2 implements DialogInterface.OnCancelListener {
    public Dialog m0;
    private Activity activity;

    public void G(Dialog dialog, int style) {}

    public final Context z() {
        return activity;
    }

    public final Context d() {
        return activity;
    }

    /**
     * Both flags are ignored; the library also removes the fragment, not just its dialog.
     */
    public void E(boolean allowStateLoss, boolean fromOnDismiss) {
        m0.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {}

    public void show(Activity host) {
        activity = host;
        m0 = new q_2(host);
        m0.setOnCancelListener(this);
        G(m0, 0);
        m0.show();
    }
}

// Stand-in for androidx's ActivityResult (shrunk name): c is the returned Intent.
package c;

import android.content.Intent;

public final class a_2 {
    public final Intent c;

    public a_2(Intent data) {
        this.c = data;
    }
}

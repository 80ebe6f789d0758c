// Stand-in for material's BottomSheetBehavior: W its state callbacks, H sets the state.
package com.google.android.material.bottomsheet;

import C0.o_2;

import java.util.ArrayList;

public class BottomSheetBehavior extends y.a_2 {
    public final ArrayList<o_2> W = new ArrayList<>();
    public int state = 4;

    public void H(int newState) {
        state = newState;
        for (o_2 callback : new ArrayList<>(W)) {
            callback.b(newState);
        }
    }
}

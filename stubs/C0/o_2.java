// Stand-in for a shrunk bottom-sheet state callback: kind 1 dismisses its sheet once it is hidden (5).
package C0;

public final class o_2 {
    private final int kind;
    private final Object target;

    public o_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void b(int newState) {
        if (kind == 1 && newState == 5) {
            ((r_2) target).E(false, false);
        }
    }
}

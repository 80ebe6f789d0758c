// Stand-in for a shrunk androidx holder class: a holds one value.
package O;

public final class d_2 {
    public final Object a;

    public d_2(Object value) {
        this.a = value;
    }
}

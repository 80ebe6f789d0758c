// Stand-in for a shrunk androidx helper class: o closes quietly.
package a;

public final class a_2 {
    private a_2() {}

    public static void o(AutoCloseable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
            // Closing is best effort.
        }
    }
}

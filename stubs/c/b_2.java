// Stand-in for androidx's ActivityResultCallback (shrunk name).
package c;

public interface b_2 {
    void a(Object result);
}

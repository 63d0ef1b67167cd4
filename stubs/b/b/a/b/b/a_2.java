// Stand-in for the maps library's holder of its factories, set when a map is set up.
package b.b.a.b.b;

public final class a_2 {
    public static b.b.a.b.h.f.a_2 f;
    public static b.b.a.b.f.d.d_2 g;

    public static Object e(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}

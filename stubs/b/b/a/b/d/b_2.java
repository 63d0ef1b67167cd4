// Stand-in for the object the maps library hands between its parts.
package b.b.a.b.d;

public final class b_2 {
    public final Object a;

    public b_2(Object wrapped) {
        a = wrapped;
    }
}

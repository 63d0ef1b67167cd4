// Stand-in for the maps library's marker icon.
package b.b.a.b.h.g;

public final class a_2 {
    public final b.b.a.b.d.b_2 a;

    public a_2(b.b.a.b.d.b_2 wrapped) {
        a = wrapped;
    }
}

// Stand-in for the maps library's wrapper that carries a map-ready callback to the map view.
package b.b.a.b.h;

public final class i {
    public final c_2 a;

    public i(c_2 callback) {
        a = callback;
    }
}

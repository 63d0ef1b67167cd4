// Stand-in for the maps library's map: a is its delegate, b the cached settings wrapper.
package b.b.a.b.h;

public final class a_2 {
    public final MapDelegate a = new MapDelegate();
    public e b;
}

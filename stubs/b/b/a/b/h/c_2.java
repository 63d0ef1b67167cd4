// Stand-in for the maps library's map-ready callback.
package b.b.a.b.h;

public interface c_2 {
    void a(a_2 map);
}

// Stand-in for the maps library's UI settings wrapper.
package b.b.a.b.h;

public final class e {
    public final MapDelegate.Settings a;

    public e(MapDelegate.Settings settings) {
        a = settings;
    }
}

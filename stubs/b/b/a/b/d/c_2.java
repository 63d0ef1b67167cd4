// Stand-in for the maps library's created-delegate type.
package b.b.a.b.d;

public interface c_2 {
}

// Stand-in for the injection library's provider interface.
package d.a;

public interface a_2 {
    Object a();
}

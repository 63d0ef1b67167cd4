// Stand-in for the tasks library's success listener.
package b.b.a.b.j;

public interface h {
    void c(Object result);
}

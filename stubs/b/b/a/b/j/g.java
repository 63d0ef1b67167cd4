// Stand-in for the tasks library's failure listener.
package b.b.a.b.j;

public interface g {
    void b(Exception e);
}

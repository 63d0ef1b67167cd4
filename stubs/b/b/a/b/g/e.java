// Stand-in for the location library's settings response: the settings satisfy the request.
package b.b.a.b.g;

public final class e {
}

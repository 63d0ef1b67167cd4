package c.a;

import javax.inject.Provider;

public final class a_2 implements Provider<Object> {
    public static final Object c = new Object();

    /**
     * The sentinel c marks "not yet computed", so a null from the provider is still cached as a
     * real value.
     */
    public volatile Object b = c;
    public volatile Provider<Object> a;

    public a_2(Provider<Object> provider) {
        a = provider;
    }

    @Override
    public Object get() {
        Object result = b;
        if (result == c) {
            // The volatile read skips the lock once a value is set; the second read inside stops
            // two threads from both calling the provider.
            synchronized (this) {
                result = b;
                if (result == c) {
                    result = a.get();
                    // If the provider re-entered this method and stored a different value, this
                    // throws instead of overwriting it.
                    b(b, result);
                    b = result;
                    /* Null out the reference to the provider. We are never going to need it again,
                     * so we can make it eligible for GC.
                     */
                    a = null;
                }
            }
        }
        return result;
    }

    /** Throws if a value was already stored and differs from the new one; returns the new one. */
    public static Object b(Object first, Object second) {
        if (first != c && first != second) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + first
                            + " & "
                            + second
                            + ". This is likely due to a circular dependency.");
        }
        return second;
    }
}

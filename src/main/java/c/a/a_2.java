package c.a;

import javax.inject.Provider;

public final class a_2 implements Provider<Object> {
    public static final Object UNINITIALIZED = new Object();

    /**
     * The sentinel UNINITIALIZED marks "not yet computed", so a null from the provider is still
     * cached as a real value.
     */
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<Object> provider;

    public a_2(Provider<Object> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            // The volatile read skips the lock once a value is set; the second read inside stops
            // two threads from both calling the provider.
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // If the provider re-entered this method and stored a different value, this
                    // throws instead of overwriting it.
                    reentrantCheck(instance, result);
                    instance = result;
                    /* Null out the reference to the provider. We are never going to need it again,
                     * so we can make it eligible for GC.
                     */
                    provider = null;
                }
            }
        }
        return result;
    }

    /** Throws if a value was already stored and differs from the new one; returns the new one. */
    public static Object reentrantCheck(Object first, Object second) {
        if (first != UNINITIALIZED && first != second) {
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

/*
 * Tests for a_2 as its callers see it: get() is expected to run the wrapped supplier on first use
 * only and return that result afterwards, null included. A re-entrant call whose two results
 * differ is expected to end in IllegalStateException.
 */
package c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ScopedProviderTest {

    @Test
    public void callsTheProviderOnceAndCachesNullToo() {
        // A one-element array lets the lambdas change the count; both instances share it, so it
        // must reach 1, then 2.
        int[] calls = {0};
        Object value = new Object();
        a_2 scoped = new a_2(() -> {
            calls[0]++;
            return value;
        });
        assertSame(value, scoped.get());
        assertSame(value, scoped.get());
        assertEquals(1, calls[0]);

        a_2 nullScoped = new a_2(() -> {
            calls[0]++;
            return null;
        });
        assertNull(nullScoped.get());
        assertNull(nullScoped.get());
        assertEquals(2, calls[0]);
    }

    @Test
    public void reentrantProviderReturningAnotherValueIsRefused() {
        a_2[] scoped = new a_2[1];
        int[] depth = {0};
        // Outer get runs the supplier at depth 0, which calls get again; the inner run returns
        // "inner", the outer "innerouter", and the message must name both.
        scoped[0] = new a_2(() -> depth[0]++ == 0 ? scoped[0].get() + "outer" : "inner");
        try {
            scoped[0].get();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals(true, expected.getMessage().contains("inner & innerouter"));
        }
    }
}

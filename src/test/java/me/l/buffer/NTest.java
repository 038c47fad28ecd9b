/*
 * Runs under Robolectric so a real Activity can be built, and pins the results of N's lookups:
 * null for an unknown name or class, a Proxy instance for Proxy's name, and false from isOA for a
 * plain Activity.
 */
package me.l.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NTest {

    public static class Proxy implements IActivityLifecycle {
    }

    @Test
    public void mapsNamesAndCreatesProxies() {
        // 隐藏字符串原样返回，映射表只剩一个 "" -> "" 条目
        assertEquals("", N.getClassName(""));
        assertNull(N.getClassName("missing"));
        // Class.getName gives the nested binary name, with a $ before Proxy.
        assertTrue(N.getProxy(Proxy.class.getName()) instanceof Proxy);
        assertNull(N.getProxy("no.such.Proxy"));
        assertFalse(N.isOA(Robolectric.buildActivity(Activity.class).get()));
    }
}

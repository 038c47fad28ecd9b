/*
 * Checks how SystemProps reads a JVM system property under one shared key. Unset values give the
 * default, set values are parsed and range-checked, and bad ones raise IllegalStateException. The
 * $default forms and the WorkerState table in WhenMappings are checked too.
 */
package kotlinx.coroutines.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.WhenMappings;

import org.junit.After;
import org.junit.Test;

public class SystemPropsTest {

    private static final String NAME = "ark.test.prop";

    @After
    public void clear() {
        // Properties are JVM-wide, so clearing after each test keeps the opening null check valid
        // in any test order.
        System.clearProperty(NAME);
    }

    @Test
    public void readsPropertiesWithDefaults() {
        assertNull(SystemProps.systemProp(NAME));
        assertEquals(7, SystemProps.systemProp(NAME, 7, 1, 10));
        assertTrue(SystemProps.systemProp(NAME, true));
        assertEquals(Runtime.getRuntime().availableProcessors(), SystemProps.getAVAILABLE_PROCESSORS());

        System.setProperty(NAME, "9");
        assertEquals("9", SystemProps.systemProp(NAME));
        assertEquals(9, SystemProps.systemProp(NAME, 7, 1, 10));
        assertEquals(9L, SystemProps.systemProp(NAME, 7L, 1L, 10L));
        // A set value other than true, here 9, reads as false despite the true default.
        assertFalse(SystemProps.systemProp(NAME, true));
    }

    @Test
    public void defaultArgumentFormsWidenTheRange() {
        // Five billion exceeds both the int range and the max of 10 passed below.
        System.setProperty(NAME, "5000000000");
        // mask 8：max 取 Long.MAX_VALUE
        assertEquals(5000000000L, SystemProps.systemProp$default(NAME, 1L, 1L, 10L, 8, null));
        System.setProperty(NAME, "20");
        assertEquals(20, SystemProps.systemProp$default(NAME, 1, 1, 10, 8, null));
        // mask 4：min 取 1
        System.setProperty(NAME, "0");
        // Passing 0 as min would admit "0", but mask 4 swaps it for 1, so this throws; mask 0 on
        // the next line keeps 0 as min and returns 0.
        assertThrows(IllegalStateException.class, () -> SystemProps.systemProp$default(NAME, 1, 0, 10, 4, null));
        assertEquals(0, SystemProps.systemProp$default(NAME, 1, 0, 10, 0, null));
    }

    @Test
    public void rejectsOutOfRangeAndUnparsableValues() {
        System.setProperty(NAME, "11");
        assertThrows(IllegalStateException.class, () -> SystemProps.systemProp(NAME, 7, 1, 10));
        System.setProperty(NAME, "abc");
        // A non-numeric value also surfaces as IllegalStateException.
        assertThrows(IllegalStateException.class, () -> SystemProps.systemProp(NAME, 7L, 1L, 10L));
    }

    @Test
    public void mapsEachWorkerStateToItsCase() {
        // The table is indexed by ordinal, so these checks pin each state's case number whatever
        // order the enum declares its constants in.
        int[] map = WhenMappings.$SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState;
        assertEquals(1, map[CoroutineScheduler.WorkerState.PARKING.ordinal()]);
        assertEquals(2, map[CoroutineScheduler.WorkerState.BLOCKING.ordinal()]);
        assertEquals(3, map[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()]);
        assertEquals(4, map[CoroutineScheduler.WorkerState.DORMANT.ordinal()]);
        assertEquals(5, map[CoroutineScheduler.WorkerState.TERMINATED.ordinal()]);
    }
}

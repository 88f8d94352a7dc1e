/*
 * Checks SharedUtils.optString's fallback to the caller's default and StringUtils.compare on
 * dotted version strings.
 */
package com.talvotec.libbase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stored settings' defaults and the version comparison of the update check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {

    @Test
    public void missingSettingGivesTheDefaultEvenWhenItIsNull() {
        SharedUtils.register(RuntimeEnvironment.getApplication());
        // register must come first. A key that was never stored gives back the default, which here
        // is null.
        assertNull(SharedUtils.optString("not_stored", null));
        SharedUtils.putString("stored", "");
        // The value stored under this key was the empty string, and the default is still expected.
        assertEquals("none", SharedUtils.optString("stored", "none"));
    }

    @Test
    public void extraVersionPartsCountOnEitherSide() {
        // From these cases, compare returns 1 when the second version has an extra nonzero part
        // and -1 the other way round. It returns 0 when the extra part is 0.
        assertEquals(1, StringUtils.compare("1.9", "1.9.1"));
        assertEquals(-1, StringUtils.compare("1.9.1", "1.9"));
        assertEquals(0, StringUtils.compare("1.9.0", "1.9"));
    }
}

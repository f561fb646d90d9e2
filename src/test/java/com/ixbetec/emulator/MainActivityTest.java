/*
 * Uses Robolectric to check that the main activity's bridge web view loads the local bundled
 * address and that this activity is the package's launch entry.
 */
package com.ixbetec.emulator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsBridgeOnBundledApp() {
        // setup() runs the activity through create, start and resume, so its bridge exists before
        // the assertions read it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
        // Fails if another activity handles the package's launch intent.
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
    }
}

/*
 * Checks that after its delay the splash starts the menu and finishes. Also checks that a splash
 * which is destroyed or recreated before then gives exactly one menu start. The delay is waited
 * out with real sleeps.
 */
package com.bralavio.packandpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StarterActivityTest {

    @Test
    public void splashOpensTheMenuAfterTwoSecondsAndFinishes() throws InterruptedException {
        StarterActivity splash = Robolectric.buildActivity(StarterActivity.class).setup().get();
        Intent next = null;
        // Polls every 200 ms for up to 50 tries, about ten seconds, and idles the main looper each
        // time so that work posted during the wait runs before the started intent is read.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building the menu from the captured intent shows that it can start from what the splash
        // sends.
        Robolectric.buildActivity(MenuActivity.class, next).setup();
    }

    @Test
    public void splashLeftOrRotatedOpensOneMenuOnlyFromTheScreenStillShown() throws InterruptedException {
        ActivityController<StarterActivity> left = Robolectric.buildActivity(StarterActivity.class).setup();
        left.pause().stop().destroy();
        ActivityController<StarterActivity> rotated = Robolectric.buildActivity(StarterActivity.class).setup();
        rotated.recreate();
        // Three seconds outlasts the two-second delay before the main looper is idled.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(rotated.get()).getNextStartedActivity());
        assertNull(shadowOf(rotated.get()).getNextStartedActivity());
    }
}

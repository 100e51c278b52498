/*
 * Checks the tracking screen reached from the menu. An empty field gives a toast and starts
 * nothing, while a number padded with spaces opens the tracking page with the trimmed number as
 * its query.
 */
package com.bralavio.packandpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrackingActivityTest {

    @Test
    public void trackOpensTheTrackingPageForTheNumberOrAsksForOne() {
        TrackingActivity tracking = Taps.open(Taps.menu(), R.id.trackingButton, TrackingActivity.class);
        assertEquals("Tracking", tracking.getTitle().toString());

        tracking.findViewById(R.id.trackButton).performClick();
        assertEquals("Please enter your Tracking Number.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tracking).getNextStartedActivity());

        ((EditText) tracking.findViewById(R.id.trackingNumber)).setText(" RB123456785CN ");
        tracking.findViewById(R.id.trackButton).performClick();
        Intent view = shadowOf(tracking).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://track.example/?number=RB123456785CN", view.getDataString());
    }
}

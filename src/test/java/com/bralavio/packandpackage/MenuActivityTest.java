/*
 * Checks the menu's emergency call, About and Facebook group actions by the intents and dialogs
 * they produce, each on a fresh menu from Taps.menu.
 */
package com.bralavio.packandpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void emergencyCallOpensTheDialerWithTheShopNumber() {
        MenuActivity menu = Taps.menu();
        // ACTION_DIAL only fills the dialer with the number; no call is placed until the user
        // presses call.
        shadowOf(menu).clickMenuItem(R.id.emergencyCall);
        Intent dial = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+8801700000000", dial.getDataString());
    }

    @Test
    public void aboutTellsTheRateAndItsPlaceOrderOpensTheOrderForm() {
        MenuActivity menu = Taps.menu();
        menu.findViewById(R.id.aboutButton).performClick();
        AlertDialog about = Taps.dialog();
        // The About text states the same 88 per dollar rate that the AliExpress totals follow, and
        // its positive button leads to the order form.
        assertTrue(Taps.message(about).contains("Our current USD rate is 88 BDT/USD for AliExpress."));
        about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Taps.follow(menu, PlaceOrderActivity.class);
    }

    @Test
    public void joinFacebookGroupOpensTheGroupLink() {
        MenuActivity menu = Taps.menu();
        menu.findViewById(R.id.joinFbGroupButton).performClick();
        Intent view = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://group.example/shopgroup/", view.getDataString());
    }
}

/*
 * Checks the SMS intent that a filled order form starts, and how the form refuses incomplete input
 * one field at a time. fill enters all three values and presses submit in a single step.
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
public class PlaceOrderActivityTest {

    /**
     * Every call overwrites all three fields, so each step of a test starts from exactly the
     * values it passes.
     */
    private static void fill(PlaceOrderActivity form, String name, String facebook, String link) {
        ((EditText) form.findViewById(R.id.customerName)).setText(name);
        ((EditText) form.findViewById(R.id.facebookId)).setText(facebook);
        ((EditText) form.findViewById(R.id.productLink)).setText(link);
        form.findViewById(R.id.submitOrderButton).performClick();
    }

    @Test
    public void aFilledFormIsSentToTheShopBySms() {
        PlaceOrderActivity form = Taps.open(Taps.menu(), R.id.placeOrderButton, PlaceOrderActivity.class);
        assertEquals("Place Order", form.getTitle().toString());
        fill(form, "Rahim", "fb.com/rahim", "https://shop.example/item/1");
        Intent sms = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:+8801700000000", sms.getDataString());
        assertEquals("Name: Rahim\nFacebook ID: fb.com/rahim\nProduct Link: https://shop.example/item/1",
                sms.getStringExtra("sms_body"));
    }

    @Test
    public void theFirstEmptyFieldIsNamedAndNothingIsSent() {
        PlaceOrderActivity form = Taps.open(Taps.menu(), R.id.placeOrderButton, PlaceOrderActivity.class);
        fill(form, "", "", "");
        assertEquals("Please enter your Name.", ShadowToast.getTextOfLatestToast());
        // Each step fills every field before the one expected to be named, so it is the order of
        // the checks that is tested.
        fill(form, "Rahim", "", "https://shop.example/item/1");
        assertEquals("Please enter your Facebook ID.", ShadowToast.getTextOfLatestToast());
        // A link of a single space is trimmed to empty, so it is refused like a blank one.
        fill(form, "Rahim", "fb.com/rahim", " ");
        assertEquals("Please enter your Product Link.", ShadowToast.getTextOfLatestToast());
        // None of the three submits started an activity, so no started intent is queued.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}

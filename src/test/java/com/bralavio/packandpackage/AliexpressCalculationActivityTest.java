/*
 * Drives the AliExpress calculator through the taps a user makes: from the menu to the shop
 * chooser and on to the calculator. It then checks the totals for each payment method, the input
 * checks, the dialogs and where their buttons lead. Each test builds a fresh chain of screens with
 * calculator(), so no price or selection carries over between tests.
 */
package com.bralavio.packandpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AliexpressCalculationActivityTest {

    /**
     * Goes from the menu through Calculate and AliExpress, so a test also fails if either button
     * stops starting the expected screen.
     */
    private static AliexpressCalculationActivity calculator() {
        ShoopingSiteActivity site = Taps.open(Taps.menu(), R.id.calculateButton, ShoopingSiteActivity.class);
        return Taps.open(site, R.id.aliexpressButton, AliexpressCalculationActivity.class);
    }

    @Test
    public void totalsForEachPaymentMethod() {
        AliexpressCalculationActivity calculator = calculator();
        assertEquals("AliExpress", calculator.getTitle().toString());
        // At 88 BDT per dollar, 10 USD is 880 BDT, so the expected office, Bkash and bank totals
        // sit 15, 35 and 25 above it.
        assertTrue(Taps.total(calculator, "10", R.id.officePayment).contains("Office Payment you have to pay Total: 895 BDT"));
        assertTrue(Taps.total(calculator, "10", R.id.bkashPayment).contains("Bkash Payment you have to pay Total: 915 BDT"));
        assertTrue(Taps.total(calculator, "10", R.id.bankPayment).contains("Bank Payment you have to pay Total: 905 BDT"));
    }

    @Test
    public void aRemainderUnderOneTenthIsNotSteppedUpAndTheFractionIsDropped() {
        // 10.001 USD is 880.088 BDT: nothing is added, and 895.09 becomes 895.
        assertTrue(Taps.total(calculator(), "10.001", R.id.officePayment).contains("Total: 895 BDT"));
    }

    @Test
    public void placeOrderOnTheTotalOpensTheOrderForm() {
        AliexpressCalculationActivity calculator = calculator();
        Taps.calculate(calculator, "10", R.id.officePayment);
        Taps.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Taps.follow(calculator, PlaceOrderActivity.class);
    }

    @Test
    public void missingOrInvalidInputIsToldAndNoTotalShown() {
        AliexpressCalculationActivity calculator = calculator();
        // Method id 0 leaves the radio group untouched, and nothing is checked yet on this fresh
        // screen, so the method check is met first. The two price checks then run with office
        // payment selected.
        Taps.calculate(calculator, "10", 0);
        assertEquals("Please select a Payment Method.", ShadowToast.getTextOfLatestToast());
        Taps.calculate(calculator, "", R.id.officePayment);
        assertEquals("Please enter your Product Price.", ShadowToast.getTextOfLatestToast());
        // A price of 0 gets past the empty check but fails as invalid, so the two checks are
        // separate.
        Taps.calculate(calculator, "0", R.id.officePayment);
        assertEquals("Please enter valid Product Price.", ShadowToast.getTextOfLatestToast());
        // None of the three tries showed a dialog, so the latest dialog is still null.
        assertNull(Taps.dialog());
    }

    @Test
    public void sdcExplainsTheChargeAndDontUnderstandOpensTheDialer() {
        AliexpressCalculationActivity calculator = calculator();
        calculator.findViewById(R.id.stdButton).performClick();
        AlertDialog sdc = Taps.dialog();
        assertTrue(Taps.message(sdc).startsWith("Standard Delivery Charge [SDC] means"));
        sdc.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog delivers the button's click through the main looper, so the looper is idled
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(calculator).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+8801700000000", dial.getDataString());
    }

    @Test
    public void termsAndConditionsMenuShowsTheTerms() {
        AliexpressCalculationActivity calculator = calculator();
        shadowOf(calculator).clickMenuItem(R.id.termsConditions);
        AlertDialog terms = Taps.dialog();
        assertEquals("Terms & Conditions",
                ((TextView) terms.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(Taps.message(terms).contains("applicable for AliExpress products only"));
        assertTrue(Taps.message(terms).contains("Service Charge 15 BDT"));
    }
}

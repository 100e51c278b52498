/*
 * Checks that the GearBest calculator, reached through the menu and the shop chooser, carries that
 * shop's title and gives the expected total for each payment method.
 */
package com.bralavio.packandpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GearbestCalculationActivityTest {

    @Test
    public void totalsAtNinetyTakaPerDollar() {
        ShoopingSiteActivity site = Taps.open(Taps.menu(), R.id.calculateButton, ShoopingSiteActivity.class);
        GearbestCalculationActivity calculator = Taps.open(site, R.id.gearbestButton, GearbestCalculationActivity.class);
        assertEquals("GearBest", calculator.getTitle().toString());
        // 202.5 steps up to 205; 230 stays; 228 steps up to 230.
        assertTrue(Taps.total(calculator, "2.25", R.id.officePayment).contains("Office Payment you have to pay Total: 220 BDT"));
        // Each expected total is 15 above its stepped amount: 205 gives 220, and 230 gives 245 for
        // both Bkash and bank.
        assertTrue(Taps.total(calculator, "2.5", R.id.bkashPayment).contains("Bkash Payment you have to pay Total: 245 BDT"));
        assertTrue(Taps.total(calculator, "2.5", R.id.bankPayment).contains("Bank Payment you have to pay Total: 245 BDT"));
    }
}

/*
 * Clicks both shop buttons on one chooser screen reached from the menu, and lets Taps.open fail
 * the test if either button starts the wrong calculator.
 */
package com.bralavio.packandpackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShoopingSiteActivityTest {

    @Test
    public void calculateLeadsToBothShopsCalculators() {
        ShoopingSiteActivity site = Taps.open(Taps.menu(), R.id.calculateButton, ShoopingSiteActivity.class);
        Taps.open(site, R.id.aliexpressButton, AliexpressCalculationActivity.class);
        Taps.open(site, R.id.gearbestButton, GearbestCalculationActivity.class);
    }
}

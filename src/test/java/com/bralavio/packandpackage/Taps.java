/*
 * Test helpers shared by the screen tests. menu starts the first screen, open and follow move to
 * the screen the app started, dialog and message read the latest alert, and calculate and total
 * fill in a calculator. Each step idles the main looper so that posted clicks and activity starts
 * have run before results are read.
 */
package com.bralavio.packandpackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Taps through the screens as a user would, starting each screen from the intent the app sent. */
final class Taps {

    static MenuActivity menu() {
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    /** Clicks a view, checks which screen it started and starts that screen from the intent. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        return follow(from, screen);
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        // If nothing was started, next is null and the test fails at getComponent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The new screen is built from the app's own intent, so whatever the app put into that
        // intent reaches it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Enters a price, picks a payment method (0 for none) and presses Calculate. */
    static void calculate(Activity calculator, String price, int methodId) {
        ((EditText) calculator.findViewById(R.id.enteredProductPrice)).setText(price);
        // 0 leaves the current selection as it is, so it means no method only on a screen where
        // nothing has been checked yet.
        if (methodId != 0) {
            ((RadioButton) calculator.findViewById(methodId)).setChecked(true);
        }
        calculator.findViewById(R.id.priceCalculationButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String total(Activity calculator, String price, int methodId) {
        calculate(calculator, price, methodId);
        // If the calculation shows no dialog, this reads the alert shown last, or fails on null
        // when there is none.
        return message(dialog());
    }
}

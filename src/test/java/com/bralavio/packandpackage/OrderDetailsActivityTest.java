/*
 * Opens the FAQ from the menu's order procedure button and checks its expandable list through the
 * flat adapter the list view lays over group and child rows.
 */
package com.bralavio.packandpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

    /**
     * Casting the whole row to TextView requires each row layout's root to be the label itself.
     */
    private static String row(ListAdapter rows, int position, ExpandableListView list) {
        return ((TextView) rows.getView(position, null, list)).getText().toString();
    }

    @Test
    public void faqListsTheTenQuestionsAndExpandsTheirAnswers() {
        OrderDetailsActivity faq = Taps.open(Taps.menu(), R.id.orderProcedureButton, OrderDetailsActivity.class);
        assertEquals("FAQ", faq.getTitle().toString());
        ExpandableListView list = faq.findViewById(R.id.lvExp);
        ListAdapter rows = list.getAdapter();
        assertEquals(10, rows.getCount());
        assertTrue(row(rows, 0, list).startsWith("P&P এর মাধ্যমে কি কি"));
        assertTrue(row(rows, 3, list).startsWith("P&P কিভাবে পণ্যের মূল্য নির্ধারন"));
        assertTrue(row(rows, 9, list).startsWith("পণ্যের বর্তমান অবস্থান"));

        list.expandGroup(3);
        // Flat positions count only visible rows. Expanding group 3, which has three children,
        // puts those children at rows 4 to 6 and moves group 4 to row 7, so the count goes from 10
        // to 13.
        assertEquals(13, rows.getCount());
        assertTrue(row(rows, 4, list).startsWith("আমরা সাধারনত ডলার প্রতি ৮৮ টাকা"));
        assertTrue(row(rows, 6, list).startsWith("বিকাশ পেমেন্টের ক্ষেত্রে"));
        assertTrue(row(rows, 7, list).startsWith("P&P এর হিসেব অনুযায়ী"));

        list.expandGroup(0);
        // Group 0's single child takes row 1, and every later row moves down by one.
        assertEquals(14, rows.getCount());
        assertTrue(row(rows, 1, list).startsWith("বর্তমানে শুধুমাত্র AliExpress"));
    }
}

/*
 * Shows a fixed FAQ screen as an expandable list of questions, each opening to one or more answer
 * paragraphs. In onCreate, prepareListData first builds the header list and the child map, and
 * only then are both handed to the package's ExpandableListAdapter, which is set on the list view.
 * The header list decides the order of groups, while the map links each header's exact text to its
 * answer lines. All text is hard-coded, and nothing is loaded, computed or saved.
 */
package com.bralavio.packandpackage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderDetailsActivity extends AppCompatActivity {

    /**
     * Built in onCreate after prepareListData has filled both data fields, so it never receives
     * null collections.
     */
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    /**
     * Holds the group titles in display order; a HashMap keeps no order, so this list is what
     * fixes the sequence on screen.
     */
    List<String> listDataHeader;
    /**
     * Keyed by the full header string, so two identical headers would share one entry and the
     * later put would replace the earlier answers.
     */
    HashMap<String, List<String>> listDataChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, because lvExp only exists once this layout is inflated.
        setContentView(R.layout.activity_order_details);

        // Sets a fixed title for this screen, whatever the class name suggests.
        setTitle("FAQ");

        // get the listview
        expListView = findViewById(R.id.lvExp);

        // preparing list data
        prepareListData();

        // Relies on prepareListData having run just above; moving this line earlier would pass
        // null lists to the adapter.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);


    }

    /**
     * Builds fresh collections on each call, so calling it again replaces the data and does not
     * append to it. The adapter only sees the new data if it is created again afterwards.
     */
    private void prepareListData() {
        // Ten headers are added here, and each get(0) through get(9) below must match one of them
        // in the same order.
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        listDataHeader.add("P&P এর মাধ্যমে কি কি International E-commerce Website থেকে পণ্য অর্ডার করা যাবে?");
        listDataHeader.add("কিভাবে পছন্দকৃত পণ্য অর্ডার করবো?");
        listDataHeader.add("কিভাবে পছন্দকৃত পণ্যের মূল্য সম্পর্কে অবগত হবো?");
        listDataHeader.add("P&P কিভাবে পণ্যের মূল্য নির্ধারন করে থাকে?");
        listDataHeader.add("P&P এর হিসেব অনুযায়ী আমার হিসেবে গরমিল হচ্ছে। পণ্যের মূল্য হিসেব অনুযায়ী কিছুটা বেশী দেখাচ্ছে কেনো?");
        listDataHeader.add("অর্ডার কনফার্ম করার পর, P&P থেকে প্রমাণস্বরূপ কি পাবো?");
        listDataHeader.add("পণ্যের Custom Duty Tax সম্পর্কে অবগত হতে চাচ্ছি? কি কি পণ্যের ক্ষেত্রে এই Custom Duty Tax প্রযোজ্য?");
        listDataHeader.add("কতদিনের মধ্যে অর্ডারকৃত পণ্যটি হাতে পাবো?");
        listDataHeader.add("কিভাবে পণ্যটি হাতে পাবো?");
        listDataHeader.add("পণ্যের বর্তমান অবস্থান সম্পর্কে কিভাবে অবগত হবো?");

        // Adding child data
        List<String> question1 = new ArrayList<>();
        // Each answer list can hold several strings, and each string becomes its own child row
        // under the matching header.
        question1.add("বর্তমানে শুধুমাত্র AliExpress, GearBest এবং বিডি শিপমেন্ট সাপোর্টেড সকল চাইনিজ E-Commerce Website থেকে পণ্য অর্ডার করা যাবে।");

        List<String> question2 = new ArrayList<>();
        question2.add("আমাদের এই App এর মাধ্যমে Place Order ফর্মটি পূরন করে সাবমিট করুন। ফর্মটি সাবমিট করার সর্বোচ্চ ২৪ ঘন্টার মধ্যে আমাদের একজন প্রতিনিধি ফেসবুকের মাধ্যমে আপনার সাথে যোগাযোগ করবে।");
        question2.add("এছাড়া যেকোনো পণ্যের অর্ডার কনফার্ম করতে হলে অবশ্যই পণ্যটির মূল্য অগ্রীম পরিশোধ করতে হবে। অগ্রীম মূল্য পরিশোধ ব্যতীত কোনো প্রকার অর্ডার গ্রহণ করা হবে না।");

        List<String> question3 = new ArrayList<>();
        question3.add("আমাদের এই App এর Calculate অপশনটির মাধ্যমে ক্রেতা তার পছন্দকৃত পণ্যের মূল্য সম্পর্কে খুব সহজেই অবগত হতে পারবেন।");

        List<String> question4 = new ArrayList<>();
        // The prices and fee figures in these answers are plain display text; no code in this
        // class works them out.
        question4.add("আমরা সাধারনত ডলার প্রতি ৮৮ টাকা (AliExpress) এবং ডলার প্রতি ৯০ টাকা (GearBest) ফ্ল্যাট রেটে পণ্যের মূল্য নির্ধারন করে থাকি। সেই সাথে অর্ডার প্রতি ১৫ টাকা অতিরিক্ত সার্ভিস ফি নিয়ে থাকি। অর্থাৎ কোনো পণ্যের মূল্য যদি AliExpress-এ ৫ ডলার হয় তাহলে সেই পণ্যটি ক্রয়ের জন্য ক্রেতাকে পরিশোধ করতে হবে ৪৪০ টাকা + ১৫ টাকা সার্ভিস ফি = ৪৫৫ টাকা।");
        question4.add("এছাড়া যেকোনো ধরনের, যেকোনো মূল্যের এবং যেকোনো পরিমাণ পণ্য অর্ডার করার ক্ষেত্রে অর্ডারকৃত পণ্যের সম্পূর্ন মূল্য (কিছু ক্ষেত্রে ৭০-৮০% মূল্য) অগ্রীম পরিশোধ করতে হবে। সরাসরি অফিসে এসে, বিকাশ করে অথবা ব্যাংকের মাধ্যমে অর্ডারকৃত পণ্যের মূল্য অগ্রীম পরিশোধ করা যাবে।");
        question4.add("বিকাশ পেমেন্টের ক্ষেত্রে সর্বমোট মূল্যের ২% অতিরিক্ত (বিকাশ চার্জ) এবং ব্যাংক পেমেন্টের ক্ষেত্রে সর্বমোট মূল্যের ১% অতিরিক্ত (ব্যাংক চার্জ) পরিশোধ করতে হবে। বিকাশ এবং ব্যাংক চার্জসহ পেমেন্ট না করলে, অর্ডার গ্রহণ করা হবে না।");

        List<String> question5 = new ArrayList<>();
        // The rounding to multiples of five described here is only text and is not applied
        // anywhere in this activity.
        question5.add("Taking Product's Ceiling Value এর জন্য পণ্যের মূল্য কিছুটা বেশী দেখাতে পারে। আমরা মূলত পণ্যের প্রকৃত মূল্যের পাঁচ এর গুনিতক হিসেবে মূল্য নির্ধারন করে থাকি।");
        question5.add("উদাহরণস্বরূপ, কোনো পণ্যের প্রকৃত মূল্য যদি ৫০২.৬৩ টাকা হয়ে থাকে, তাহলে সেটাকে ৫০৫ টাকা ধরে আমরা পণ্যের মূল্য নির্ধারন করে থাকি।");

        List<String> question6 = new ArrayList<>();
        question6.add("সন্দেহ বা সংশয়তার যেনো সৃষ্টি না হয় সেজন্য ক্রেতার অর্ডার কনফার্ম করার পর, ক্রেতাকে তার পণ্য সহ অর্ডার কনফার্মেশনের একটি স্ক্রিনশট (যে ওয়েব সাইট থেকে পণ্যটি অর্ডার করা হয়েছে) ইনবক্স করা হবে।");

        List<String> question7 = new ArrayList<>();
        question7.add("সাধারনত চায়না থেকে ছোট খাটো, কম ওজনের পণ্য শিপিং এর ক্ষেত্রে কোনো Custom Duty Tax প্রদান করতে হয় না। তবে আকারে বড় ধরনের, বেশী ওজনের পণ্য এবং কিছু ইলেক্ট্রনিক্স/বিলাসবহুল পণ্যের ক্ষেত্রে সরকারের নির্ধারিত Custom Duty Tax প্রদান করতে হয়।");
        question7.add("Custom Duty Tax এর সঠিক কোনো মূল্য নেই। কাস্টমস অফিস থেকে ট্যাক্সের যে মূল্য ধার্য্য করা হবে ঠিক সেটাই ক্রেতাকে পরিশোধ করতে হবে। সেই সাথে মূল্য পরিশোধ বাবদ ক্রেতা একটি ট্যাক্স মূল্য পরিশোধের রিসিট/চালানপত্র পাবেন।");

        List<String> question8 = new ArrayList<>();
        question8.add("পণ্য অর্ডার করার সর্বোচ্চ ২০ থেকে ৪৫ দিনের মধ্যে ক্রেতা তার পণ্য বুঝে পাবেন। তবে সর্বোচ্চ ৬০ দিনের মধ্যেও পণ্য না পেলে ক্রেতার প্রদানকৃত অগ্রীম পেমেন্ট ফেরত দেয়া হবে। তবে রিফান্ড পলিসির ক্ষেত্রে কোনো প্রকার বিকাশ বা ব্যাংক চার্জ প্রদান করা হবে না।");

        List<String> question9 = new ArrayList<>();
        question9.add("পণ্য গ্রহণের ক্ষেত্রে পিকাপ পয়েন্ট (যাত্রাবাড়ি/খিলক্ষেত/বসুন্ধরা আবাসিক এলাকা) এবং অফিস কালেকশন এর জন্য ক্রেতাকে কোনো ডেলিভারি চার্জ দিতে হবে না। তবে হোম ডেলিভারির ক্ষেত্রে কুরিয়ার সার্ভিস এর স্ট্যান্ডার্ড চার্জ প্রযোজ্য হবে। P&P একটি হোম বিজনেস তাই পিকাপ পয়েন্ট ডেলিভারি এবং অফিস কালেকশন/পেমেন্টের ক্ষেত্রে পূর্ব আলোচনা প্রযোজ্য হবে।");

        List<String> question10 = new ArrayList<>();
        question10.add("আমরা প্রত্যেক ক্রেতাকে তার পণ্যের একটি ট্র্যাকিং নাম্বার দিবো, যেই নাম্বার দিয়ে তারা আমাদের এই App এর Tracking অপশন এবং Website এর মাধ্যমে পণ্যের বর্তমান লোকেশন এবং অন্যান্য বিস্তারিত তথ্য সম্পর্কে অবগত হতে পারবেন।");

        // Pairs lists with headers by position, so inserting or reordering a header above means
        // these indices and lists must be changed to match, or answers will sit under the wrong
        // question.
        listDataChild.put(listDataHeader.get(0), question1); // Header, child data
        listDataChild.put(listDataHeader.get(1), question2);
        listDataChild.put(listDataHeader.get(2), question3);
        listDataChild.put(listDataHeader.get(3), question4);
        listDataChild.put(listDataHeader.get(4), question5);
        listDataChild.put(listDataHeader.get(5), question6);
        listDataChild.put(listDataHeader.get(6), question7);
        listDataChild.put(listDataHeader.get(7), question8);
        listDataChild.put(listDataHeader.get(8), question9);
        listDataChild.put(listDataHeader.get(9), question10);



    }
}

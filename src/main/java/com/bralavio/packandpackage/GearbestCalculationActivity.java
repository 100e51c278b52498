/*
 * Turns a USD product price typed by the user into a whole-taka bill for one of three payment
 * methods, and shows it in a dialog that can lead on to PlaceOrderActivity. onCreate looks up the
 * views and registers every listener. On each click, the calculate listener reads the radio group
 * and the price field. It converts the price at dollarRate, adds a percentage fee for Bkash (2%)
 * or bank (1%), rounds the taka figure up to the next 5 or 10, adds serviceCharge and rounds to a
 * whole number. The action bar menu and the SDC button only show explanatory dialogs; the SDC
 * dialog can also open the phone dialer.
 */
package com.bralavio.packandpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

public class GearbestCalculationActivity extends AppCompatActivity
{
    /**
     * Last parsed price in USD. It is overwritten at the start of every calculate click, before
     * any validity check, and is only read within that same click.
     */
    private double price;
    private RadioGroup radioGroup;
    private RadioButton officePayment, bkashPayment, bankPayment;
    private Button priceCalculationButton, stdButton;
    private EditText enteredProductPrice;
    /**
     * Flat BDT fee added to every method's total after the 5/10 rounding. Because it is a double,
     * it prints as 15.0 when concatenated into the dialog messages.
     */
    private double serviceCharge = 15;
    /**
     * BDT per USD. All three payment branches multiply price by it before any fee or rounding is
     * applied.
     */
    private double dollarRate = 90;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below must resolve in this layout, including stdButton and the three
        // radio ids. A missing id returns null and makes the listener calls fail.
        setContentView(R.layout.activity_aliexpress_calculation);

        setTitle("GearBest");

        radioGroup = findViewById(R.id.radioGroup);
        enteredProductPrice = findViewById(R.id.enteredProductPrice);
        stdButton = findViewById(R.id.stdButton);

        // Only gives feedback when the selection changes. The chosen method is read again from
        // radioGroup on each calculate click, so nothing is stored here. Any checked id other than
        // the office or Bkash ids falls into the last branch and shows the bank message.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                if(checkedId == R.id.officePayment)
                {
                    Toast.makeText(GearbestCalculationActivity.this.getApplicationContext(), "You select Office Payment.", Toast.LENGTH_SHORT).show();
                }else
                if(checkedId == R.id.bkashPayment)
                {
                    Toast.makeText(GearbestCalculationActivity.this.getApplicationContext(), "You select Bkash Payment.", Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(GearbestCalculationActivity.this.getApplicationContext(), "You select Bank Payment.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // These references are only read by the calculate click handler, which cannot run until
        // onCreate has returned. Assigning them after the radio listener is registered therefore
        // still comes before any use.
        officePayment = findViewById(R.id.officePayment);
        bkashPayment = findViewById(R.id.bkashPayment);
        bankPayment = findViewById(R.id.bankPayment);

        priceCalculationButton = findViewById(R.id.priceCalculationButton);

        priceCalculationButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // This is -1 when no button is checked. That matches none of the three ids and
                    // ends in the "select a Payment Method" toast.
                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    // An empty or non-numeric field throws NumberFormatException, handled by the
                    // catch at the end with its own toast. Because the price is parsed before the
                    // method is checked, a bad price is reported even when no method is selected.
                    price = Double.parseDouble(enteredProductPrice.getText().toString());

                    // Zero, negative values and NaN all fail this test and get the "valid Product
                    // Price" toast instead of a dialog.
                    if (price > 0)
                    {

                        if (selectedId == officePayment.getId())        //When Office Payment button has been selected.
                        {
                            double totalBill;
                            double fraction = 0;
                            double roundoffAmount = 0;
                            double otherAmount = 0;

                            // Office payment has no method fee, so step 1 is just the BDT amount.
                            double totalAmount = 0;

                            //Step: 1

                            totalAmount = price * dollarRate;

                            //Step: 2
                            roundoffAmount = totalAmount % 10;

                            // Rounds up on the last digit. From 0.1 to 5 it goes to the next
                            // multiple of 5, above 5 to the next multiple of 10, and below 0.1 it
                            // adds nothing. Example: price 2.25 gives 202.5, a remainder of 2.5,
                            // so 2.5 is added, then 205 + 15 = 220.
                            if (roundoffAmount >= 0.1 && roundoffAmount <= 5.0) {
                                otherAmount = 5 - roundoffAmount;
                            } else if (roundoffAmount > 5) {
                                otherAmount = 10 - roundoffAmount;
                            } else if (roundoffAmount >= 0.0 && roundoffAmount <= 0.9) {
                                // Only remainders below 0.1 reach this branch, because 0.1 and
                                // above are taken by the two branches before it. Such a remainder
                                // is left in the bill and handled by the whole-number rounding
                                // further down.
                                otherAmount = 0;
                            } else {
                                otherAmount = 5;
                            }

                            //Step: 3
                            totalBill = totalAmount + otherAmount + serviceCharge;

                            // Cuts the bill to two decimals so floating-point noise from the
                            // multiplication and the % 10 step does not sway the half-up or
                            // half-down choice below.
                            totalBill = Math.round(totalBill * 100.0) / 100.0;

                            // Rounds to a whole taka, with exactly .5 going down: 105.09 becomes
                            // 105, 105.5 becomes 105 and 105.6 becomes 106. A fraction can only
                            // remain here when the remainder was below 0.1, since the other
                            // branches top the total up to a multiple of 5.
                            if (totalBill % 1 != 0){
                                fraction = totalBill - ((int) totalBill);
                                if (fraction > 0.5)
                                    totalBill = Math.ceil(totalBill);
                                else if (fraction <= 0.5)
                                    totalBill = Math.floor(totalBill);
                            }

                            AlertDialog.Builder builder;
                            // Lollipop and later get the platform Material light alert theme.
                            // Older versions use the default theme of the support AlertDialog.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            {
                                builder = new AlertDialog.Builder(GearbestCalculationActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                            }
                            else
                            {
                                builder = new AlertDialog.Builder(GearbestCalculationActivity.this);
                            }

                            // The (int) cast only drops the ".0" of a bill that is already whole.
                            // "Place Order" starts PlaceOrderActivity with no extras, so the
                            // computed bill is not passed on. "Not Now" just dismisses the dialog.
                            builder.setMessage("For Office Payment you have to pay Total: " + (int) totalBill + " BDT [including " + serviceCharge + " BDT service charge] to confirm your order.")
                                    .setPositiveButton("Place Order", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent plcOrdIntent = new Intent(GearbestCalculationActivity.this, PlaceOrderActivity.class);
                                            startActivity(plcOrdIntent);
                                        }
                                    })
                                    .setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // do nothing
                                        }
                                    })
                                    .show();
                        }else
                            if (selectedId == bkashPayment.getId())
                            {
                                double totalBill = 0;
                                double proPriceBDT = 0, bkashCharge = 0, totalAmount = 0, roundoffAmount = 0, otherAmount = 0;

                                double fraction = 0;

                                // Bkash adds 2% of the converted price, rounded up to a whole
                                // taka, before the 5/10 rounding. Example: price 10 gives 900 BDT,
                                // a fee of 18 and a total of 918. The remainder 8 adds 2 to reach
                                // 920, and with the service charge the bill is 935.
                                proPriceBDT = price * dollarRate;

                                bkashCharge = ((proPriceBDT * 2) / 100);

                                totalAmount = (proPriceBDT + Math.ceil(bkashCharge));

                                roundoffAmount = totalAmount % 10;

                                // Same last-digit rounding as the office branch, but it runs after
                                // the fee has been added, so the fee can move the total into a
                                // different rounding step.
                                if (roundoffAmount >= 0.1 && roundoffAmount <= 5.0) {
                                    otherAmount = 5 - roundoffAmount;
                                } else if (roundoffAmount > 5) {
                                    otherAmount = 10 - roundoffAmount;
                                } else if (roundoffAmount >= 0.0 && roundoffAmount <= 0.9) {
                                    otherAmount = 0;
                                } else {
                                    otherAmount = 5;
                                }

                                // Service charge is added after rounding, so it shifts the final
                                // digit by 5 without being rounded itself.
                                totalBill = (totalAmount + otherAmount + serviceCharge);

                                totalBill = Math.round(totalBill * 100.0) / 100.0;

                                if (totalBill % 1 != 0){
                                    fraction = totalBill - ((int) totalBill);
                                    if (fraction > 0.5)
                                        totalBill = Math.ceil(totalBill);
                                    else if (fraction <= 0.5)
                                        totalBill = Math.floor(totalBill);
                                }

                                AlertDialog.Builder builder;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                {
                                    builder = new AlertDialog.Builder(GearbestCalculationActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                                }
                                else
                                {
                                    builder = new AlertDialog.Builder(GearbestCalculationActivity.this);
                                }

                                // The message states the 2% as literal text. Changing the
                                // percentage in the fee line above does not update it.
                                builder.setMessage("For Bkash Payment you have to pay Total: " + (int) totalBill + " BDT [including 2% Bkash Charge + " + serviceCharge + " BDT service charge] to confirm your order.")
                                        .setPositiveButton("Place Order", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent plcOrdIntent = new Intent(GearbestCalculationActivity.this, PlaceOrderActivity.class);
                                                startActivity(plcOrdIntent);
                                            }
                                        })
                                        .setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // do nothing
                                            }
                                        })
                                        .show();
                            } else if (selectedId == bankPayment.getId())
                            {
                                double totalBill = 0;
                                double proPriceBDT = 0, bankCharge = 0, totalAmount = 0, roundoffAmount = 0, otherAmount = 0;

                                double fraction = 0;
                                // Bank works like the Bkash branch but with a 1% fee. Example:
                                // price 10 gives 900 BDT, a fee of 9 and a total of 909. The
                                // remainder 9 adds 1 to reach 910, so the bill is 925.
                                proPriceBDT = price * dollarRate;

                                bankCharge = ((proPriceBDT * 1) / 100);

                                totalAmount = (proPriceBDT + Math.ceil(bankCharge));

                                roundoffAmount = totalAmount % 10;

                                if (roundoffAmount >= 0.1 && roundoffAmount <= 5.0) {
                                    otherAmount = 5 - roundoffAmount;
                                } else if (roundoffAmount > 5) {
                                    otherAmount = 10 - roundoffAmount;
                                } else if (roundoffAmount >= 0.0 && roundoffAmount <= 0.9) {
                                    otherAmount = 0;
                                } else {
                                    otherAmount = 5;
                                }

                                // As in the other branches, the fixed service charge comes after
                                // the 5/10 rounding.
                                totalBill = (totalAmount + otherAmount + serviceCharge);

                                totalBill = Math.round(totalBill * 100.0) / 100.0;

                                if (totalBill % 1 != 0){
                                    fraction = totalBill - ((int) totalBill);
                                    if (fraction > 0.5)
                                        totalBill = Math.ceil(totalBill);
                                    else if (fraction <= 0.5)
                                        totalBill = Math.floor(totalBill);
                                }

                                AlertDialog.Builder builder;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                {
                                    builder = new AlertDialog.Builder(GearbestCalculationActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                                }
                                else
                                {
                                    builder = new AlertDialog.Builder(GearbestCalculationActivity.this);
                                }

                                // The 1% in this message is literal text, independent of the fee
                                // calculation above.
                                builder.setMessage("For Bank Payment you have to pay Total: " + (int) totalBill + " BDT [including 1% Bank Charge + " + serviceCharge + " BDT service charge] to confirm your order.")
                                        .setPositiveButton("Place Order", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent plcOrdIntent = new Intent(GearbestCalculationActivity.this, PlaceOrderActivity.class);
                                                startActivity(plcOrdIntent);
                                            }
                                        })
                                        .setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // do nothing
                                            }
                                        })
                                        .show();
                            } else {
                                // Reached with a valid positive price but no checked button, since
                                // -1 matches none of the radio ids.
                                Toast.makeText(getApplicationContext(), "Please select a Payment Method.", Toast.LENGTH_SHORT).show();
                            }

                    } else {
                        Toast.makeText(GearbestCalculationActivity.this, "Please enter valid Product Price." , Toast.LENGTH_SHORT).show();
                    }
                }
                catch (NumberFormatException e)
                {
                    Toast.makeText(GearbestCalculationActivity.this, "Please enter your Product Price." , Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Explains the standard delivery charge. "Don't Understand" uses ACTION_DIAL, which only
        // fills the number into the dialer and needs no call permission; "Understand" just
        // dismisses.
        stdButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    builder = new AlertDialog.Builder(GearbestCalculationActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                }
                else
                {
                    builder = new AlertDialog.Builder(GearbestCalculationActivity.this);
                }

                builder.setMessage("Standard Delivery Charge [SDC] means, the actual charge offered by the Courier Service Provider. \n\nFor example, if the Courier Service Provider charges for a delivery 60 BDT, then you have to pay only 60 BDT. In SDC there is no hidden charge to pay.")
                        .setPositiveButton("Don't Understand", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:+8801700000000"));
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("Understand", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // do nothing
                            }
                        })
                        .show();

            }
        });
    }


    // This method create the menu options
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true makes the inflated pcal menu visible in the action bar.
        getMenuInflater().inflate(R.menu.pcal,menu);
        return true;
    }

    //This method takes the "Terms & Conditions" menu item
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the terms item is handled here, returning true to mark it consumed. Every other
        // item goes to the superclass.
        if (item.getItemId() == R.id.termsConditions)
        {
            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                builder = new AlertDialog.Builder(GearbestCalculationActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
            }
            else
            {
                builder = new AlertDialog.Builder(GearbestCalculationActivity.this);
            }

            // The fee figures in this text are literals, separate from serviceCharge and the 2 and
            // 1 percent used in the click handler, so changing those does not update it.
            builder.setTitle("Terms & Conditions")
                    .setMessage("1. This Price Calculation is applicable for GearBest products only.\n\n" +
                                       "2. For Bkash Payment extra 2% Bkash Charge Fee and for Bank Payment extra 1% Bank Charge Fee already included.\n\n" +
                                       "3. Service Charge 15 BDT is also included on every payment method.\n\n" +
                                       "4. Custom Duty TAX will be added later only if applicable.")
                    .setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // do nothing
                        }
                    })
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

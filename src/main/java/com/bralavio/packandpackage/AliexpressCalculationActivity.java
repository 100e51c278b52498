/*
 * Prices an AliExpress order in BDT from a USD price typed by the user and shows the total in a
 * confirmation dialog. The user also picks a payment method from a radio group. One click handler
 * converts the price at a fixed dollar rate and adds the method's fee. It then lifts the sum to a
 * multiple of 5, adds a flat service charge and rounds to a whole number before showing it. Each
 * confirmation dialog offers to open PlaceOrderActivity. Separate dialogs explain the standard
 * delivery charge and list terms that restate the same fee percentages and service charge.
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

public class AliexpressCalculationActivity extends AppCompatActivity {

    private Button stdButton, priceCalculationButton;
    private RadioGroup radioGroup;
    private EditText enteredProductPrice;
    private RadioButton officePayment, bkashPayment, bankPayment;

    /**
     * Flat fee in BDT, added after the round-up step so it never affects which multiple of 5 is
     * reached. It is also shown in the confirmation text (as 15.0) and in the terms (as 15, via an
     * int cast).
     */
    private double serviceCharge = 15;
    /**
     * BDT per USD; every branch multiplies the entered price by this, so 10 USD becomes 880 BDT.
     */
    private double dollarRate = 88;
    /**
     * Holds the last parsed input; it is overwritten on each calculate click before any branch
     * reads it.
     */
    private double price;

    /**
     * Every view used by the listeners is looked up here before any click can occur, so the
     * listeners can dereference the fields without null checks.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aliexpress_calculation);

        setTitle("AliExpress");

        radioGroup = findViewById(R.id.radioGroup);
        enteredProductPrice = findViewById(R.id.enteredProductPrice);
        stdButton = findViewById(R.id.stdButton);

        // Only shows feedback on each selection; the calculation reads the checked id itself at
        // click time, so nothing here is stored. Any id other than office or Bkash, including the
        // bank button, gets the bank message.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.officePayment) {
                    Toast.makeText(getApplicationContext(),
                            "You select Office Payment.", Toast.LENGTH_SHORT).show();
                } else if (checkedId == R.id.bkashPayment) {
                    Toast.makeText(getApplicationContext(),
                            "You select Bkash Payment.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            "You select Bank Payment.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        officePayment = findViewById(R.id.officePayment);
        bkashPayment = findViewById(R.id.bkashPayment);
        bankPayment = findViewById(R.id.bankPayment);

        priceCalculationButton = findViewById(R.id.priceCalculationButton);
        priceCalculationButton.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                double proPriceBDT;
                double serviceTAX;
                double bkashCharge;
                double totalAmount;
                // Starts at 0 and bankCharge is set only in the bank branch; each branch assigns
                // the other locals before reading them.
                double roundoffAmount = 0;
                double otherAmount;
                double bankCharge = 0;

                try {
                    // RadioGroup returns -1 when nothing is checked, which matches none of the
                    // three ids and reaches the "select a Payment Method" toast.
                    int selectedPayment = radioGroup.getCheckedRadioButtonId();

                    // Double.parseDouble throws NumberFormatException for empty or non-numeric
                    // text, which the catch below turns into a toast, so no branch runs with a
                    // stale price.
                    price = Double.parseDouble(enteredProductPrice.getText().toString());

                    // Zero and negative prices are rejected here; a "NaN" entry parses but also
                    // fails this test.
                    if (price > 0) {

                        if (selectedPayment == officePayment.getId()) {

                            proPriceBDT = price * dollarRate; // product price in USD converted to BDT at the current dollar rate
                            serviceTAX = (proPriceBDT * 0) / 100; // service tax on the BDT price, currently 0%
                            bkashCharge = 0; // no Bkash charge for office payment
                            totalAmount = proPriceBDT + serviceTAX + bkashCharge;// amount before rounding up to the next multiple of 5
                            // Remainder of the total modulo 10, in [0, 10) because the total is
                            // positive; it decides how far to lift the total to the next multiple
                            // of 5.
                            roundoffAmount = totalAmount%10;

                            // Remainders from 0.1 to 5 lift the total to the 5 in this decade, and
                            // remainders above 5 lift it to the next 10. Remainders below 0.1 add
                            // nothing. For example, 10.5 USD gives 924 BDT, remainder 4, so 1 is
                            // added to reach 925.
                            if (roundoffAmount >= 0.1 && roundoffAmount <= 5) {
                                otherAmount = 5 - roundoffAmount;
                            } else if (roundoffAmount > 5) {
                                otherAmount = 10 - roundoffAmount;
                            } else if (roundoffAmount >= 0 && roundoffAmount <= 0.9) {
                                otherAmount = 0;
                            } else {
                                otherAmount = 5;
                            }

                            // Final total is the converted price plus the lift plus the service
                            // charge; for 10.5 USD that is 924 + 1 + 15 = 940.
                            totalAmount = proPriceBDT+serviceTAX+bkashCharge+otherAmount+serviceCharge;

                            // Rounds to two decimals, so floating-point noise from the modulo and
                            // subtraction (for example 899.9999999) collapses to a clean value
                            // first.
                            totalAmount = (Math.round(totalAmount * 100.00)/ 100.00);

                            // Whole-number rounding where a fraction above .5 goes up and exactly
                            // .5 or below goes down. For 10.001 USD: 880.088, remainder 0.088 adds
                            // nothing, 895.088 becomes 895.09 and is floored to 895.
                            if (totalAmount%1 != 0) {
                                otherAmount = totalAmount - (int) (totalAmount);
                                if (otherAmount > 0.5) {
                                    totalAmount = Math.ceil(totalAmount);
                                } else if (otherAmount <= 0.5) {
                                    totalAmount = Math.floor(totalAmount);
                                }
                            }
                            // The value is already whole, so the cast only drops the ".0" for
                            // display.
                            int i = (int) (totalAmount);

                            AlertDialog.Builder builder;
                            // From Lollipop on, the platform Material light alert theme is
                            // applied; older devices use the builder's default theme.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                builder = new AlertDialog.Builder(AliexpressCalculationActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                            } else {
                                builder = new AlertDialog.Builder(AliexpressCalculationActivity.this);
                            }
                            builder.setMessage("For Office Payment you have to pay Total: " + i + " BDT [including "+ serviceCharge +" BDT service charge] to confirm your order.")
                                    .setPositiveButton("Place Order", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            // The intent carries no extras, so the calculated
                                            // total is not passed to PlaceOrderActivity.
                                            Intent plcOrdIntent = new Intent(AliexpressCalculationActivity.this, PlaceOrderActivity.class);
                                            AliexpressCalculationActivity.this.startActivity(plcOrdIntent);

                                        }
                                    })
                                    .setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                                        // An empty handler still lets the button dismiss the
                                        // dialog without further action.
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    })
                                    .show();


                        } else if (selectedPayment == bkashPayment.getId()) {

                            proPriceBDT = price * dollarRate; // product price in USD converted to BDT at the current dollar rate
                            serviceTAX = (proPriceBDT * 0) / 100; // service tax on the BDT price, currently 0%
                            // For 10 USD, 2% of 880 is 17.6; the next line rounds it up to 18
                            // before the tax, which is 0 here, is added.
                            bkashCharge = (proPriceBDT * 2) / 100; // 2% Bkash charge
                            bkashCharge = Math.ceil(bkashCharge) + serviceTAX;
                            totalAmount = proPriceBDT + bkashCharge;// amount before rounding up to the next multiple of 5
                            roundoffAmount = totalAmount%10;

                            // The same round-up rule as the office branch, applied to the price
                            // plus the Bkash charge.
                            if (roundoffAmount >= 0.1 && roundoffAmount <= 5) {
                                otherAmount = 5 - roundoffAmount;
                            } else if (roundoffAmount > 5) {
                                otherAmount = 10 - roundoffAmount;
                            } else if (roundoffAmount >= 0 && roundoffAmount <= 0.9) {
                                otherAmount = 0;
                            } else {
                                otherAmount = 5;
                            }

                            // For 10 USD: 880 + 18 = 898, remainder 8, lift 2, then 880 + 0 + 18 +
                            // 2 + 15 = 915.
                            totalAmount = proPriceBDT+serviceTAX+bkashCharge+otherAmount+serviceCharge;

                            totalAmount = (Math.round(totalAmount * 100.00)/ 100.00);

                            if (totalAmount%1 != 0) {
                                otherAmount = totalAmount - (int) (totalAmount);
                                if (otherAmount > 0.5) {
                                    totalAmount = Math.ceil(totalAmount);
                                } else if (otherAmount <= 0.5) {
                                    totalAmount = Math.floor(totalAmount);
                                }
                            }
                            int i = (int) (totalAmount);

                            AlertDialog.Builder builder;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                builder = new AlertDialog.Builder(AliexpressCalculationActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                            } else {
                                builder = new AlertDialog.Builder(AliexpressCalculationActivity.this);
                            }
                            builder.setMessage("For Bkash Payment you have to pay Total: " + i + " BDT [including 2% Bkash Charge + "+ serviceCharge +" BDT service charge] to confirm your order.")
                                    .setPositiveButton("Place Order", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            Intent plcOrdIntent = new Intent(AliexpressCalculationActivity.this, PlaceOrderActivity.class);
                                            AliexpressCalculationActivity.this.startActivity(plcOrdIntent);

                                        }
                                    })
                                    .setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    })
                                    .show();

                        } else if (selectedPayment == bankPayment.getId()) {

                            proPriceBDT = price * dollarRate; // product price in USD converted to BDT at the current dollar rate
                            serviceTAX = (proPriceBDT * 0) / 100; // service tax on the BDT price, currently 0%
                            // For 10 USD, 1% of 880 is 8.8, which the next line rounds up to 9.
                            bankCharge = (proPriceBDT * 1) / 100;
                            bankCharge = Math.ceil(bankCharge) + serviceTAX;// 1% bank charge, rounded up
                            totalAmount = proPriceBDT + bankCharge;// amount before rounding up to the next multiple of 5
                            roundoffAmount = totalAmount%10;

                            if (roundoffAmount >= 0.1 && roundoffAmount <= 5) {
                                otherAmount = 5 - roundoffAmount;
                            } else if (roundoffAmount > 5) {
                                otherAmount = 10 - roundoffAmount;
                            } else if (roundoffAmount >= 0 && roundoffAmount <= 0.9) {
                                otherAmount = 0;
                            } else {
                                otherAmount = 5;
                            }

                            // For 10 USD: 880 + 9 = 889, remainder 9, lift 1, then 880 + 0 + 9 + 1
                            // + 15 = 905.
                            totalAmount = proPriceBDT+serviceTAX+bankCharge+otherAmount+serviceCharge;

                            totalAmount = (Math.round(totalAmount * 100.00)/ 100.00);

                            if (totalAmount%1 != 0) {
                                otherAmount = totalAmount - (int) (totalAmount);
                                if (otherAmount > 0.5) {
                                    totalAmount = Math.ceil(totalAmount);
                                } else if (otherAmount <= 0.5) {
                                    totalAmount = Math.floor(totalAmount);
                                }
                            }
                            int i = (int) (totalAmount);

                            AlertDialog.Builder builder;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                builder = new AlertDialog.Builder(AliexpressCalculationActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                            } else {
                                builder = new AlertDialog.Builder(AliexpressCalculationActivity.this);
                            }
                            builder.setMessage("For Bank Payment you have to pay Total: " + i + " BDT [including 1% Bank Charge + "+ serviceCharge +" BDT service charge] to confirm your order.")
                                    .setPositiveButton("Place Order", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            Intent plcOrdIntent = new Intent(AliexpressCalculationActivity.this, PlaceOrderActivity.class);
                                            AliexpressCalculationActivity.this.startActivity(plcOrdIntent);

                                        }
                                    })
                                    .setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    })
                                    .show();

                        } else {
                            // Reached when the checked id is -1 or matches none of the three
                            // buttons.
                            Toast.makeText(getApplicationContext(),
                                    "Please select a Payment Method.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(AliexpressCalculationActivity.this, "Please enter valid Product Price.", Toast.LENGTH_SHORT).show();
                    }
                }catch(NumberFormatException e){
                    // Covers empty or non-numeric input in the price field.
                    Toast.makeText(AliexpressCalculationActivity.this, "Please enter your Product Price.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ////////////////////////////////////////////////////////////////////////////////////////////////////////////////STD Button////////////////////////////////////////////////////////////////////////////////////////////////

                stdButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {

                        // Shows an explanation only and does not depend on the entered price or
                        // the selected payment method.
                        AlertDialog.Builder builder;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            builder = new AlertDialog.Builder(AliexpressCalculationActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                        } else {
                            builder = new AlertDialog.Builder(AliexpressCalculationActivity.this);
                        }
                        builder.setMessage("Standard Delivery Charge [SDC] means, the actual charge offered by the Courier Service Provider. \n\nFor example, if the Courier Service Provider charges for a delivery 60 BDT, then you have to pay only 60 BDT. In SDC there is no hidden charge to pay.")
                                .setPositiveButton("Don't Understand", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // ACTION_DIAL opens the dialer with the number filled in
                                        // but does not place the call, so no call permission is
                                        // needed.
                                        Intent intentCall = new Intent(Intent.ACTION_DIAL);
                                        intentCall.setData(Uri.parse("tel:+8801700000000"));
                                        AliexpressCalculationActivity.this.startActivity(intentCall);

                                    }
                                })
                                .setNegativeButton("Understand", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                })
                                .show();
                    }
                });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////Terms & Conditions Button////////////////////////////////////////////////////////////////////////////////////////////////

    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu, which holds the terms item, visible.
        getMenuInflater().inflate(R.menu.pcal, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.termsConditions) {
            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(AliexpressCalculationActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(AliexpressCalculationActivity.this);
            }
            // The terms text reuses serviceCharge, so changing the field keeps the terms and the
            // confirmation dialogs in step, while the 2% and 1% figures here are literals separate
            // from the ones in the calculation.
            builder.setTitle("Terms & Conditions")
                    .setMessage("1. This Price Calculation is applicable for AliExpress products only.\n\n" +
                            "2. For Bkash Payment extra 2% Bkash Charge Fee and for Bank Payment extra 1% Bank Charge Fee already included.\n\n" +
                            "3. Service Charge " + (int) serviceCharge + " BDT is also included on every payment method.\n\n" +
                            "4. Custom Duty TAX will be added later only if applicable.")
                    .setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .show();

            return true;
        } else {
            // Items other than the terms entry, such as the home button, fall through to the
            // default handling.
            return super.onOptionsItemSelected(item);
        }
    }

}

/*
 * Home screen that sends the user to the app's other screens. Most buttons start one activity
 * each. About shows a dialog that can itself open PlaceOrderActivity, and the group button hands a
 * web link to whatever app handles ACTION_VIEW. The options menu adds an emergency item that opens
 * the phone dialer.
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

//This Activity presents options for Home/Menu screen.
public class MenuActivity extends AppCompatActivity {

    Button trackingButton, calculateButton, orderProcedureButton, aboutButton, placeOrderButton, joinFbGroupButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        //To set title manually.
        setTitle("Pack & Package");


        //Here is the initialization of all button from the Home/Menu Layout.
        Button trackingButton = findViewById(R.id.trackingButton);
        // These views come from activity_menu. An id missing there makes findViewById return null,
        // and the setOnClickListener calls below then throw.
        Button calculateButton = findViewById(R.id.calculateButton);
        Button placeOrderButton = findViewById(R.id.placeOrderButton);
        Button aboutButton = findViewById(R.id.aboutButton);
        Button orderProcedureButton = findViewById(R.id.orderProcedureButton);
        Button joinFbGroupButton = findViewById(R.id.joinFbGroupButton);

        //Set Event for Tracking Button
        trackingButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Each navigation button starts its target on top of this screen without finishing
                // it, so Back returns here.
                Intent trackIntent = new Intent(MenuActivity.this, TrackingActivity.class);
                startActivity(trackIntent);
            }
        });


        //Set Event for Calculate Button
        calculateButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent calIntent = new Intent(MenuActivity.this, ShoopingSiteActivity.class);
                startActivity(calIntent);
            }
        });



        //Set Event for Order Procedure Button
        orderProcedureButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent orderDetails = new Intent(MenuActivity.this, OrderDetailsActivity.class);
                startActivity(orderDetails);
            }
        });




        //Set Event for Place Order Button
        placeOrderButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent plcOrdIntent = new Intent(MenuActivity.this, PlaceOrderActivity.class);
                startActivity(plcOrdIntent);
            }
        });




        //Set Event for About Button
        aboutButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                AlertDialog.Builder builder;
                // Lollipop and later use the Material light alert theme; older versions fall back
                // to the support library's default dialog theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    builder = new AlertDialog.Builder(MenuActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                }
                else
                {
                    builder = new AlertDialog.Builder(MenuActivity.this);
                }

                // The 88 BDT/USD in this text is a literal and is not read from any calculation
                // screen's rate field.
                builder.setMessage("Welcome to Pack & Package. Only we offer you to buy anything from selected Chinese E-commerce Website at the lowest possible price in TOWN! \n\nOur current USD rate is 88 BDT/USD for AliExpress. So, don't think twice to shop with Pack & Package.")
                        .setPositiveButton("Place Order", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent plcOrdIntent = new Intent(MenuActivity.this, PlaceOrderActivity.class);
                                startActivity(plcOrdIntent);
                            }
                        })
                        .setNegativeButton("Got It", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // do nothing
                            }
                        })
                        .show();
            }
        });




        //Set Event for Facebook Group Join Button
        joinFbGroupButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // An ACTION_VIEW intent with a web Uri lets the system pick a browser or another
                // app that handles the link.
                Uri uri = Uri.parse("https://group.example/shopgroup/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

    }

    // This method create the menu options
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true makes the inflated home menu show in the action bar.
        getMenuInflater().inflate(R.menu.home,menu);
        return true;
    }

    //This method takes the "Emergency Call" menu item
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // ACTION_DIAL only fills the number into the dialer, so the user must still press call.
        // Returning true marks the item handled; other items go to the superclass.
        if (item.getItemId() == R.id.emergencyCall)
        {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:+8801700000000"));
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

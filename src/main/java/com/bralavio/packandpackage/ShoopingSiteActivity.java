/*
 * Shows two buttons, and each opens one shop's calculator through an explicit intent. This screen
 * keeps no state and is not finished, so it stays beneath the calculator and going back returns
 * here to pick the other shop.
 */
package com.bralavio.packandpackage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

//This Activity lets the buyer choose the shop whose price calculator opens.
public class ShoopingSiteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shooping_site);

        Button aliexpressButton = findViewById(R.id.aliexpressButton);
        Button gearbestButton = findViewById(R.id.gearbestButton);

        //Set Event for AliExpress Button
        aliexpressButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The intent names the target class directly, so no other app is asked to handle
                // it and no data travels with it.
                Intent aliIntent = new Intent(ShoopingSiteActivity.this, AliexpressCalculationActivity.class);
                startActivity(aliIntent);
            }
        });

        //Set Event for GearBest Button
        gearbestButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent gearIntent = new Intent(ShoopingSiteActivity.this, GearbestCalculationActivity.class);
                startActivity(gearIntent);
            }
        });
    }
}

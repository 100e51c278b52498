/*
 * Collects a customer name, a Facebook ID and a product link, and checks them in that order on
 * each tap of submit. Once all three are filled, it opens the SMS app addressed to the shop with
 * the order already written as three labelled lines. The fields are members because the click
 * listener reads them on every tap, not once at creation.
 */
package com.bralavio.packandpackage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

//This Activity holds the Place Order form and sends it to the shop through the SMS app.
public class PlaceOrderActivity extends AppCompatActivity {

    private EditText customerName, facebookId, productLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);

        setTitle("Place Order");

        customerName = findViewById(R.id.customerName);
        facebookId = findViewById(R.id.facebookId);
        productLink = findViewById(R.id.productLink);
        Button submitOrderButton = findViewById(R.id.submitOrderButton);

        //Set Event for Submit Order Button
        submitOrderButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Trimming makes a field of only spaces count as empty, and the trimmed text is
                // what goes into the message.
                String name = customerName.getText().toString().trim();
                String facebook = facebookId.getText().toString().trim();
                String link = productLink.getText().toString().trim();

                // The first empty field is named and nothing is sent.
                if (name.isEmpty()) {
                    Toast.makeText(PlaceOrderActivity.this, "Please enter your Name.", Toast.LENGTH_SHORT).show();
                } else if (facebook.isEmpty()) {
                    Toast.makeText(PlaceOrderActivity.this, "Please enter your Facebook ID.", Toast.LENGTH_SHORT).show();
                } else if (link.isEmpty()) {
                    Toast.makeText(PlaceOrderActivity.this, "Please enter your Product Link.", Toast.LENGTH_SHORT).show();
                } else {
                    // The SMS app sends the order to the shop's number, the one the app dials.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+8801700000000"));
                    // For values A, B and C the body reads Name: A, then Facebook ID: B and
                    // Product Link: C, each on its own line.
                    intent.putExtra("sms_body", "Name: " + name + "\nFacebook ID: " + facebook + "\nProduct Link: " + link);
                    startActivity(intent);
                }
            }
        });
    }
}

/*
 * Reads one tracking number, refuses an empty one with a toast, and otherwise opens a browser view
 * of the tracking page with the number as its query parameter. The EditText is a final local so
 * that the click listener can capture it, and it is read afresh on every tap.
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

//This Activity hands the buyer's tracking number to the website's tracking page.
public class TrackingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking);

        setTitle("Tracking");

        final EditText trackingNumber = findViewById(R.id.trackingNumber);
        Button trackButton = findViewById(R.id.trackButton);

        //Set Event for Track Button
        trackButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Trimming keeps surrounding spaces out of the query, and it makes a field of only
                // spaces count as empty.
                String number = trackingNumber.getText().toString().trim();
                if (number.isEmpty())
                {
                    Toast.makeText(TrackingActivity.this, "Please enter your Tracking Number.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The browser shows the page; appendQueryParameter encodes the number.
                Uri uri = Uri.parse("https://track.example/").buildUpon()
                        .appendQueryParameter("number", number).build();
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }
}

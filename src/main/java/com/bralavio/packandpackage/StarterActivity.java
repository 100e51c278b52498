package com.bralavio.packandpackage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class StarterActivity extends AppCompatActivity {
    private Thread background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starter);

        //Thread which connects the StarterActivity to the MenuActivity
        background = new Thread() {
            // Sleeping off the main thread keeps the splash drawn for about 2 seconds without
            // blocking the UI.
            public void run() {

                try {
                    // Thread will sleep for 2 seconds
                    sleep(2*1000);

                    // After 2 seconds redirect to another intent
                    Intent i=new Intent(getBaseContext(),MenuActivity.class);
                    // finish() afterwards drops the splash, so Back from the menu does not return
                    // here.
                    startActivity(i);

                    //Remove activity
                    finish();

                } catch (Exception e) {

                }
            }
        };

        // start thread
        background.start();
    }

    @Override
    protected void onDestroy() {
        // A splash that is left or rotated away opens no menu; a recreated one starts its own thread.
        background.interrupt();
        super.onDestroy();
    }
}

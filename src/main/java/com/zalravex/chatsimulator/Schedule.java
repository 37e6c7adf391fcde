/*
 * Lets the user bring up the Incomzcalls screen either at once or after a delay of 10, 20, 30, 40
 * or 60 seconds. The delayed buttons share one pattern: check ApplicationClass.callPending, set
 * it, post a runnable with postDelayed, and clear the flag inside the runnable after starting the
 * call screen. Because the flag is static, only one delayed call can be queued at a time across
 * all buttons. ApplicationClass also skips its app-open ad while the flag is set.
 */
package com.zalravex.chatsimulator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalravex.chatsimulator.Ads.ApplicationClass;

public class Schedule extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        //now call screen
        findViewById(R.id.now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(Schedule.this, Incomzcalls.class);
                startActivity(intent);

            }
        });

        //10 sec call screen
        findViewById(R.id.tensec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Check and set both run on the main thread inside one click handler, so two taps
               // cannot both pass the check.
               if(!ApplicationClass.callPending){
                   ApplicationClass.callPending = true;
                   Toast.makeText(Schedule.this, "Timer set. Call will come in that time.", Toast.LENGTH_SHORT).show();
                   // Created on the UI thread, so this Handler posts to the main looper and the
                   // runnable can start an activity directly.
                   final Handler handler = new Handler();
                   // 10000 ms is 10 s; the runnable keeps a reference to this activity until it
                   // runs.
                   handler.postDelayed(() -> {

                       Intent intent = new Intent(Schedule.this, Incomzcalls.class);
                       startActivity(intent);
                       // Cleared only after the call screen is started, so a tap at any point in
                       // the 10 s window gets the pending message instead.
                       ApplicationClass.callPending = false;
                   }, 10000);

               }else {
                   // Shown for any delayed button pressed while another delay, from this or any
                   // other button, is still running.
                   Toast.makeText(Schedule.this, "Call Already Pending", Toast.LENGTH_SHORT).show();
               }
            }
        });

        //20 sec call screen
        findViewById(R.id.thirtysec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!ApplicationClass.callPending){
                    ApplicationClass.callPending = true;
                    Toast.makeText(Schedule.this, "Timer set. Call will come in that time.", Toast.LENGTH_SHORT).show();
                    final Handler handler = new Handler();
                    // Same sequence as the 10-second button, with a 20000 ms delay.
                    handler.postDelayed(() -> {

                        Intent intent = new Intent(Schedule.this, Incomzcalls.class);
                        startActivity(intent);
                        ApplicationClass.callPending = false;
                    }, 20000);

                }else {
                    Toast.makeText(Schedule.this, "Call Already Pending", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //30 sec call screen
        findViewById(R.id.onemint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!ApplicationClass.callPending){
                    ApplicationClass.callPending = true;
                    Toast.makeText(Schedule.this, "Timer set. Call will come in that time.", Toast.LENGTH_SHORT).show();
                    final Handler handler = new Handler();
                    // Same sequence with 30000 ms, that is 30 s.
                    handler.postDelayed(() -> {

                        Intent intent = new Intent(Schedule.this, Incomzcalls.class);
                        startActivity(intent);
                        ApplicationClass.callPending = false;
                    }, 30000);

                }else {
                    Toast.makeText(Schedule.this, "Call Already Pending", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //40 sec call screen
        findViewById(R.id.fivemin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!ApplicationClass.callPending){
                    ApplicationClass.callPending = true;
                    Toast.makeText(Schedule.this, "Timer set. Call will come in that time.", Toast.LENGTH_SHORT).show();
                    final Handler handler = new Handler();
                    // Same sequence with 40000 ms.
                    handler.postDelayed(() -> {
                        Intent intent = new Intent(Schedule.this, Incomzcalls.class);
                        startActivity(intent);
                        ApplicationClass.callPending = false;
                    }, 40000);

                }else {
                    Toast.makeText(Schedule.this, "Call Already Pending", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //60 sec call screen
        findViewById(R.id.twentymin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!ApplicationClass.callPending){
                    ApplicationClass.callPending = true;
                    Toast.makeText(Schedule.this, "Timer set. Call will come in that time.", Toast.LENGTH_SHORT).show();
                    final Handler handler = new Handler();
                    // Same sequence with 60000 ms, one minute; tapping any delayed button during
                    // that minute shows the pending message.
                    handler.postDelayed(() -> {

                        Intent intent = new Intent(Schedule.this, Incomzcalls.class);
                        startActivity(intent);
                        ApplicationClass.callPending = false;
                    }, 60000);

                }else {
                    Toast.makeText(Schedule.this, "Call Already Pending", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}

/*
 * Fake incoming-call screen: on creation it plays the device's default ringtone and shows the
 * saved name, number and theme picture. Answer stops the ringtone and opens Acceptcall, leaving
 * this screen beneath it; reject stops it and finishes. The ringtone field is shared by both
 * buttons and onDestroy, so it must be set before any of them runs.
 */
package com.zalravex.chatsimulator;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.PreferenceStore;

import androidx.appcompat.app.AppCompatActivity;

public class Incomzcalls extends AppCompatActivity {
    public Ringtone ringtone;
    public ImageView answerButton;
    public ImageView rejectButton;
    public TextView nameView;
    public TextView numberView;
    public PreferenceStore preferences;
    public ImageView headerImage;

    /**
     * Leaving the screen without answer or reject, by Back or otherwise, also stops the ringtone.
     */
    public void onDestroy() {
        super.onDestroy();
        this.ringtone.stop();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incomz_call);
        preferences = new PreferenceStore(this);
        getWindow().addFlags(6815872);
        Uri notify = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        // The default ringtone URI comes from the device's settings, so the sound played differs
        // between devices.
        this.ringtone = RingtoneManager.getRingtone(getApplicationContext(), notify);
        // The answer and reject buttons stop the ringtone, and so does onDestroy.
        this.ringtone.play();
        LinearLayout callLayout = (LinearLayout) findViewById(R.id.l1);
        this.answerButton = (ImageView) findViewById(R.id.yes_btn);
        this.rejectButton = (ImageView) findViewById(R.id.reject_btn);
        this.nameView = (TextView) findViewById(R.id.name);
        this.numberView = (TextView) findViewById(R.id.numbr);
        this.headerImage = (ImageView) findViewById(R.id.headrr);
        String name = preferences.prefs.getString("name", "");
        String number = preferences.prefs.getString("number", "");
        String theme = preferences.prefs.getString("theme", "");
        // Same theme rule as Acceptcall: an empty value keeps the layout picture, and unknown
        // values use pic1.
        if (!TextUtils.isEmpty(theme)) {
            if(theme.equals("one")){
                headerImage.setImageDrawable(getResources().getDrawable(R.drawable.pic1));
            }
            else if(theme.equals("two")){
                headerImage.setImageDrawable(getResources().getDrawable(R.drawable.pic2));
            }
            else if(theme.equals("three")){
                headerImage.setImageDrawable(getResources().getDrawable(R.drawable.pic3));
            }
            else if(theme.equals("four")){
                headerImage.setImageDrawable(getResources().getDrawable(R.drawable.pic4));
            }
            else {
                headerImage.setImageDrawable(getResources().getDrawable(R.drawable.pic1));

            }
        }
        // Each field is written only when its saved value is non-empty, so an unset name or number
        // keeps the layout's own text.
        if (!name.isEmpty() || !number.isEmpty()) {
            if (!name.isEmpty()) {
                this.nameView.setText(preferences.prefs.getString("name", ""));
            }
            if (!number.isEmpty()) {
                this.numberView.setText(preferences.prefs.getString("number", ""));
            }
        }
        this.answerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The ringtone stops before Acceptcall starts, since that screen plays its own
                // sound; this screen is not finished, so it stays in the back stack.
                Incomzcalls.this.ringtone.stop();
                Incomzcalls.this.startActivity(new Intent(Incomzcalls.this, Acceptcall.class));
            }
        });
        this.rejectButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Incomzcalls.this.ringtone.stop();
                // Finishing leads to onDestroy, which calls stop again on the already stopped
                // ringtone.
                Incomzcalls.this.finish();
            }
        });
    }
}

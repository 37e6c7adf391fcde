/*
 * Full-screen in-call screen shown after a call is answered: it loops a sound, shows the saved
 * name, number and theme picture, and counts call time up with a once-a-second timer. The timer
 * and the media player are created in onCreate and released in onDestroy, so onDestroy expects
 * both to exist. Back and the end-call button both stop the sound, open MainActivity and finish
 * this screen. After eight minutes of ticks, every activity in the task is closed.
 */
package com.zalravex.chatsimulator;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.PreferenceStore;

import androidx.appcompat.app.AppCompatActivity;

public class Acceptcall extends AppCompatActivity {
      public ImageView endCallButton;
      public MediaPlayer mediaPlayer;
      public TextView nameView;
      public TextView numberView;
      public TextView timerView;
      public PreferenceStore preferences;
      /**
       * seconds starts at 1, so the first tick shows 00:01 rather than 00:00.
       */
      public int seconds = 1;
      public int minutes = 0;
    public ImageView headerImage;
    public CountDownTimer callTimer;

    public void onBackPressed() {
        BackPressHook.onBackPressed();
        // Pause and stop happen only while the sound is playing; the player itself is released
        // later, in onDestroy.
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.mediaPlayer.stop();
        }
        // A new MainActivity is started rather than returning to the previous screen, and then
        // this one is finished.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * However the screen closes, the timer stops ticking and the sound is released.
     */
    public void onDestroy() {
        super.onDestroy();
        this.callTimer.cancel();
        this.mediaPlayer.release();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_acceptcall);
        preferences = new PreferenceStore(this);
        // MediaPlayer.create returns a prepared player, so start can be called at once; setLooping
        // makes the sound repeat until stop.
        this.mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.scary);
        this.mediaPlayer.start();
        this.mediaPlayer.setLooping(true);
        headerImage=(ImageView)findViewById(R.id.headerr);

        // An empty or missing theme leaves the layout's own header picture; an unknown non-empty
        // value falls back to pic1.
        String theme = preferences.prefs.getString("theme", "");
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
        getWindow().addFlags(6815872);
        this.endCallButton = (ImageView) findViewById(R.id.endcall);
        this.timerView = (TextView) findViewById(R.id.timer);
        // Ticks every second for up to 3,000,000 ms (50 minutes); the minutes check below ends the
        // call long before that. onDestroy cancels it.
        this.callTimer = new CountDownTimer(3000000, 1000) {
            public void onTick(long millisUntilFinished) {

                // seconds runs 1 to 59 in the first minute and 0 to 59 after it; minutes reaches 8
                // after 59 + 7 × 60 = 479 ticks, and the next tick closes every activity in the task.
                if(minutes==8){
                    finishAffinity();
                }

                TextView timer = Acceptcall.this.timerView;
                StringBuilder sb;
                String str;
                // Minutes get a single leading zero, which fits the 0 to 8 range the check above
                // allows; seconds below 10 get ":0", so minutes 3 and seconds 7 print 03:07.
                if(seconds < 10){
                     sb = new StringBuilder();
                    sb.append("0");
                     sb.append(minutes);
                    str = ":0";
                }
                else {
                     sb = new StringBuilder();
                    sb.append("0");
                    sb.append(minutes);
                    str = ":";

                }
                sb.append(str);
                sb.append(String.valueOf(seconds));
                timer.setText(sb.toString());
                seconds++;
                if(seconds == 60){
                    // Resetting to 0 means ":59" is followed by ":00" of the next minute.
                    seconds = 0;
                    minutes++;
                }
            }

            // Reached only if the timer runs its full 50 minutes without being cancelled.
            public void onFinish() {
                Acceptcall.this.timerView.setText("FINISH!!");
            }
        }.start();
            this.nameView = (TextView) findViewById(R.id.name);
            this.numberView = (TextView) findViewById(R.id.num);
            // Empty strings are shown when Information has not yet saved a name or number.
            numberView.setText(preferences.prefs.getString("number", ""));
            nameView.setText(preferences.prefs.getString("name", ""));


            this.endCallButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same steps as Back, without the BackPressHook call.
                if (Acceptcall.this.mediaPlayer.isPlaying()) {
                    Acceptcall.this.mediaPlayer.pause();
                    Acceptcall.this.mediaPlayer.stop();
                }
                Intent mainActivity = new Intent(Acceptcall.this, MainActivity.class);
                Acceptcall.this.startActivity(mainActivity);
                Acceptcall.this.finish();
            }
        });
    }
}

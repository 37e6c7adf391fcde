/*
 * Home menu: on first launch it shows a terms dialog, then its buttons open the information form,
 * the schedule screen, a theme picker and the fake texts screen. Buttons 1, 2 and 4 count taps in
 * the static SplashActivity.menuTaps and, on every second tap, go through showAdThenOpen. That
 * method shows a loaded interstitial ad and opens the screen only once the ad is dismissed or
 * fails. The theme button saves a choice that the call screens read, and Back asks for
 * confirmation before closing the whole task.
 */
package com.zalravex.chatsimulator;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zalravex.chatsimulator.Ads.ApplicationClass;

import app.util.PreferenceStore;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class MainActivity extends AppCompatActivity {
    /**
     * Created in onCreate and used by the theme dialog's buttons to write the "theme" key.
     */
    public PreferenceStore preferences;

    /**
     * Keys "1", "2" and "3" open Information, Schedule and Textsfake; any other key opens nothing.
     * With SplashActivity.interstitialAd set, the screen opens only inside the ad's callbacks.
     */
    public final void showAdThenOpen(final String screen) {
        // The ad field is cleared to null after each show or failure below, so the next call opens
        // the screen directly unless SplashActivity has loaded another ad.
        if (SplashActivity.interstitialAd != null) {
            // The callback is attached before every show, so its closures capture the screen key
            // of this call.
            SplashActivity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                public void onAdClicked() {}

                // This callback clears the ad, resets splashShown, opens the screen directly, as
                // with no ad, and requests a new load.
                public void onAdFailedToShowFullScreenContent(AdError error) {
                    // Clearing the field first makes the recursive call below take the direct
                    // branch instead of reattaching to the failed ad.
                    SplashActivity.interstitialAd = null;
                    ApplicationClass.splashShown = false;
                    MainActivity.this.showAdThenOpen(screen);
                    SplashActivity.loadAd(MainActivity.this.getApplicationContext());
                }

                public void onAdDismissedFullScreenContent() {
                    SplashActivity.interstitialAd = null;
                    ApplicationClass.splashShown = false;
                    // The key is matched again here because this callback runs later, after the ad
                    // closes; the captured final screen parameter carries it.
                    if (screen.equals("1")) {
                        MainActivity.this.startActivity(new Intent(MainActivity.this.getApplicationContext(), Information.class));
                    } else if (screen.equals("2")) {
                        MainActivity.this.startActivity(new Intent(MainActivity.this.getApplicationContext(), Schedule.class));
                    } else if (screen.equals("3")) {
                        MainActivity.this.startActivity(new Intent(MainActivity.this.getApplicationContext(), Textsfake.class));
                    }
                    // Unknown keys open nothing here but still start a new load.
                    SplashActivity.loadAd(MainActivity.this.getApplicationContext());
                }

                public void onAdImpression() {}

                public void onAdShowedFullScreenContent() {}
            });
            // splashShown is set before show(this) is called; both callbacks above set it back to
            // false.
            ApplicationClass.splashShown = true;
            // show takes the activity so the ad is displayed over this screen; the target screen
            // waits for a callback.
            SplashActivity.interstitialAd.show(this);
        } else if (screen.equals("1")) {
            startActivity(new Intent(getApplicationContext(), Information.class));
        } else if (screen.equals("2")) {
            startActivity(new Intent(getApplicationContext(), Schedule.class));
        } else if (screen.equals("3")) {
            startActivity(new Intent(getApplicationContext(), Textsfake.class));
        }
    }

    public void onBackPressed() {
            // Back never closes the screen directly: the dialog cannot be cancelled and must be
            // answered, and "yes" closes every activity in the task.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = getLayoutInflater().inflate(R.layout.alert_dialogz, null);
            builder.setView(dialogView);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            dialogView.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finishAffinity closes every activity in this task, not just this one.
                    finishAffinity();
                }
            });
            // dialog is effectively final, which lets the anonymous listeners use it.
            dialogView.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
    }

    /**
     * Static wrapper used by the button listeners; it only forwards to showAdThenOpen.
     */
    public static void launchScreen(MainActivity main, String key) {
        main.showAdThenOpen(key);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        preferences = new PreferenceStore(this);
        // The "mycustomdialog" flag defaults to true, so the terms are shown on every start until
        // accept stores false.
        if (getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("mycustomdialog", true)) {
            showTermsDialog();
        }
        // Button 1 opens Information, where the name and number used by the call screens are
        // entered.
        findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Buttons 1, 2 and 4 share the static SplashActivity.menuTaps. Starting from
                // 0, the first tap makes it 1 and opens directly; the second makes it 2, goes
                // through showAdThenOpen and resets it to 0. While callPending is true the counter
                // is untouched.
                if (!ApplicationClass.callPending){
                    // The inequality keeps a counter already at 2 from reaching 3, so it still
                    // takes the ad route on this tap.
                    if( SplashActivity.menuTaps!=2){
                        SplashActivity.menuTaps = SplashActivity.menuTaps +1;
                    }
                    if(SplashActivity.menuTaps == 2){
                        launchScreen(MainActivity.this, "1");
                        SplashActivity.menuTaps = 0;
                    }else {
                        startActivity(new Intent(getApplicationContext(), Information.class));
                    }
                }else {
                    startActivity(new Intent(getApplicationContext(), Information.class));

                }
            }
        });
        findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same tap counting as button 1 through the same static counter, so taps on
                // different buttons add up; for example, btn1 then btn2 sends btn2 through the ad
                // route.
                if (!ApplicationClass.callPending){
                    if( SplashActivity.menuTaps!=2){
                        SplashActivity.menuTaps = SplashActivity.menuTaps +1;
                    }
                    if(SplashActivity.menuTaps == 2){
                        launchScreen(MainActivity.this, "2");
                        SplashActivity.menuTaps = 0;
                    }else {
                        startActivity(new Intent(getApplicationContext(), Schedule.class));
                    }
                }else {
                    startActivity(new Intent(getApplicationContext(), Schedule.class));

                }
            }
        });
        // Button 3 only picks a theme; it never counts taps or shows an ad.
        findViewById(R.id.btn3).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each tap builds a fresh dialog that Back and outside taps cannot cancel, so it
                // closes only through one of the four theme choices.
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                View dialogView = getLayoutInflater().inflate(R.layout.alert_images, null);
                builder.setView(dialogView);
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();
                dialogView.findViewById(R.id.one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored values "one" to "four" must match the strings the call
                        // screens compare against to pick pic1 to pic4.
                        preferences.editor.putString("theme", "one");
                        preferences.editor.apply();
                        dialog.dismiss();
                        Toast.makeText(MainActivity.this, "Saved", Toast.LENGTH_SHORT).show();
                    }
                });
                dialogView.findViewById(R.id.two).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preferences.editor.putString("theme", "two");
                        preferences.editor.apply();
                        dialog.dismiss();
                        Toast.makeText(MainActivity.this, "Saved", Toast.LENGTH_SHORT).show();

                    }
                });
                dialogView.findViewById(R.id.three).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preferences.editor.putString("theme", "three");
                        preferences.editor.apply();
                        dialog.dismiss();
                        Toast.makeText(MainActivity.this, "Saved", Toast.LENGTH_SHORT).show();

                    }
                });
                dialogView.findViewById(R.id.four).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preferences.editor.putString("theme", "four");
                        preferences.editor.apply();
                        dialog.dismiss();
                        Toast.makeText(MainActivity.this, "Saved", Toast.LENGTH_SHORT).show();

                    }
                });

            }
        });
        findViewById(R.id.btn4).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same counting as buttons 1 and 2, with key "3" for the Textsfake screen.
                if (!ApplicationClass.callPending){
                    if( SplashActivity.menuTaps!=2){
                        SplashActivity.menuTaps = SplashActivity.menuTaps +1;
                    }
                    if(SplashActivity.menuTaps == 2){
                        launchScreen(MainActivity.this, "3");
                        SplashActivity.menuTaps = 0;
                    }else {
                        startActivity(new Intent(getApplicationContext(), Textsfake.class));
                    }
                }else {
                    startActivity(new Intent(getApplicationContext(), Textsfake.class));

                }
            }
        });
    }

    /**
     * A full-width dialog that blocks Back; accept stores the flag so the dialog is not shown
     * again, and decline ends the app.
     */
    public void showTermsDialog() {
        final Dialog dialog = new Dialog(this,R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.terms_condition);
        dialog.setCancelable(false);
        Button acceptButton = (Button) dialog.findViewById(R.id.accept);
        Button declineButton = (Button) dialog.findViewById(R.id.Decline);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Uses the same "PREFERENCE" file and key that onCreate reads.
                MainActivity.this.getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("mycustomdialog", false).apply();
                dialog.dismiss();
            }
        });
        declineButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
                // finishAffinity closes the task's activities, and System.exit then ends the
                // process.
                MainActivity.this.finishAffinity();
                System.exit(0);
            }
        });
        dialog.show();
        // The width is set after show, widening the dialog to match the screen while its height
        // stays fitted to its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

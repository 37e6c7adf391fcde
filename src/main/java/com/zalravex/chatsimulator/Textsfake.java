/*
 * Full-screen chat screen where nine buttons feed their own label text into the ChatView. Each
 * button is wired to a different ChatView method, with buttons one through nine mapping to a
 * through i in order. The text is read at tap time, so a label changed later is what gets passed.
 */
package com.zalravex.chatsimulator;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import co.intentservice.chatui.ChatView;

public class Textsfake extends AppCompatActivity {


    /**
     * Held as fields so each click handler can read its own button's current text.
     */
    public Button oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton;
    public ChatView chatView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView installs the content, so these
        // two calls stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_texts);


        // Each cast assumes the layout id refers to a Button; an id absent from the layout gives
        // null, and the setOnClickListener call below then fails.
        oneButton = (Button) findViewById(R.id.one);
        twoButton = (Button) findViewById(R.id.two);
        threeButton = (Button) findViewById(R.id.three);
        fourButton = (Button) findViewById(R.id.four);
        fiveButton = (Button) findViewById(R.id.five);
        sixButton = (Button) findViewById(R.id.six);
        sevenButton = (Button) findViewById(R.id.seven);
        eightButton = (Button) findViewById(R.id.eight);
        nineButton = (Button) findViewById(R.id.nine);

        // Cast to the chat library's ChatView; all nine handlers share this one instance.
        chatView = (ChatView) findViewById(R.id.chat_view);


        oneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the first button's label to ChatView.a.
                chatView.a(oneButton.getText().toString());

            }
        });

        // Same wiring as above, with each later button calling the next single-letter method with
        // its own label.
        twoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatView.b(twoButton.getText().toString());
            }
        });

        threeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatView.c(threeButton.getText().toString());
            }
        });

        fourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatView.d(fourButton.getText().toString());
            }
        });

        fiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatView.e(fiveButton.getText().toString());
            }
        });

        sixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatView.f(sixButton.getText().toString());
            }
        });

        sevenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatView.g(sevenButton.getText().toString());
            }
        });

        eightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatView.h(eightButton.getText().toString());
            }
        });

        nineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatView.i(nineButton.getText().toString());
            }
        });
    }
}

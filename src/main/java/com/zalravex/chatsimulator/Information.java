/*
 * Form screen that saves a trimmed name and phone number to the shared preference store, which the
 * call screens read back.
 */
package com.zalravex.chatsimulator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.PreferenceStore;

import androidx.appcompat.app.AppCompatActivity;

public class Information extends AppCompatActivity {
    public EditText nameInput;
    public EditText numberInput;
    public PreferenceStore preferences;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        this.preferences = new PreferenceStore(getApplicationContext());
        this.nameInput = (EditText) findViewById(R.id.name);
        this.numberInput = (EditText) findViewById(R.id.number);
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast toast;
                // Trimming means input of only spaces counts as empty and is rejected, so a name
                // of "  " gives the "Please Enter name" toast.
                String name = Information.this.nameInput.getText().toString().trim();
                String number = Information.this.numberInput.getText().toString().trim();

                // The name is checked first, so with both fields empty only the name message is
                // shown; nothing is saved unless both fields are present.
                if (TextUtils.isEmpty(name)) {
                    toast = Toast.makeText(Information.this, "Please Enter name", Toast.LENGTH_SHORT);
                }else if (TextUtils.isEmpty(number)) {
                    toast = Toast.makeText(Information.this, "Please Enter number", Toast.LENGTH_SHORT);
                } else {
                    // Both values go through the same editor; each apply writes asynchronously,
                    // and the second apply also carries the number.
                    Information.this.preferences.editor.putString("name", name);
                    Information.this.preferences.editor.apply();
                    Information.this.preferences.editor.putString("number", number);
                    Information.this.preferences.editor.apply();
                    toast = Toast.makeText(Information.this, "Information saved", Toast.LENGTH_SHORT);
                }
                toast.show();
            }
        });
    }
}

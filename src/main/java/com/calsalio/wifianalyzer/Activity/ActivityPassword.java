package com.calsalio.wifianalyzer.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calsalio.wifianalyzer.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

public class ActivityPassword extends AppCompatActivity {
    public CheckBox upperCheck, lowerCheck, numberCheck, symbolCheck;
    public Button generateButton;
    public TextView password, title;
    public ImageView copy, back;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);

        upperCheck = findViewById(R.id.ch_upper);
        lowerCheck = findViewById(R.id.ch_lower);
        numberCheck = findViewById(R.id.ch_number);
        symbolCheck = findViewById(R.id.ch_symbol);
        generateButton = findViewById(R.id.btn_start);
        password = findViewById(R.id.txt_password);
        copy = findViewById(R.id.iv_copy);
        back = findViewById(R.id.iv_back);
        title = findViewById(R.id.tv_title);

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This check guards the loop below. With no box checked, no branch would advance i
                // and the loop would never end.
                if (upperCheck.isChecked() || lowerCheck.isChecked() || numberCheck.isChecked() || symbolCheck.isChecked()) {
                    StringBuilder rndPass = new StringBuilder();
                    // The codes match randomChar: 0 digits, 1 capitals, 2 symbols, 3 small
                    // letters. The order they are added in has no effect.
                    ArrayList<Integer> list = new ArrayList<>();
                    if (upperCheck.isChecked()) {
                        list.add(1);
                    }

                    if (lowerCheck.isChecked()) {
                        list.add(3);
                    }

                    if (numberCheck.isChecked()) {
                        list.add(0);
                    }

                    if (symbolCheck.isChecked()) {
                        list.add(2);
                    }

                    // The result is always 8 characters, taken in a fixed rotation of digit,
                    // capital, symbol, small letter, skipping unchecked kinds. With only capitals
                    // and digits checked, it alternates digit and capital four times, e.g.
                    // "4K7Q1B9Z". Each branch rechecks i <= 8, so a round can stop partway: with
                    // three kinds, the third round adds only two characters (3+3+2).
                    for (int i = 1; i <= 8; ) {
                        if (list.contains(0) && i <= 8) {
                            rndPass.append(randomChar(0)); // Number
                            i++;
                        }

                        if (list.contains(1) && i <= 8) {
                            rndPass.append(randomChar(1)); // Capitals
                            i++;
                        }

                        if (list.contains(2) && i <= 8) {
                            rndPass.append(randomChar(2)); // Symbols
                            i++;
                        }

                        if (list.contains(3) && i <= 8) {
                            rndPass.append(randomChar(3)); // Small
                            i++;
                        }
                    }
                    password.setText(rndPass);
                } else {
                    Toast.makeText(ActivityPassword.this, "Please Select Checkbox first", Toast.LENGTH_SHORT).show();
                }
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty field means nothing has been generated yet, so nothing is copied.
                if (password.getText().toString().isEmpty()) {
                    Toast.makeText(ActivityPassword.this, "Please Generate Password first", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", password.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(ActivityPassword.this, "Copy Successful", Toast.LENGTH_SHORT).show();
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        title.setText("Password Generator");
    }

    /**
     * Returns one random character from the set picked by n. Any n other than 0 to 3 returns an
     * empty string.
     */
    public static String randomChar(int n) {

        // chose a Character random from this String
        String alphaNumericString;

        StringBuilder sb = new StringBuilder();

        Random random = new SecureRandom();

        int index;

        switch (n) {
            case 0:
                // Each bound equals the length of its character set, so every character is
                // reachable and charAt stays in range.
                index = random.nextInt(10);
                alphaNumericString = "0123456789";
                sb.append(alphaNumericString.charAt(index));
                break;
            case 1:
                index = random.nextInt(26);
                alphaNumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
                sb.append(alphaNumericString.charAt(index));
                break;
            case 2:
                index = random.nextInt(6);
                alphaNumericString = "@#$%&*";
                sb.append(alphaNumericString.charAt(index));
                break;
            case 3:
                index = random.nextInt(26);
                alphaNumericString = "abcdefghijklmnopqrstuvwxyz";
                sb.append(alphaNumericString.charAt(index));
                break;
        }

        return sb.toString();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}

/*
 * M-PIN check screen. The mobile number and the stored M-PIN arrive as extras, and a TextWatcher
 * keeps the typed PIN in strPin and hides any error. On confirm, a 6-character PIN that matches
 * opens HomeActivity. If the stored M-PIN is "0", the typed PIN is sent to ConfirmMPinClass as the
 * new M-PIN. other_btn resets the stored PIN to "0" and restarts at SplashScreen.
 */
package com.renmedor.rapidwallet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.chaos.view.PinView;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.SplashScreen;
import com.renmedor.rapidwallet.helper.MyPreferences;

import java.util.Objects;

public class MpinActivity extends AppCompatActivity {
    private PinView mPinView;
    private AppCompatButton btn_confirm, btn_rempin;
    private TextView errorMsg, other_btn;
    /**
     * Updated on every text change; null until the first keystroke, which the empty-text check on
     * confirm covers.
     */
    private String strPin;
    private MyPreferences myPreferences;
    String strMobile, strMPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mpin_screen);
        myPreferences = MyPreferences.getPreferences(this);
        init();
        strMobile = getIntent().getStringExtra("mobile");
        // The value "0" means no M-PIN is set yet; other_btn writes the same "0" into preferences.
        strMPin = getIntent().getStringExtra("mpin");
        mPinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                errorMsg.setVisibility(View.GONE);
                strPin = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the view's text rather than strPin, so a tap before any typing shows the
                // error instead of reading a null strPin.
                if (Objects.requireNonNull(mPinView.getText()).toString().length() == 0) {
                    errorMsg.setVisibility(View.VISIBLE);
                    errorMsg.setText("Please enter 6 digit M-PIN");
                    errorMsg.setTextColor(Color.RED);
                } else if (strPin.length() == 6) {
                    errorMsg.setVisibility(View.GONE);
                    // A match is tested first, so a stored M-PIN is never replaced here.
                    if (strPin.equals(strMPin)) {
                        Intent to_mainScreen = new Intent(MpinActivity.this, HomeActivity.class);
                        startActivity(to_mainScreen);
                        finish();

                    } else if (strMPin.equals("0")) {
                        Intent to_confirmScreen = new Intent(MpinActivity.this, ConfirmMPinClass.class);
                        to_confirmScreen.putExtra("mobile", strMobile);
                        to_confirmScreen.putExtra("mpin", strPin);
                        // This screen is not finished, so backing out of the confirm screen
                        // returns here.
                        startActivity(to_confirmScreen);
                    } else {
                        errorMsg.setVisibility(View.VISIBLE);
                        errorMsg.setText("M-PIN does not matched");
                        errorMsg.setTextColor(Color.RED);
                    }
                } else {
                    errorMsg.setVisibility(View.VISIBLE);
                    errorMsg.setText("Please enter 6 digit M-PIN");
                    errorMsg.setTextColor(Color.RED);
                }
            }
        });
        other_btn.setOnClickListener(view -> {
            // Resets the stored PIN to "0" before restarting, and finish() drops this screen from
            // the back stack.
            myPreferences.setPin("0");
            startActivity(new Intent(MpinActivity.this, SplashScreen.class));
            finish();
        });
    }

    private void init() {
        mPinView = findViewById(R.id.mPinView);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_rempin = findViewById(R.id.btn_rempin);
        errorMsg = findViewById(R.id.errorMsg);
        errorMsg.setVisibility(View.GONE);
        other_btn = findViewById(R.id.other_btn);
    }
}

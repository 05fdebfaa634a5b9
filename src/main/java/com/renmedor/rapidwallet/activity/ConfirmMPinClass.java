/*
 * Second step of PIN setup: the user re-enters the PIN passed in through the launching Intent, and
 * a match is sent to the server. onCreate binds the views, reads the "mobile" and "mpin" extras,
 * and tracks the typed text in strPin through a TextWatcher. The confirm button checks for empty
 * input, then for exactly six characters, then for equality with the passed PIN, and only then
 * runs userMpin. On the success message the screen opens SplashScreen and finishes; other messages
 * and failures appear as toasts.
 */
package com.renmedor.rapidwallet.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.chaos.view.PinView;
import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.SplashScreen;
import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.APIInterface;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmMPinClass extends AppCompatActivity {
    private PinView mPinView;
    AppCompatButton btn_confirm, btn_rempin;
    private TextView errorMsg;
    private APIInterface apiInterface;
    /**
     * strPin mirrors the PinView text after each change, and strMessage holds the last message
     * parsed from a reply.
     */
    String strPin,strMessage;
    TextView fgt_btn;
    /**
     * Both come from the launching Intent's extras and are null when an extra is absent.
     */
    String strMobile,strMPin;
    ProgressDialog mProgressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mpin_screen);
        init();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        strMobile=getIntent().getStringExtra( "mobile");
        strMPin=getIntent().getStringExtra( "mpin");
        // The fgt_btn text view serves here as a green prompt label.
        fgt_btn.setText("Please Enter Confirm MPin");
        fgt_btn.setTextColor(getResources().getColor(R.color.diff_green));
        mPinView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing hides any earlier error at once.
                errorMsg.setVisibility(View.GONE);
                strPin=s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty PinView is caught here first. Once any text exists onTextChanged has
                // fired, so strPin is set by the time the length check reads it.
                if (Objects.requireNonNull(mPinView.getText()).toString().length() == 0) {
                    errorMsg.setVisibility(View.VISIBLE);
                    errorMsg.setText("Please enter 6 digit M-PIN");
                    errorMsg.setTextColor(Color.RED);
                } else if (strPin.length() == 6) {
                    errorMsg.setVisibility(View.GONE);
                    // strMPin is the PIN from the first entry, and only an exact match sends the
                    // request.
                    if (strPin.equals(strMPin)) {
                        userMpin(strMobile, strPin);
                    } else {
                        errorMsg.setVisibility(View.VISIBLE);
                        errorMsg.setText("M-PIN Does Not Matched");
                        errorMsg.setTextColor(Color.RED);
                    }
                } else {
                    errorMsg.setVisibility(View.VISIBLE);
                    errorMsg.setText("Please enter 6 digit M-PIN");
                    errorMsg.setTextColor(Color.RED);
                }
            }
        });
    }

    private void userMpin(String mobile, final String mPin) {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("Update MPin ");
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();
        // The callbacks run on the main thread, where the dialog is dismissed before any toast is
        // shown.
        apiInterface.userMPin(mobile,mPin).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                mProgressDialog.dismiss();
                JSONArray jsonArray;
                if (response.isSuccessful()) {
                    String res = response.body().toString();
                    // Backslashes are removed, then removeFirstandLast strips the surrounding
                    // quotes, so "[{\"message\":\"done\"}]" becomes [{"message":"done"}], ready
                    // for JSONArray.
                    res = res.replaceAll("\\\\", "");
                    try {
                        res = removeFirstandLast(res);
                        jsonArray = new JSONArray(res);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            strMessage = jsonObject.getString("message");
                        }
                        // Only this exact text counts as success. SplashScreen is started and this
                        // activity is finished, so Back does not return to the PIN entry.
                        if (strMessage.equals("Mpin updated successfully")) {
                            Toast.makeText(ConfirmMPinClass.this, strMessage , Toast.LENGTH_LONG).show();
                            Intent i = new Intent(ConfirmMPinClass.this, SplashScreen.class);
                            startActivity(i);
                            finish();

                        }
                        else {

                            Toast.makeText(ConfirmMPinClass.this, strMessage, Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mProgressDialog.dismiss();
                        Toast.makeText(ConfirmMPinClass.this, "Server Error", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(ConfirmMPinClass.this, "Server Error", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(ConfirmMPinClass.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Drops one character at each end, just as the helper in ChangePinActivity does, so input
     * shorter than two characters makes substring throw.
     */
    public static String removeFirstandLast(String str) {

        // Removing first and last character
        return str.substring(1, str.length() - 1);
    }

    void init(){
        mPinView = findViewById(R.id.mPinView);
        fgt_btn = findViewById(R.id.fgt_btn);
        btn_rempin = findViewById(R.id.btn_rempin);
        // btn_rempin stays hidden on this screen, and the error line starts hidden until a check
        // fails.
        btn_rempin.setVisibility(View.GONE);
        btn_confirm = findViewById(R.id.btn_confirm);
        errorMsg = findViewById(R.id.errorMsg);
        errorMsg.setVisibility(View.GONE);
    }
}

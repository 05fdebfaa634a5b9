/*
 * Takes a UPI id and an amount and, once every check passes, opens VerifyMpinActivity with type
 * "upi" and those values. getBal fetches the balance when the screen opens and stores it in
 * strrapidBal, which the transfer button compares against. onResume refills the id, name and
 * amount from MyPreferences each time the screen is shown, including after returning from
 * QrcodeScannerActivity. In preferences, "0" or "" means no value is stored. The id is checked
 * while typing by a TextWatcher, and again with the amount when the button is tapped.
 */
package com.renmedor.rapidwallet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.APIInterface;
import com.renmedor.rapidwallet.helper.HelperService;
import com.renmedor.rapidwallet.helper.MyPreferences;

import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpiTransferActivity extends AppCompatActivity {

    Toolbar toolbar;
    EditText upi_id, amount_edtx;
    TextView txtScan, rapidBal, txtError, amountError, upiName;
    AppCompatButton btn_transfer;
    /**
     * Holds the UPI id most recently read from preferences in onResume.
     */
    String upiId = "";
    MyPreferences myPreferences;
    /**
     * Kept as text so it can be displayed. Each comparison parses it with Double.parseDouble.
     */
    String strrapidBal = "0";
    private APIInterface apiInterface;
    SweetAlertDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upi_transfer_activity);

        myPreferences = MyPreferences.getPreferences(this);
        init();

        toolbar.setTitle("Upi Transfer");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // strrapidBal stays "0" until this call succeeds, so a tap before then is refused as more
        // than the balance.
        getBal(myPreferences.getUserName());

        txtScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No result is asked for here. This screen reads preferences again in onResume
                // when it comes back into view.
                Intent i = new Intent(UpiTransferActivity.this, QrcodeScannerActivity.class);
                startActivity(i);
            }
        });

        upi_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so the error shows from the first character until the
                // whole id matches. Clearing the field shows it too, because an empty string fails
                // the pattern.
                if (isValidUpi(s.toString())) {
                    txtError.setVisibility(View.GONE);

                } else {
                    txtError.setVisibility(View.VISIBLE);
                    txtError.setTextColor(Color.RED);
                    txtError.setText("Invalid Upi Id");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty id, amount format, id pattern, range, balance. Only
                // the first failure is reported.
                if (upi_id.getText().toString().equals("")) {
                    upi_id.setError("Please enter UPI ID");
                } else if (!amount_edtx.getText().toString().trim().matches(HelperService.amountPattern)) {
                    amount_edtx.setError("Please enter Amount");
                } else if (isValidUpi(upi_id.getText().toString())) {
                    txtError.setVisibility(View.GONE);
                    // Allowed range is 400 to 25000 inclusive; the amount is a number here.
                    if (Double.parseDouble(amount_edtx.getText().toString()) >= 400 && Double.parseDouble(amount_edtx.getText().toString()) <= 25000) {
                        amountError.setVisibility(View.GONE);
                        // Example: with a balance of "500.50", an amount of 500 passes and 600
                        // gets the insufficient message.
                        if (Double.parseDouble(amount_edtx.getText().toString()) <= Double.parseDouble(strrapidBal)) {
                            amountError.setVisibility(View.GONE);
                            Intent intent = new Intent(UpiTransferActivity.this, VerifyMpinActivity.class);
                            intent.putExtra("type", "upi");
                            intent.putExtra("upi", upi_id.getText().toString());
                            intent.putExtra("amount", amount_edtx.getText().toString());
                            startActivity(intent);
                            // Finishing removes this screen from the back stack, so going back
                            // from the MPIN screen does not return here.
                            finish();

                        } else {
                            amountError.setVisibility(View.VISIBLE);
                            amountError.setTextColor(Color.RED);
                            amountError.setText("Insufficient Amount Available !");
                        }

                    } else if (Double.parseDouble(amount_edtx.getText().toString()) <= 400) {
                        amountError.setVisibility(View.VISIBLE);
                        amountError.setTextColor(Color.RED);
                        amountError.setText("Amount should be more than 400");
                    } else {
                        amountError.setVisibility(View.VISIBLE);
                        amountError.setTextColor(Color.RED);
                        amountError.setText("Amount should be less than 25000");
                    }

                } else {
                    // Shown on tap, with wording different from the watcher's "Invalid Upi Id".
                    txtError.setVisibility(View.VISIBLE);
                    txtError.setTextColor(Color.RED);
                    txtError.setText("Invalid Id");
                }
            }
        });
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        upiName = findViewById(R.id.upiName);
        upi_id = findViewById(R.id.upi_id);
        txtScan = findViewById(R.id.txtScan);
        txtError = findViewById(R.id.txtError);
        txtError.setVisibility(View.GONE);
        amountError = findViewById(R.id.amountError);
        amountError.setVisibility(View.GONE);
        rapidBal = findViewById(R.id.rapidBal);
        amount_edtx = findViewById(R.id.amount_edtx);
        btn_transfer = findViewById(R.id.btn_transfer);
        // The name stays hidden until onResume finds a stored name.
        upiName.setVisibility(View.GONE);
    }

    /**
     * The part before "@" must be 2 to 256 letters, digits, dots or hyphens. The part after it is
     * a letter followed by 2 to 64 more letters. "ab.c@okbank" matches. "a@bank" fails on its
     * one-character prefix, and "ab@x1" fails on the digit. Null returns false.
     */
    public static boolean isValidUpi(String upi) {
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9.-]{2,256}@[a-zA-Z][a-zA-Z]{2,64}$");

        if (upi == null) {
            return false;
        }
        return pattern.matcher(upi).matches();
    }

    @Override
    protected void onResume() {
        super.onResume();
        upiId = myPreferences.getUpi();
        // A stored id replaces whatever was typed each time the screen resumes. "0" leaves the
        // field as it is.
        if (!upiId.equals("0")) {
            upi_id.setText(upiId);

        }

        if (myPreferences.getUpiName().equals("")) {
            upiName.setVisibility(View.GONE);

        } else {
            upiName.setVisibility(View.VISIBLE);
            upiName.setText(myPreferences.getUpiName());


        }
        // The amount follows the same rule: "0" means nothing is stored, and any other value
        // overwrites the field.
        if (!myPreferences.getUpiAmount().equals("0")) {
            amount_edtx.setText(myPreferences.getUpiAmount());

        }

    }


    /**
     * Fetches the balance, shows it, and hides the transfer button when the balance is zero or
     * less.
     */
    private void getBal(String mobile) {
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.getBalance(mobile);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismissWithAnimation();
                if (response.isSuccessful()) {
                    // The reply is unwrapped the same way as in SupportActivity: backslashes are
                    // removed, then removeFirstandLast strips the outer quotes.
                    String successResponce = response.body().toString().replaceAll("\\\\", "");
                    try {
                        // Only the first element is read. An empty array throws JSONException here
                        // and ends in the toast.
                        JSONObject msgObj = new JSONArray(removeFirstandLast(successResponce))
                                .getJSONObject(0);

                        strrapidBal = msgObj.getString("redeampoint");
                        rapidBal.setText("₹ " + strrapidBal);

                        // Example: "0" hides the button and "0.01" shows it.
                        if (Double.parseDouble(strrapidBal) > 0) {
                            btn_transfer.setVisibility(View.VISIBLE);
                        } else {
                            btn_transfer.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // If parsing fails, strrapidBal and the balance text keep their previous
                        // values.
                        Toast.makeText(UpiTransferActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(UpiTransferActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismissWithAnimation();
                Toast.makeText(UpiTransferActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Drops the first and last characters of the reply text. The input needs at least two
     * characters, or substring throws StringIndexOutOfBoundsException.
     */
    public static String removeFirstandLast(String str) {
        return str.substring(1, str.length() - 1);
    }


}

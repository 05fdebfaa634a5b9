/*
 * Asks the user to enter a six-digit M-PIN and, once it matches the stored PIN, carries out a UPI
 * or bank transfer. onCreate reads the "type" extra along with the details for that type, and
 * loads the stored PIN. A text watcher keeps strPin up to date. The confirm button checks the
 * length and then compares strPin with the stored PIN. On a match it calls transferBal for "upi"
 * or transferMoney for "bank". Each transfer shows a progress dialog and posts the request. The
 * reply is unwrapped from a quoted string with removeFirstandLast and parsed, and a status dialog
 * is shown that closes the screen when tapped.
 */
package com.renmedor.rapidwallet.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.chaos.view.PinView;
import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.APIInterface;
import com.renmedor.rapidwallet.helper.MyPreferences;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyMpinActivity extends AppCompatActivity {

    private MyPreferences myPreferences;
    private AppCompatButton btn_confirm;
    private AppCompatButton btn_rempin;
    private TextView errorMsg;
    private PinView mPinView;
    private TextView txtTitle, fgt_btn;
    /**
     * The latest PIN text, set by onTextChanged. It stays null until the user first edits the PIN
     * view.
     */
    private String strPin;
    /**
     * strMPin holds the stored PIN. The other strings come from Intent extras, and which of them
     * get filled depends on strType.
     */
    String strMPin, strType, strUpi, strName, strAc, strIfsc, strAmount;
    SweetAlertDialog pDialog;
    private APIInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mpin_screen);
        init();
        myPreferences = MyPreferences.getPreferences(this);


        // Selects which extras are read and, later, which transfer runs. A type other than "upi"
        // or "bank" reads no details, and the confirm button then calls neither method. A missing
        // extra leaves strType null, and the equals call below throws NullPointerException.
        strType = getIntent().getStringExtra("type");


        //upi
        if (strType.equals("upi")) {
            strUpi = getIntent().getStringExtra("upi");
            strAmount = getIntent().getStringExtra("amount");
        }

        //bank
        else if (strType.equals("bank")) {

            strName = getIntent().getStringExtra("name");
            strAc = getIntent().getStringExtra("ac");
            strIfsc = getIntent().getStringExtra("ifsc");
            strAmount = getIntent().getStringExtra("amount");
        }





        // Read once at creation. It is compared as a string, so "012345" matches only "012345".
        strMPin = myPreferences.getPin();


        mPinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides any earlier error as soon as the user edits, and records the current text
                // for the confirm check.
                errorMsg.setVisibility(View.GONE);
                strPin = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the view's own text for emptiness first. An empty entry shows the
                // six-digit prompt without reading strPin.
                if (Objects.requireNonNull(mPinView.getText()).toString().length() == 0) {
                    errorMsg.setVisibility(View.VISIBLE);
                    errorMsg.setText("Please enter 6 digit M-PIN");
                    errorMsg.setTextColor(Color.RED);

                } else if (strPin.length() == 6) {
                    errorMsg.setVisibility(View.GONE);
                    // Exact string match with the stored PIN. For example, entry "123456" against
                    // stored "123456" starts the transfer.
                    if (strPin.equals(strMPin)) {

                        // Runs the transfer for the type read at creation, using the stored user
                        // name and the extras.
                        if (strType.equals("upi"))
                            transferBal(myPreferences.getUserName(), strAmount, strUpi);
                        else if (strType.equals("bank"))
                            transferMoney(myPreferences.getUserName(), strName, strAc, strIfsc, strAmount);


                    } else {
                        // When the stored PIN is "0", a mismatch shows no message, so the tap has
                        // no visible effect.
                        if (!strMPin.equals("0")) {
                            errorMsg.setVisibility(View.VISIBLE);
                            errorMsg.setText("M-PIN does not matched");
                            errorMsg.setTextColor(Color.RED);
                        }
                    }
                } else {
                    errorMsg.setVisibility(View.VISIBLE);
                    errorMsg.setText("Please enter 6 digit M-PIN");
                    errorMsg.setTextColor(Color.RED);
                }

            }
        });


    }


    /**
     * Binds the views and sets this screen's fixed texts. The "rempin" button is hidden and the
     * error label starts hidden.
     */
    private void init() {
        txtTitle = findViewById(R.id.txtTitle);
        fgt_btn = findViewById(R.id.fgt_btn);
        mPinView = findViewById(R.id.mPinView);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_rempin = findViewById(R.id.btn_rempin);
        btn_rempin.setVisibility(View.GONE);
        errorMsg = findViewById(R.id.errorMsg);
        errorMsg.setVisibility(View.GONE);

        txtTitle.setText("Complete your transaction to verify your M-pin");
        fgt_btn.setText("Enter your M-PIN to verify");
        fgt_btn.setTextColor(getResources().getColor(R.color.teal_700));

    }


    /**
     * Posts a UPI transfer of amount to upi for uName. The outcome is reported only in the
     * response callbacks.
     */
    private void transferBal(String uName, String amount, String upi) {
        pDialog = new SweetAlertDialog(VerifyMpinActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();


        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.upiTransfer(uName, amount, upi);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    // The regex "\\\\" matches one backslash, so every backslash is removed. For
                    // example, a string body that serialises as "[{\"status\":\"Success\"}]" in
                    // quotes becomes "[{"status":"Success"}]" in quotes, and removeFirstandLast
                    // then drops the outer quotes.
                    String res = response.body().toString().replaceAll("\\\\", "");
                    try {
                        // After unwrapping, the text must be a JSON array, and only its first
                        // object is read.
                        JSONArray jsonArray = new JSONArray(removeFirstandLast(res));
                        JSONObject jsonObject = jsonArray.getJSONObject(0);

                        // Status matching is exact and case-sensitive, for "Success", "Pending",
                        // "issue" and "exceed". Any other value matches no branch, so with the
                        // progress dialog already gone the user stays on the PIN screen with no
                        // message.
                        if (jsonObject.getString("status").equals("Success")) {
                            new SweetAlertDialog(VerifyMpinActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText("UPI Transfer")
                                    .setContentText("You have successfully transfer your amount \u20B9 " + jsonObject.getString("amount"))
                                    .setConfirmText("Okay")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            // Closes this screen once the result has been
                                            // acknowledged. The same happens in every status
                                            // dialog below.
                                            onBackPressed();

                                        }
                                    })
                                    .show();
                        } else if (jsonObject.getString("status").equals("Pending")) {

                            // Pending uses an error-style dialog with only a cancel button
                            // labelled "Okay".
                            new SweetAlertDialog(VerifyMpinActivity.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("UPI Transfer")
                                    .setContentText("Payment Pending")
                                    .setCancelText("Okay")
                                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            onBackPressed();
                                        }
                                    })
                                    .show();
                        } else if (jsonObject.getString("status").equals("issue")) {

                            new SweetAlertDialog(VerifyMpinActivity.this, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText("UPI Transfer")
                                    .setContentText("There is technical issue from bank")
                                    .setCancelText("Okay")
                                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            onBackPressed();
                                        }
                                    })
                                    .show();
                        } else if (jsonObject.getString("status").equals("exceed")) {

                            new SweetAlertDialog(VerifyMpinActivity.this, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText("UPI Transfer")
                                    .setContentText("Limit Exceeded")
                                    .setCancelText("Okay")
                                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            onBackPressed();
                                        }
                                    })
                                    .show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(VerifyMpinActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(VerifyMpinActivity.this, "Server Error", Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(VerifyMpinActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Works like transferBal, but posts the payee name, account number, IFSC and amount to the
     * bank-transfer endpoint, and titles its dialogs "Bank Transfer".
     */
    private void transferMoney(String uName, String name, String ac, String ifsc, String amount) {
        pDialog = new SweetAlertDialog(VerifyMpinActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();


        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.bankTransfer(uName, name, ac, ifsc, amount);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    // Same unwrapping as the UPI path: strip every backslash, then the enclosing
                    // quote characters.
                    String res = response.body().toString().replaceAll("\\\\", "");
                    try {
                        JSONArray jsonArray = new JSONArray(removeFirstandLast(res));
                        JSONObject jsonObject = jsonArray.getJSONObject(0);

                        // Uses the same exact, case-sensitive status set as the UPI path, and an
                        // unmatched status again shows nothing.
                        if (jsonObject.getString("status").equals("Success")) {
                            new SweetAlertDialog(VerifyMpinActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText("Bank Transfer")
                                    .setContentText("You have successfully transfer your amount \u20B9 " + jsonObject.getString("amount"))
                                    .setConfirmText("Okay")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            onBackPressed();

                                        }
                                    })
                                    .show();
                        } else if (jsonObject.getString("status").equals("Pending")) {

                            new SweetAlertDialog(VerifyMpinActivity.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("Bank Transfer")
                                    .setContentText("Payment Pending")
                                    .setCancelText("Okay")
                                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            onBackPressed();
                                        }
                                    })
                                    .show();
                        } else if (jsonObject.getString("status").equals("issue")) {

                            new SweetAlertDialog(VerifyMpinActivity.this, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText("Bank Transfer")
                                    .setContentText("There is technical issue from bank")
                                    .setCancelText("Okay")
                                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            onBackPressed();
                                        }
                                    })
                                    .show();
                        } else if (jsonObject.getString("status").equals("exceed")) {

                            new SweetAlertDialog(VerifyMpinActivity.this, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText("Bank Transfer")
                                    .setContentText("Limit Exceeded")
                                    .setCancelText("Okay")
                                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            onBackPressed();
                                        }
                                    })
                                    .show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(VerifyMpinActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(VerifyMpinActivity.this, "Server Error", Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(VerifyMpinActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Drops the first and last character. For example, the quoted text "[1]" with its quotes
     * becomes [1]. The input needs at least two characters, because for a single character the end
     * index 0 is below the start index 1 and substring throws.
     */
    public static String removeFirstandLast(String str) {
        return str.substring(1, str.length() - 1);
    }

}

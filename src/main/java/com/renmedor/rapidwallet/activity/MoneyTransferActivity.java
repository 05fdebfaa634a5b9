/*
 * Collects a bank transfer (name, account number, IFSC, amount), checks it against fixed limits
 * and the wallet balance, and passes it to VerifyMpinActivity with type "bank". onCreate starts
 * getBal, which fetches the balance asynchronously. The transfer button stays hidden from init
 * until that response stores strrapidBal and finds it above zero, so the click handler can parse
 * strrapidBal. removeFirstandLast strips the wrapper around the balance response before it is
 * parsed as a JSON array.
 */
package com.renmedor.rapidwallet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.APIInterface;
import com.renmedor.rapidwallet.helper.HelperService;
import com.renmedor.rapidwallet.helper.MyPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoneyTransferActivity extends AppCompatActivity {
    Toolbar toolbar;
    EditText name, ifsc_no, ac_no, amount_edtx;
    AppCompatButton btn_transfer;
    TextView amountError, rapidBal;
    /**
     * Balance text from the server; null until getBal's response arrives, and parsed as a double
     * by the click handler.
     */
    String strrapidBal;
    MyPreferences myPreferences;
    private APIInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_transfer_activity);
        myPreferences = MyPreferences.getPreferences(this);
        init();
        toolbar.setTitle("Money Transfer");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());


        // Asynchronous: the transfer button only appears once this response arrives with a
        // positive balance.
        getBal(myPreferences.getUserName());

        btn_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure, so each tap shows at most one
                // error.
                if (name.getText().toString().equals("")) {
                    name.setError("Please enter Name");
                } else if (ac_no.getText().toString().equals("")) {
                    ac_no.setError("Please enter Account no");
                }else if (ac_no.getText().toString().length()<10) {
                    ac_no.setError("Please enter valid Account no");
                }else if (ifsc_no.getText().toString().equals("")) {
                    ifsc_no.setError("Please enter IFSC");
                }
                else if (ifsc_no.getText().toString().length()<6) {
                    ifsc_no.setError("Please enter valid IFSC");
                } else if (!amount_edtx.getText().toString().trim().matches(HelperService.amountPattern)) {
                    amount_edtx.setError("Please enter Amount");
                } else if (Double.parseDouble(amount_edtx.getText().toString()) >= 400 && Double.parseDouble(amount_edtx.getText().toString()) <= 25000) {
                    amountError.setVisibility(View.GONE);
                    // The amount may equal the balance: with a balance of "500", 500 proceeds and
                    // 500.01 shows the insufficient message.
                    if (Double.parseDouble(amount_edtx.getText().toString()) <= Double.parseDouble(strrapidBal)) {
                        amountError.setVisibility(View.GONE);
                        Intent i = new Intent(MoneyTransferActivity.this, VerifyMpinActivity.class);
                        i.putExtra("type","bank");
                        i.putExtra("name",name.getText().toString());
                        i.putExtra("ac",ac_no.getText().toString());
                        i.putExtra("ifsc",ifsc_no.getText().toString());
                        i.putExtra("amount",amount_edtx.getText().toString());
                        startActivity(i);
                        // Finishing removes the filled form from the back stack once the PIN
                        // screen is started.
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
            }
        });
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        name = findViewById(R.id.name);
        ac_no = findViewById(R.id.ac_no);
        ifsc_no = findViewById(R.id.ifsc_no);
        amount_edtx = findViewById(R.id.amount_edtx);
        btn_transfer = findViewById(R.id.btn_transfer);
        // Hidden until getBal confirms a balance above zero.
        btn_transfer.setVisibility(View.GONE);
        rapidBal = findViewById(R.id.rapidBal);
        amountError = findViewById(R.id.amountError);
    }

    private void getBal(String uname) {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.getBalance(uname);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    // When the body is a JSON string that wraps an array, Gson's toString gives
                    // "\"[{\\\"redeampoint\\\":\\\"10\\\"}]\"". Removing every backslash leaves
                    // "\"[{\"redeampoint\":\"10\"}]\"", and removeFirstandLast then drops the
                    // outer quotes.
                    String json = response.body().toString().replaceAll("\\\\", "");
                    try {
                        JSONArray ja = new JSONArray(removeFirstandLast(json));
                        JSONObject jo = ja.getJSONObject(0);
                        // Only the first array element's "redeampoint" is read as the balance.
                        strrapidBal = jo.getString("redeampoint");
                        rapidBal.setText("\u20b9 " + strrapidBal);
                        // A balance of "0" or "0.00" keeps the button hidden; "0.01" shows it.
                        if (Double.parseDouble(strrapidBal)>0){
                            btn_transfer.setVisibility(View.VISIBLE);
                        }
                        else {
                            btn_transfer.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(MoneyTransferActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(MoneyTransferActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Toast.makeText(MoneyTransferActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Returns str without its first and last characters, e.g. "\"abc\"" becomes "abc". str needs
     * at least two characters: with one or none, deleteCharAt throws.
     */
    public static String removeFirstandLast(String str)
    {
        // Creating a StringBuilder object
        StringBuilder sb = new StringBuilder(str);
        // Removing the last character
        sb.deleteCharAt(str.length() - 1);
        // Removing the first character
        sb.deleteCharAt(0);
        // Returning the string
        return sb.toString();
    }
}

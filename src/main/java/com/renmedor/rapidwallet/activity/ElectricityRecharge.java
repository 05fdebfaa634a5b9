/*
 * Shows the wallet balance beside an electricity bill form. onCreate fetches the balance once
 * through getBalance and fills the board spinner from HelperService.listValue. The pay button
 * checks the consumer number, then the amount, then the board, and stops at the first failing
 * check with its own message.
 */
package com.renmedor.rapidwallet.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.APIInterface;
import com.renmedor.rapidwallet.helper.HelperService;
import com.renmedor.rapidwallet.helper.MyPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Electricity bill screen, like DthRechargeActivity: the wallet balance, the boards of
 * HelperService.listValue, and the form's checks. The API has no bill payment call.
 */
public class ElectricityRecharge extends AppCompatActivity {
    Toolbar toolbar;
    AppCompatButton btn_pay;
    EditText edtx_cId, amount_edtx;
    TextView rapidBal;
    AppCompatSpinner boardSpin;
    private MyPreferences myPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.electricity_recharge);
        myPreferences = MyPreferences.getPreferences(this);
        toolbar = findViewById(R.id.toolbar);
        rapidBal = findViewById(R.id.rapidBal);
        boardSpin = findViewById(R.id.dthSpin);
        edtx_cId = findViewById(R.id.edtx_cId);
        amount_edtx = findViewById(R.id.amount_edtx);
        btn_pay = findViewById(R.id.btn_pay);
        toolbar.setTitle("Electricity Bill");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The list is shown exactly as given; the board check expects one entry to read "Select"
        // as the "not chosen" placeholder.
        boardSpin.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, HelperService.listValue));

        getBal(myPreferences.getUserName());
        btn_pay.setOnClickListener(view -> {
            // Unlike the e-book forms, these checks do not trim, so a lone space counts as filled
            // in.
            if (edtx_cId.getText().toString().equals("")) {
                edtx_cId.setError("Please enter consumer number");
            } else if (amount_edtx.getText().toString().equals("")) {
                amount_edtx.setError("Please enter Amount");
            } else if (boardSpin.getSelectedItem().toString().equals("Select")) {
                Toast.makeText(ElectricityRecharge.this, "Please select from dropdown", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void getBal(String userName) {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.getBalance(userName).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    // Uses the same unescaping as AddPartyMaster.closeOnSaved. It expects an array
                    // whose first object carries "rapidbal"; for example "1500" is shown as "₹
                    // 1500".
                    String responseBody = response.body().toString().replaceAll("\\\\", "");
                    try {
                        JSONArray jsonArray = new JSONArray(UpiTransferActivity.removeFirstandLast(responseBody));
                        rapidBal.setText("₹ " + jsonArray.getJSONObject(0).getString("rapidbal"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ElectricityRecharge.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Unlike the e-book screens, a network failure here also shows a toast.
                Toast.makeText(ElectricityRecharge.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }
}

/*
 * Fetches the user's bank transfer history and lists it. Each JSON record becomes a UpiModel, and
 * MoneyTransferAdapter shows them in a vertical RecyclerView. Amounts of successful transfers are
 * summed and shown as a total. A progress dialog that cannot be cancelled covers the request until
 * a callback dismisses it.
 */
package com.renmedor.rapidwallet.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.model.UpiModel;
import com.renmedor.rapidwallet.adapter.MoneyTransferAdapter;
import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.APIInterface;
import com.renmedor.rapidwallet.helper.MyPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoneyTransferReport extends AppCompatActivity {
    Toolbar toolbar;
    private APIInterface apiInterface;
    private MyPreferences myPreferences;
    RecyclerView rvList;
    /**
     * Replaced with a fresh list at the start of each fetch, so repeated fetches do not duplicate
     * rows.
     */
    ArrayList<UpiModel> transferList = new ArrayList<>();
    SweetAlertDialog pDialog;
    TextView totalAmt;
    /**
     * Running total; it starts at 0 and this code never resets it, and onCreate fetches once.
     */
    double tAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_transfer_report);
        myPreferences = MyPreferences.getPreferences(this);
        init();

        toolbar.setTitle("Money Transfer Report");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        getBankTransferHistory(myPreferences.getUserName());
    }

    void init() {
        toolbar = findViewById(R.id.toolbar);
        rvList = findViewById(R.id.rvList);
        totalAmt = findViewById(R.id.totalAmt);
    }

    private void getBankTransferHistory(String uName) {
        pDialog = new SweetAlertDialog(MoneyTransferReport.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        // Not cancelable, so the user cannot dismiss it while the request runs; onResponse and
        // onFailure both dismiss it.
        pDialog.setCancelable(false);
        pDialog.show();
        transferList = new ArrayList<>();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.getBankTransferHistory(uName);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    String json = response.body().toString();
                    try {
                        // The body is parsed as a top-level JSON array with one object per
                        // transfer.
                        JSONArray ja = new JSONArray(json);
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject jo = ja.getJSONObject(i);
                            UpiModel model = new UpiModel();
                            // The account number is stored through the model's setUpiId.
                            model.setUpiId(jo.getString("Accountno"));
                            model.settNumber(jo.getString("transno"));
                            model.settAmount(jo.getString("amount"));
                            model.settName(jo.getString("name"));
                            model.settIfsc(jo.getString("Ifsccode"));
                            model.settStatus(jo.getString("status"));
                            model.settDate(jo.getString("transdate"));
                            transferList.add(model);
                            // Only the lowercase text "success" counts toward the total. For
                            // records of 100 "success" and 200 "failed", the total is 100.0.
                            if (jo.getString("status").equals("success")) {
                                tAmount = tAmount + Double.parseDouble(jo.getString("amount"));
                            }
                        }
                        MoneyTransferAdapter adapter = new MoneyTransferAdapter(MoneyTransferReport.this, transferList);
                        rvList.setAdapter(adapter);
                        // The total is a double, so 100 is shown as "₹ 100.0".
                        totalAmt.setText("\u20b9 " + tAmount);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                    }
                } else {
                    Toast.makeText(MoneyTransferReport.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On a network failure the dialog closes and no message is shown.
                pDialog.dismiss();
            }
        });
    }
}

/*
 * Fetches the signed-in user's recharge history from the backend and shows it as a vertical list.
 * onCreate sets up the toolbar and layout manager, then passes the user name stored in
 * MyPreferences to getRechargeHistory, which calls rechargeReport asynchronously. Its callback
 * turns the JSON array into RechargeModel rows and gives them to a new RechargeAdapter. A non-2xx
 * answer shows a toast, and a body that does not parse leaves the list without an adapter.
 */
package com.renmedor.rapidwallet.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.model.RechargeModel;
import com.renmedor.rapidwallet.adapter.RechargeAdapter;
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

/**
 * The user's mobile recharges, numbered from 1 as AllReportsActivity numbers them; a row opens
 * MobileRechargeDetail.
 */
public class RechargeReportActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView rvList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_report);
        toolbar = findViewById(R.id.toolbar);
        rvList = findViewById(R.id.rvList);
        toolbar.setTitle("Recharge Report");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        // The toolbar's back arrow behaves exactly like the system back key.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // A RecyclerView draws no rows without a layout manager, so it is set here, before any
        // adapter can arrive.
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The stored user name is the value the report call takes as the mobile number.
        getRechargeHistory(MyPreferences.getPreferences(this).getUserName());
    }

    private void getRechargeHistory(String mobile_num) {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Retrofit on Android runs these callbacks on the main thread, so onResponse can set the
        // adapter directly.
        apiInterface.rechargeReport(mobile_num).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    ArrayList<RechargeModel> rechargeList = new ArrayList<>();
                    try {
                        // The Gson tree is turned back into text and parsed with org.json, and
                        // anything other than a top-level array throws JSONException; an empty
                        // array still yields an adapter with zero rows.
                        JSONArray jsonarray = new JSONArray(response.body().toString());
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);
                            RechargeModel detailsModel = new RechargeModel();
                            // Row numbers are positions plus one: the element at index 2 becomes
                            // row 3.
                            detailsModel.setSqNo(i + 1);
                            // getString throws when a key is absent, so one incomplete element
                            // stops the loop and no rows are shown at all.
                            detailsModel.setMobileno(jsonobject.getString("mobileno"));
                            detailsModel.setAmount(jsonobject.getString("amount"));
                            detailsModel.setOperrator(jsonobject.getString("operrator"));
                            detailsModel.setRechdate(jsonobject.getString("rechdate"));
                            detailsModel.setStatus(jsonobject.getString("status"));
                            rechargeList.add(detailsModel);
                        }
                        rvList.setAdapter(new RechargeAdapter(RechargeReportActivity.this, rechargeList));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(RechargeReportActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }
}

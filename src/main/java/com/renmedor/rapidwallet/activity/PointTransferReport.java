/*
 * Shows the user's point transfers. It fetches them once in onCreate and maps each one to an
 * XrcModel with the receiver id, amount and date. The list is shown through XrcAdapter. A non-2xx
 * answer toasts; a network failure stays silent.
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
import com.renmedor.rapidwallet.activity.model.XrcModel;
import com.renmedor.rapidwallet.adapter.XrcAdapter;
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
 * The user's point transfers in XrcAdapter rows, the receiver id in the account number slot, as
 * AllReportsActivity shows them.
 */
public class PointTransferReport extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView rvList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.point_transfer_report);
        toolbar = findViewById(R.id.toolbar);
        rvList = findViewById(R.id.rvList);
        toolbar.setTitle("Point Transfer Report");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Fetched only here, so a transfer made while this screen is open appears only after
        // reopening it.
        getPointTransferHistory(MyPreferences.getPreferences(this).getUserName());
    }

    private void getPointTransferHistory(String mobile_num) {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.pointTransferReport(mobile_num).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    ArrayList<XrcModel> transferList = new ArrayList<>();
                    try {
                        // Expects an array of objects carrying "recUserid", "amount" and
                        // "transdate".
                        JSONArray jsonarray = new JSONArray(response.body().toString());
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);
                            XrcModel detailsModel = new XrcModel();
                            // The receiver id goes into the account number slot, so XrcAdapter
                            // shows it where it would show an account.
                            detailsModel.setAccountno(jsonobject.getString("recUserid"));
                            detailsModel.setAmount(jsonobject.getString("amount"));
                            detailsModel.setTransdate(jsonobject.getString("transdate"));
                            transferList.add(detailsModel);
                        }
                        // Set only after every element parses; a missing key throws JSONException
                        // and leaves the list empty.
                        rvList.setAdapter(new XrcAdapter(PointTransferReport.this, transferList));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(PointTransferReport.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }
}

/*
 * Lists the user's given or received e-book entries. The "type" extra titles the toolbar and picks
 * the endpoint: getSpenddMoney for "Given" and getReceivedMoney otherwise. The fetch runs in
 * onResume, so the list reloads whenever the screen comes back to the front, for example after a
 * new entry is saved. Elements become EbookTranscModel rows without a balance and are shown
 * through EbookTransactionAdapter.
 */
package com.renmedor.rapidwallet.activity.Ebook;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.model.EbookTranscModel;
import com.renmedor.rapidwallet.adapter.EbookTransactionAdapter;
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
 * The user's "Given" or "Received" e-book entries, by the "type" extra; a row opens the party's
 * ledger.
 */
public class SpendReceivedActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView rvList;
    String strType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spend_received_activity);
        toolbar = findViewById(R.id.toolbar);
        rvList = findViewById(R.id.rvList);
        // Must be present: it becomes the title, and getEntries calls equals on it.
        strType = getIntent().getStringExtra("type");
        toolbar.setTitle(strType);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private void getEntries(String userName) {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Only an exact "Given" picks the spend endpoint; "Received", or any other value, fetches
        // received money.
        Call<JsonElement> call = strType.equals("Given") ? apiInterface.getSpenddMoney(userName) : apiInterface.getReceivedMoney(userName);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    ArrayList<EbookTranscModel> arrayList = new ArrayList<>();
                    try {
                        JSONArray jsonArry = new JSONArray(response.body().toString());
                        for (int i = 0; i < jsonArry.length(); i++) {
                            JSONObject obj = jsonArry.getJSONObject(i);
                            EbookTranscModel model = new EbookTranscModel();
                            model.settName(obj.getString("Party_name"));
                            model.settDate(obj.getString("date"));
                            model.settAmount(obj.getString("party_amount"));
                            model.settStatus(obj.getString("cr_dr"));
                            model.setRemark(obj.getString("remarks"));
                            arrayList.add(model);
                        }
                        // A fresh adapter replaces the previous one on each resume, so reloading
                        // never doubles the rows.
                        rvList.setAdapter(new EbookTransactionAdapter(SpendReceivedActivity.this, arrayList, "spend"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx answer toasts; a network failure in onFailure leaves whatever list
                    // was shown last.
                    Toast.makeText(SpendReceivedActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this is the first load as well as every refresh.
        getEntries(MyPreferences.getPreferences(this).getUserName());
    }
}

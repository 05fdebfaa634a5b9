/*
 * Shows one party's ledger. The "name" extra titles the toolbar and, together with the stored user
 * id, selects the ledger from getPartyWiseAllLedgerReport. Each array element becomes an
 * EbookTranscModel with party, date, amount, the balance after that entry, the cr_dr flag and
 * remarks. The rows go to SpendReceiveDetailAdapter in the order the server sent them. The fetch
 * runs only in onCreate, so entries added elsewhere show up only when the screen is opened again.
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
import com.renmedor.rapidwallet.adapter.SpendReceiveDetailAdapter;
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
 * One party's ledger (the "name" extra): each entry with the party's running balance after it.
 */
public class SpendReceiveDetailScreen extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView recycler_gchat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spend_rcv_chat_screen);
        toolbar = findViewById(R.id.toolbar);
        recycler_gchat = findViewById(R.id.recycler_gchat);
        // The same string titles the screen and is sent as the party to report on.
        String partyName = getIntent().getStringExtra("name");
        toolbar.setTitle(partyName);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Vertical and not reversed, so the first element of the answer is the top row.
        recycler_gchat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getLedger(MyPreferences.getPreferences(this).getUserName(), partyName);
    }

    private void getLedger(String userName, String partyName) {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.getPartyWiseAllLedgerReport(userName, partyName).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    ArrayList<EbookTranscModel> arrayList = new ArrayList<>();
                    try {
                        // Keys are case-sensitive: "Party_name" here, while the party search in
                        // AddSpendRcvMoney reads "Party_Name".
                        JSONArray jsonArry = new JSONArray(response.body().toString());
                        for (int i = 0; i < jsonArry.length(); i++) {
                            JSONObject obj = jsonArry.getJSONObject(i);
                            EbookTranscModel model = new EbookTranscModel();
                            model.settName(obj.getString("Party_name"));
                            model.settDate(obj.getString("date"));
                            model.settAmount(obj.getString("party_amount"));
                            // The balance is taken as the server sends it; no sums are worked out
                            // on the device.
                            model.settAvailAmount(obj.getString("balance"));
                            model.settStatus(obj.getString("cr_dr"));
                            model.setRemark(obj.getString("remarks"));
                            arrayList.add(model);
                        }
                        // The adapter is set only after every element parses, so one missing key
                        // throws JSONException and leaves the list empty.
                        recycler_gchat.setAdapter(new SpendReceiveDetailAdapter(SpendReceiveDetailScreen.this, arrayList));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Only a non-2xx answer is reported; a network failure in onFailure stays
                    // silent.
                    Toast.makeText(SpendReceiveDetailScreen.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }
}

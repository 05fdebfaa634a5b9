/*
 * Shows the user's parties from the server and lets the user search them by name or open the
 * add-party screen from the menu. The list loads in onResume rather than onCreate, so it is
 * fetched on first show and again after returning from the add screen. Each load gives arrayList a
 * new list and a new PartyAdapter. filter reads arrayList and hands its matches to that adapter.
 */
package com.renmedor.rapidwallet.activity.Ebook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.model.PartyModel;
import com.renmedor.rapidwallet.adapter.PartyAdapter;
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

public class PartyListing extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView rCenterList;
    private APIInterface apiInterface;
    private MyPreferences myPreferences;
    /**
     * Null until the first getParty call. Each call then assigns a fresh list.
     */
    ArrayList<PartyModel> arrayList;
    /**
     * Created only by a successful parse, and used by filter.
     */
    PartyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redeem_center_activity);
        myPreferences = MyPreferences.getPreferences(PartyListing.this);
        init();
        // Installed as the action bar so the search and add items from onCreateOptionsMenu appear
        // on this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("Party List");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // No load is started here. onResume, which follows onCreate, starts it.
        rCenterList.setLayoutManager(linearLayoutManager);


    }

    void init() {
        toolbar = findViewById(R.id.toolbar);
        rCenterList = findViewById(R.id.rCenterList);
    }

    /**
     * Fetches parties for userName and rebuilds the list from each element's name, mobile number
     * and creation date.
     */
    private void getParty(String userName) {
        // A dialog that cannot be cancelled blocks input until its own callback dismisses it.
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();

        // A new list is made on every call, so the adapter made after a filter keeps its own data
        // and a reload starts clean.
        arrayList = new ArrayList<>();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.getParty(userName);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    // Cleared per answer, so two loads in flight do not add their rows twice.
                    arrayList.clear();
                    String re = response.body().toString();
                    try {
                        JSONArray jsonArry = new JSONArray(re);
                        for (int i = 0; i < jsonArry.length(); i++) {
                            JSONObject obj = jsonArry.getJSONObject(i);
                            PartyModel model = new PartyModel();
                            // Keys are read with their exact case, such as "Party_Name". Any
                            // missing key throws and goes to the catch.
                            model.setParty_Name(obj.getString("Party_Name"));
                            model.setParty_mobile(obj.getString("Party_mobile"));
                            model.setPcreate_date(obj.getString("Pcreate_date"));
                            arrayList.add(model);
                        }
                        // adapter is only set after a successful parse; a parse error empties the
                        // list, so search finds nothing to filter until then.
                        adapter = new PartyAdapter(PartyListing.this, arrayList);
                        rCenterList.setAdapter(adapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        arrayList.clear();
                        pDialog.dismiss();
                        Toast.makeText(PartyListing.this, "Server Error", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // By this point arrayList is already the new empty list created before the
                    // call, so filter finds nothing, while the adapter still shows the previous
                    // rows.
                    Toast.makeText(PartyListing.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(PartyListing.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // party_search supplies both the search item and the add item handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.party_search, menu);
        MenuItem item = menu.findItem(R.id.actionSearch);
        MenuItem itemAdd = menu.findItem(R.id.actionAdd);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Called on every text change, including empty text.
                filter(newText);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemid = item.getItemId();
        // The add screen opens on top of this one. Coming back triggers onResume and a reload, so
        // a party saved there can appear.
        if (itemid == R.id.actionAdd) {
            Intent i = new Intent(this, AddPartyMaster.class);
            startActivity(i);

            return true;
        } else {
            // Any other item goes to the default handling, and its result is returned.
            return super.onOptionsItemSelected(item);
        }

    }

    // Shows only parties whose name contains the text; keeps the list as is when nothing matches
    private void filter(String text) {

        ArrayList<PartyModel> filteredlist = new ArrayList<>();
        // For example, with parties "Gamma Traders" and "Delta", the text "DELTA" keeps only
        // Delta, because both sides are lower-cased. An empty text keeps every party.
        for (PartyModel item : arrayList) {
            if (item.getParty_Name().toLowerCase().contains(text.toLowerCase())) {
                filteredlist.add(item);
            }
        }
        if (!filteredlist.isEmpty()) {
            adapter.filterList(filteredlist);
        }
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, including the first, which replaces arrayList and later the
        // adapter.
        super.onResume();
        getParty(myPreferences.getUserName());
    }
}

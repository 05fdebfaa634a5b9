/*
 * Loads the redeem centres when the screen is created and lets the user narrow them by typing in a
 * toolbar search box. getRedeemCenter parses the server's JSON array into arrayList and builds the
 * adapter rd. The SearchView's text listener calls filter on every change, which builds a subset
 * from arrayList and hands it to rd. Filtering therefore needs a completed load: until then rd is
 * null and typing has no effect.
 */
package com.renmedor.rapidwallet.activity;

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

import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.model.RedeemCenterModel;
import com.renmedor.rapidwallet.adapter.RedeemCenterAdapter;
import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.APIInterface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Redeem centres, like PartyListing: the list from the server and a search by name.
 */
public class RedeemCenterActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView rCenterList;
    /**
     * Holds the full, unfiltered result of the last load; filter reads it so that widening a query
     * brings back rows removed earlier.
     */
    ArrayList<RedeemCenterModel> arrayList = new ArrayList<>();
    /**
     * Null until the first response parses; filter checks it before use.
     */
    RedeemCenterAdapter rd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redeem_center_activity);
        toolbar = findViewById(R.id.toolbar);
        rCenterList = findViewById(R.id.rCenterList);
        // Making the toolbar the action bar is what places the search menu from
        // onCreateOptionsMenu on it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("Redeem Center");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        rCenterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getRedeemCenter();
    }

    private void getRedeemCenter() {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.getRedeemCenter().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    // Replaced rather than added to, so rows from an earlier load are not listed
                    // twice.
                    arrayList = new ArrayList<>();
                    try {
                        JSONArray jsonArry = new JSONArray(response.body().toString());
                        for (int i = 0; i < jsonArry.length(); i++) {
                            JSONObject obj = jsonArry.getJSONObject(i);
                            RedeemCenterModel model = new RedeemCenterModel();
                            // All four keys must be present; a missing one throws JSONException
                            // and skips the adapter creation below.
                            model.setName(obj.getString("name"));
                            model.setMobile(obj.getString("mobile"));
                            model.setAddress(obj.getString("address"));
                            model.setImage(obj.getString("image"));
                            arrayList.add(model);
                        }
                        rd = new RedeemCenterAdapter(RedeemCenterActivity.this, arrayList);
                        rCenterList.setAdapter(rd);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(RedeemCenterActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem item = menu.findItem(R.id.actionSearch);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView itself; the list is already
                // filtered by then.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke rather than on submit.
                filter(newText);
                return false;
            }
        });
        // Returning true makes the inflated menu visible.
        return true;
    }

    // Shows only centres whose name contains the text; keeps the list as is when nothing matches
    private void filter(String text) {
        // Built from the full list on every call; an empty query matches every name because any
        // string contains the empty string, so clearing the box restores all rows.
        ArrayList<RedeemCenterModel> filteredlist = new ArrayList<>();
        for (RedeemCenterModel item : arrayList) {
            // Both sides are lower-cased, so the query "abc" finds a centre named "ABC".
            if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                filteredlist.add(item);
            }
        }
        if (rd != null && !filteredlist.isEmpty()) {
            rd.filterList(filteredlist);
        }
    }
}

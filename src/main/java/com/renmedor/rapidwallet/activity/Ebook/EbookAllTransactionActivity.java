/*
 * Lists every ledger entry for the stored user, with a balance field per row, and filters the list
 * by party name as the user types in the search box. onCreate sets up the toolbar and the list and
 * starts a single load. Unlike the dashboard, this screen does not reload on resume. The load
 * fills arrayList and creates the adapter, and filter later reads both.
 */
package com.renmedor.rapidwallet.activity.Ebook;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.renmedor.rapidwallet.activity.model.EbookTranscModel;
import com.renmedor.rapidwallet.adapter.EbookAllTransactionAdapter;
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

public class EbookAllTransactionActivity extends AppCompatActivity {
    RecyclerView rvList;
    MyPreferences myPreferences;
    private APIInterface apiInterface;
    EbookAllTransactionAdapter adapter;
    /**
     * Progress dialog of the current load. Because it is a field, the callbacks dismiss whichever
     * dialog was created last.
     */
    SweetAlertDialog pDialog;
    Toolbar toolbar;
    /**
     * The full, unfiltered result of the last load. filter scans this list, not what is currently
     * on screen.
     */
    ArrayList<EbookTranscModel> arrayList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ebook_all_transaction_activity);
        myPreferences =  MyPreferences.getPreferences(EbookAllTransactionActivity.this);
        init();
        // The toolbar becomes the action bar so the search menu inflated below appears on it. The
        // home-up arrow is turned off and replaced by the navigation icon and its listener.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("All Transaction");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvList.setLayoutManager(linearLayoutManager);
        getTransactions(myPreferences.getUserName());
    }


    void init(){
        rvList=findViewById(R.id.revList);
        toolbar=findViewById(R.id.toolbar);

    }



    /**
     * Loads all ledger rows for userName, including each row's balance field, which the dashboard
     * list does not read.
     */
    private void getTransactions(String userName) {
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.getAllLedgerReport(userName);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    // Cleared for each answer, so a repeated load replaces the rows.
                    arrayList.clear();
                    String re = response.body().toString();
                    Log.d("result_data", re);
                    try {
                        JSONArray jsonArry = new JSONArray(re);
                        for (int i = 0; i < jsonArry.length(); i++) {
                            JSONObject obj = jsonArry.getJSONObject(i);
                            EbookTranscModel model=new EbookTranscModel();
                            model.settName(obj.getString("Party_name"));
                            model.settDate(obj.getString("date"));
                            model.settAmount(obj.getString("party_amount"));
                            model.settAvailAmount(obj.getString("balance"));
                            model.settStatus(obj.getString("cr_dr"));
                            arrayList.add(model);
                        }

                      // The filter keeps this adapter and calls it later; until a successful load
                      // sets it, it is null and a parse error leaves the list empty.
                      adapter = new EbookAllTransactionAdapter(EbookAllTransactionActivity.this, arrayList);
                        rvList.setAdapter(adapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // On a parse error the rows already added are dropped, so filter has
                        // nothing to scan until a later load succeeds.
                        arrayList.clear();
                        pDialog.dismiss();
                        Toast.makeText(EbookAllTransactionActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The dialog was already dismissed when onResponse began, so this branch only
                    // shows the toast.
                    Toast.makeText(EbookAllTransactionActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(EbookAllTransactionActivity.this, "Server Error", Toast.LENGTH_LONG).show();


            }
        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu,menu);
        MenuItem item = menu.findItem(R.id.actionSearch);
        SearchView searchView = (SearchView) item.getActionView();
        // Every keystroke, including clearing the box, is passed to filter. Returning false leaves
        // the SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return false;
            }
        });
        return true;
    }

    // Shows only transactions whose party name contains the text; keeps the list as is when nothing matches
    private void filter(String text) {

        ArrayList<EbookTranscModel> filteredlist = new ArrayList<>();
        // Case-insensitive substring match. For example, with "Alpha Store" and "Beta Mart",
        // typing "A" keeps both and "mart" keeps only Beta Mart. An empty box keeps all rows,
        // because every string contains "".
        for (EbookTranscModel item :arrayList) {
            if (item.gettName().toLowerCase().contains(text.toLowerCase())) {
                filteredlist.add(item);
            }
        }
        if (!filteredlist.isEmpty()) {
            // filteredlist is created fresh on each call, so this never hands arrayList itself to
            // the adapter.
            adapter.filterList(filteredlist);
        }
    }
}

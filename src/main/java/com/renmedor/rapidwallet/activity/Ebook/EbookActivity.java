/*
 * Shows the ledger dashboard: three balance totals and a list of recent transactions, both fetched
 * from the server each time the screen resumes. onCreate connects the views found by init to click
 * handlers that open other ledger screens, and some of those handlers pass a "type" extra. A
 * floating action button opens and closes three smaller buttons and their labels. Whether that
 * menu is open is held in isAllFabsVisible, which the toggle, init and onResume all write.
 * onResume first closes the menu, then starts getBal and getTransactions, whose callbacks fill the
 * labels and the list separately and may arrive in either order.
 */
package com.renmedor.rapidwallet.activity.Ebook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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

public class EbookActivity extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * Raw strings from the balance response, kept exactly as received and shown with a rupee
     * prefix.
     */
    String spendBal, receiveBal, totalBal;
    TextView txtSpend, txtRcv, txtTotal,txtViewAll;
    RecyclerView rvList;
    CardView card1, card2, card3;
    FloatingActionButton mAddFab, add_spend_fab, mAddPersonFab, add_party_fab;
    TextView addAlarmActionText, addPersonActionText, add_party_text;
    /**
     * This is a boxed Boolean, and the toggle unboxes it. init sets it to false before any click
     * can reach the listener.
     */
    Boolean isAllFabsVisible;
    private APIInterface apiInterface;
    MyPreferences myPreferences;
    /**
     * Rows of the recent-transaction list. The same list object is reused across loads and cleared
     * before each new answer is parsed.
     */
    ArrayList<EbookTranscModel> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e_book_activity);
        myPreferences = MyPreferences.getPreferences(EbookActivity.this);
        // init must run before the listeners below, because it assigns every view they use.
        init();
        // The toolbar is not installed as the action bar here, so its title colour, icon and back
        // action are set on the widget directly.
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);

        // card1 and card2 open the same screen. Only the "type" extra, "Given" or "Received",
        // differs between them, and these exact strings are what the target receives.
        card1.setOnClickListener(view -> {

            Intent i = new Intent(EbookActivity.this, SpendReceivedActivity.class);
            i.putExtra("type", "Given");
            startActivity(i);
        });


        card2.setOnClickListener(view -> {

            Intent i = new Intent(EbookActivity.this, SpendReceivedActivity.class);
            i.putExtra("type", "Received");
            startActivity(i);
        });

        // card3 and the View All text both open the full ledger screen.
        card3.setOnClickListener(view -> {

            Intent i = new Intent(EbookActivity.this, EbookAllTransactionActivity.class);
            startActivity(i);
        });


        // Toggles the expanded floating action menu
        mAddFab.setOnClickListener(view -> {

            // When the menu is closed, this switches the main icon to a close sign and shows the
            // three buttons with their labels. The else branch reverses each step.
            if (!isAllFabsVisible) {

                mAddFab.setImageResource(R.drawable.ic_baseline_close_24);
                add_spend_fab.show();
                mAddPersonFab.show();
                add_party_fab.show();
                addAlarmActionText.setVisibility(View.VISIBLE);
                addPersonActionText.setVisibility(View.VISIBLE);
                add_party_text.setVisibility(View.VISIBLE);
                isAllFabsVisible = true;
            } else {
                mAddFab.setImageResource(android.R.drawable.ic_input_add);
                add_spend_fab.hide();
                mAddPersonFab.hide();
                add_party_fab.hide();
                addAlarmActionText.setVisibility(View.GONE);
                addPersonActionText.setVisibility(View.GONE);
                add_party_text.setVisibility(View.GONE);
                isAllFabsVisible = false;
            }
        });

        // The add-money screen gets "Received" from this button and "Spend" from add_spend_fab.
        // The spend side is "Spend" here but "Given" from card1.
        mAddPersonFab.setOnClickListener(view -> {
            Intent i = new Intent(EbookActivity.this, AddSpendRcvMoney.class);
            i.putExtra("type", "Received");
            startActivity(i);
        });

        add_spend_fab.setOnClickListener(view -> {
            Intent i = new Intent(EbookActivity.this, AddSpendRcvMoney.class);
            i.putExtra("type","Spend");
            startActivity(i);
        });

        add_party_fab.setOnClickListener(view -> {

            Intent i = new Intent(EbookActivity.this, PartyListing.class);
            startActivity(i);
        });

         txtViewAll.setOnClickListener(view -> {

             Intent i = new Intent(EbookActivity.this, EbookAllTransactionActivity.class);
             startActivity(i);
         });

        // Set again after wiring. init has already set it, so the toggle starts closed either way.
        isAllFabsVisible = false;

    }


    /**
     * Finds every view and starts the menu closed. The three small buttons and their labels are
     * set GONE here, and the toggle later opens them with show() or closes them with hide().
     */
    void init() {

        toolbar = findViewById(R.id.toolbar);
        txtSpend = findViewById(R.id.txtSpend);
        txtRcv = findViewById(R.id.txtRcv);
        txtTotal = findViewById(R.id.txtTotal);
        rvList = findViewById(R.id.rvList);
        card1 = findViewById(R.id.card1);
        card2 = findViewById(R.id.card2);
        card3 = findViewById(R.id.card3);
        mAddFab = findViewById(R.id.add_fab);
        add_spend_fab = findViewById(R.id.add_spend_fab);
        mAddPersonFab = findViewById(R.id.add_person_fab);
        add_party_fab = findViewById(R.id.add_party_fab);
        addAlarmActionText = findViewById(R.id.add_alarm_action_text);
        addPersonActionText = findViewById(R.id.add_person_action_text);
        add_party_text = findViewById(R.id.add_party_text);
        add_spend_fab.setVisibility(View.GONE);
        mAddPersonFab.setVisibility(View.GONE);
        add_party_fab.setVisibility(View.GONE);
        addAlarmActionText.setVisibility(View.GONE);
        addPersonActionText.setVisibility(View.GONE);
        add_party_text.setVisibility(View.GONE);
        txtViewAll=findViewById(R.id.txtViewAll);
        isAllFabsVisible = false;

    }

    /**
     * Fetches the balance row for userName. The body is turned back into a string and parsed with
     * org.json, and only the first array element is read.
     */
    private void getBal(String userName) {

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.getDashboardBal(userName);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.isSuccessful()) {
                    String result = response.body().toString();

                    try {
                        JSONArray jsonArry = new JSONArray(result);
                        // An empty array makes getJSONObject(0) throw, and the catch below then
                        // leaves the labels with their previous text.
                        JSONObject obj = jsonArry.getJSONObject(0);

                        spendBal = obj.getString("Part_spand");
                        receiveBal = obj.getString("party_receive");
                        totalBal = obj.getString("total_balance");
                        // For example, a total_balance of "1500" is shown as "₹ 1500".
                        txtSpend.setText("₹ " + spendBal);
                        txtRcv.setText("₹ " + receiveBal);
                        txtTotal.setText("₹ " + totalBal);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // A non-2xx answer and a network failure produce the same toast.
                    Toast.makeText(EbookActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Toast.makeText(EbookActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loads recent transactions for userName into arrayList and binds a new adapter built with the
     * "trans" mode string.
     */
    private void getTransactions(String userName) {
        // Each request keeps its own dialog, so a second resume cannot leave the first one showing.
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.getDashboardTrans(userName);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The dialog is dismissed before anything else, so every branch below ends with it
                // gone.
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    // Cleared before parsing, so a reload replaces the rows instead of appending
                    // to them.
                    arrayList.clear();
                    String re = response.body().toString();
                    try {
                        JSONArray jsonArry = new JSONArray(re);
                        for (int i = 0; i < jsonArry.length(); i++) {
                            JSONObject obj = jsonArry.getJSONObject(i);
                            EbookTranscModel model = new EbookTranscModel();
                            model.settName(obj.getString("Party_name"));
                            model.settDate(obj.getString("date"));
                            model.settAmount(obj.getString("party_amount"));
                            // cr_dr is stored unchanged as the status text.
                            model.settStatus(obj.getString("cr_dr"));
                            model.setRemark(obj.getString("remarks"));
                            arrayList.add(model);
                        }

                        // A missing key in any element throws before this line. In that case the
                        // adapter is not replaced, and the rows parsed so far stay in arrayList.
                        EbookTransactionAdapter adapter = new EbookTransactionAdapter(EbookActivity.this, arrayList, "trans");
                        rvList.setAdapter(adapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                    }
                } else {
                    pDialog.dismiss();
                    Toast.makeText(EbookActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(EbookActivity.this, "Server Error", Toast.LENGTH_LONG).show();


            }
        });
    }

    @Override
    protected void onResume() {
        // Runs on first show and on every return from the screens opened above, so the balances
        // and rows reflect changes made there. The menu is closed first so a return never finds it
        // open. Both requests are enqueued together and update different views.
        super.onResume();
        mAddFab.setImageResource(android.R.drawable.ic_input_add);
        add_spend_fab.hide();
        mAddPersonFab.hide();
        add_party_fab.hide();
        addAlarmActionText.setVisibility(View.GONE);
        addPersonActionText.setVisibility(View.GONE);
        add_party_text.setVisibility(View.GONE);
        isAllFabsVisible = false;
        getBal(myPreferences.getUserName());
        getTransactions(myPreferences.getUserName());
    }
}

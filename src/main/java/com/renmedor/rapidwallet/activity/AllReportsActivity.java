/*
 * Loads and lists six kinds of transaction report for the logged-in user in one RecyclerView,
 * switched by six tab TextViews. A tap on a tab calls setTabColor to highlight that tab and then
 * starts a Retrofit request keyed by the username from MyPreferences. The callback parses the JSON
 * array body into model objects and sets a new adapter on rvList. The XRC report loads when the
 * screen opens. Every request shares the pDialog and rvList fields, so the list shows whichever
 * response arrived last. A non-2xx reply, a network failure or a parse error shows a "Server
 * Error" toast and leaves the earlier list on screen.
 */
package com.renmedor.rapidwallet.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.model.RechargeModel;
import com.renmedor.rapidwallet.activity.model.RedeemRecModel;
import com.renmedor.rapidwallet.activity.model.XrcModel;
import com.renmedor.rapidwallet.adapter.RechargeAdapter;
import com.renmedor.rapidwallet.adapter.RedeemPointUsedAdapter;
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

public class AllReportsActivity extends AppCompatActivity {
    MyPreferences myPreferences;
    Toolbar toolbar;
    /**
     * The six report tabs. setTabColor always takes all six, with the selected one first.
     */
    TextView xrc_to_bank, transfer_point, used_point, mobile_recharge, redeem_rec, elec_recharge;
    RecyclerView rvList;
    TextView totalAmt;
    /**
     * Rows for the recharge report, bound to RechargeAdapter. The list is replaced with a new one
     * on every recharge request, so rows never carry over between taps.
     */
    ArrayList<RechargeModel> rechargeList;
    double tAmount;
    /**
     * Progress dialog of the most recent request. Each fetch assigns a new dialog here, and the
     * callbacks dismiss whatever this field holds when they run.
     */
    SweetAlertDialog pDialog;
    /**
     * Rebuilt from APIClient.getClient() at the start of every fetch rather than once in onCreate.
     */
    private APIInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_report_activity);
        // The stored username is passed as the mobile_num argument of every report request.
        myPreferences = MyPreferences.getPreferences(this);
        rechargeList = new ArrayList<>();
        // Must run before the toolbar and tab calls below, because those views are null until init
        // looks them up.
        init();
        toolbar.setTitle("All Report");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Highlights the XRC tab so the tab styling matches the report loaded at startup.
        setTabColor(xrc_to_bank, transfer_point, used_point, mobile_recharge, redeem_rec, elec_recharge);
        // Vertical and not reversed, so rows appear top to bottom in the order the server returned
        // them.
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        // First report shown on opening. The XRC tab also re-runs this when tapped.
        getXrcHistory(myPreferences.getUserName());

        // Each listener follows the same pattern: restyle with the tapped tab as the first
        // argument, then fetch that tab's report for the same username.
        xrc_to_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabColor(xrc_to_bank, transfer_point, used_point, mobile_recharge, redeem_rec, elec_recharge);
                getXrcHistory(myPreferences.getUserName());
            }
        });
        transfer_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabColor(transfer_point, xrc_to_bank, used_point, mobile_recharge, redeem_rec, elec_recharge);
                getPointTransferHistory(myPreferences.getUserName());
            }
        });
        used_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabColor(used_point, transfer_point, xrc_to_bank, mobile_recharge, redeem_rec, elec_recharge);
                getStoreUsedPoint(myPreferences.getUserName());
            }
        });
        mobile_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabColor(mobile_recharge, used_point, transfer_point, xrc_to_bank, redeem_rec, elec_recharge);
                getRechargeHistory(myPreferences.getUserName());
            }
        });
        redeem_rec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabColor(redeem_rec, mobile_recharge, used_point, transfer_point, xrc_to_bank, elec_recharge);
                getRedeemPoint(myPreferences.getUserName());
            }
        });
        elec_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabColor(elec_recharge, redeem_rec, mobile_recharge, used_point, transfer_point, xrc_to_bank);
                getElectricity(myPreferences.getUserName());
            }
        });
    }

    /**
     * Puts tv1 in the selected style (orange_bg, white text) and resets the other five to the
     * outlined style (orange_shape_button, black text). Only the first argument is special, so the
     * order of tv2 to tv6 has no effect. For example, setTabColor(used_point, ...) whites out
     * used_point and turns xrc_to_bank back to black text.
     */
    private void setTabColor(TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6) {
        tv1.setBackground(getResources().getDrawable(R.drawable.orange_bg));
        tv1.setTextColor(Color.WHITE);

        tv2.setBackground(getResources().getDrawable(R.drawable.orange_shape_button));
        tv2.setTextColor(Color.BLACK);
        tv3.setBackground(getResources().getDrawable(R.drawable.orange_shape_button));
        tv3.setTextColor(Color.BLACK);
        tv4.setBackground(getResources().getDrawable(R.drawable.orange_shape_button));
        tv4.setTextColor(Color.BLACK);
        tv5.setBackground(getResources().getDrawable(R.drawable.orange_shape_button));
        tv5.setTextColor(Color.BLACK);
        tv6.setBackground(getResources().getDrawable(R.drawable.orange_shape_button));
        tv6.setTextColor(Color.BLACK);
    }

    /**
     * Binds the toolbar, the six tabs and the list. The toolbar, tab and rvList fields stay null
     * until this runs.
     */
    void init() {
        toolbar = findViewById(R.id.toolbar);
        xrc_to_bank = findViewById(R.id.xrc_to_bank);
        transfer_point = findViewById(R.id.transfer_point);
        used_point = findViewById(R.id.used_point);
        mobile_recharge = findViewById(R.id.mobile_recharge);
        redeem_rec = findViewById(R.id.redeem_rec);
        elec_recharge = findViewById(R.id.elec_recharge);
        rvList = findViewById(R.id.rvList);
    }

    /**
     * Fetches the recharge report. Each element becomes a RechargeModel carrying a 1-based row
     * number, mobile number, amount, operator, date and status, and the list is shown through
     * RechargeAdapter.
     */
    private void getRechargeHistory(String mobile_num) {
        pDialog = new SweetAlertDialog(AllReportsActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        // Not cancelable, so the back key cannot close the spinner. It stays until the request's
        // callback dismisses it.
        pDialog.setCancelable(false);
        pDialog.show();
        // Starting from an empty list means a second tap on this tab does not append the same rows
        // again.
        rechargeList = new ArrayList<>();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.rechargeReport(mobile_num);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Dismissed first, so the spinner closes on both the success and the error paths
                // below.
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    // Gson's JsonElement.toString() turns the body back into JSON text, which
                    // org.json then parses again. The top level must be an array; an object body
                    // throws JSONException and ends in the toast.
                    String res = response.body().toString();
                    try {
                        JSONArray jsonarray = new JSONArray(res);
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);
                            RechargeModel detailsModel = new RechargeModel();
                            // Row numbers start at 1. The third element of the array gets sqNo 3.
                            detailsModel.setSqNo(i + 1);
                            // getString throws JSONException when a key is missing, and it returns
                            // numeric values as text. One bad element therefore aborts the whole
                            // list.
                            detailsModel.setMobileno(jsonobject.getString("mobileno"));
                            detailsModel.setAmount(jsonobject.getString("amount"));
                            // The key is spelled "operrator" and must match the server's field
                            // name exactly.
                            detailsModel.setOperrator(jsonobject.getString("operrator"));
                            detailsModel.setRechdate(jsonobject.getString("rechdate"));
                            detailsModel.setStatus(jsonobject.getString("status"));
                            rechargeList.add(detailsModel);
                            if (jsonobject.getString("status").equals("SUCCESS")) {
                                tAmount += Double.parseDouble(jsonobject.getString("amount"));
                            }
                        }
                        // A new adapter replaces whichever report was showing before, including
                        // one of a different model type.
                        RechargeAdapter adapter = new RechargeAdapter(AllReportsActivity.this, rechargeList);
                        rvList.setAdapter(adapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fetches the XRC-to-bank report. Each element's "Accountno" (capital A), "amount" and
     * "transdate" fill an XrcModel, shown through XrcAdapter.
     */
    private void getXrcHistory(String mobile_num) {
        pDialog = new SweetAlertDialog(AllReportsActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();
        // A local list captured by the callback, so each request builds its own rows.
        ArrayList<XrcModel> xrcList = new ArrayList<>();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.xrcReport(mobile_num);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    String res = response.body().toString();
                    try {
                        JSONArray jsonarray = new JSONArray(res);
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);
                            XrcModel detailsModel = new XrcModel();
                            detailsModel.setAccountno(jsonobject.getString("Accountno"));
                            detailsModel.setAmount(jsonobject.getString("amount"));
                            detailsModel.setTransdate(jsonobject.getString("transdate"));
                            xrcList.add(detailsModel);
                        }
                        XrcAdapter adapter = new XrcAdapter(AllReportsActivity.this, xrcList);
                        rvList.setAdapter(adapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fetches the point-transfer report into the same XrcModel and XrcAdapter as the XRC report.
     * The recipient's "recUserid" goes into the accountno slot, so it appears where the XRC report
     * shows the account number.
     */
    private void getPointTransferHistory(String mobile_num) {
        pDialog = new SweetAlertDialog(AllReportsActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();
        ArrayList<XrcModel> xrcList = new ArrayList<>();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.pointTransferReport(mobile_num);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    String res = response.body().toString();
                    try {
                        JSONArray jsonarray = new JSONArray(res);
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);
                            XrcModel detailsModel = new XrcModel();
                            // JSON keys are case-sensitive, so "recUserid" must match the server's
                            // spelling exactly.
                            detailsModel.setAccountno(jsonobject.getString("recUserid"));
                            detailsModel.setAmount(jsonobject.getString("amount"));
                            detailsModel.setTransdate(jsonobject.getString("transdate"));
                            xrcList.add(detailsModel);
                        }
                        XrcAdapter adapter = new XrcAdapter(AllReportsActivity.this, xrcList);
                        rvList.setAdapter(adapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fetches the report of points used at stores. It reuses XrcModel and XrcAdapter, putting the
     * "vendid" value in the accountno slot.
     */
    private void getStoreUsedPoint(String mobile_num) {
        pDialog = new SweetAlertDialog(AllReportsActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();
        ArrayList<XrcModel> xrcList = new ArrayList<>();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.storeUsedPointReport(mobile_num);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    String res = response.body().toString();
                    try {
                        JSONArray jsonarray = new JSONArray(res);
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);
                            XrcModel detailsModel = new XrcModel();
                            detailsModel.setAccountno(jsonobject.getString("vendid"));
                            detailsModel.setAmount(jsonobject.getString("amount"));
                            detailsModel.setTransdate(jsonobject.getString("transdate"));
                            xrcList.add(detailsModel);
                        }
                        XrcAdapter adapter = new XrcAdapter(AllReportsActivity.this, xrcList);
                        rvList.setAdapter(adapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fetches the redeem report. The "name", "ifsc", "amount" and "transdate" of each element fill
     * a RedeemRecModel, shown through RedeemPointUsedAdapter.
     */
    private void getRedeemPoint(String mobile_num) {
        pDialog = new SweetAlertDialog(AllReportsActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();
        // Fresh per call, like the other local report lists, so earlier results never mix in.
        ArrayList<RedeemRecModel> redeemList = new ArrayList<>();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.redeemPointReport(mobile_num);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    String res = response.body().toString();
                    try {
                        JSONArray jsonarray = new JSONArray(res);
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);
                            RedeemRecModel detailsModel = new RedeemRecModel();
                            detailsModel.setName(jsonobject.getString("name"));
                            detailsModel.setIfsc(jsonobject.getString("ifsc"));
                            detailsModel.setAmount(jsonobject.getString("amount"));
                            detailsModel.setTransdate(jsonobject.getString("transdate"));
                            redeemList.add(detailsModel);
                        }
                        RedeemPointUsedAdapter adapter = new RedeemPointUsedAdapter(AllReportsActivity.this, redeemList);
                        rvList.setAdapter(adapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fetches the electricity report into the redeem layout. "customerid" is stored as the name
     * and "Operatortype" as the ifsc, so those two values appear in the name and IFSC positions of
     * RedeemPointUsedAdapter.
     */
    private void getElectricity(String mobile_num) {
        pDialog = new SweetAlertDialog(AllReportsActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();
        ArrayList<RedeemRecModel> redeemList = new ArrayList<>();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.electricityReport(mobile_num);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    String res = response.body().toString();
                    try {
                        JSONArray jsonarray = new JSONArray(res);
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);
                            RedeemRecModel detailsModel = new RedeemRecModel();
                            detailsModel.setName(jsonobject.getString("customerid"));
                            // Case-sensitive key: "Operatortype" with a capital O.
                            detailsModel.setIfsc(jsonobject.getString("Operatortype"));
                            detailsModel.setAmount(jsonobject.getString("amount"));
                            detailsModel.setTransdate(jsonobject.getString("transdate"));
                            redeemList.add(detailsModel);
                        }
                        RedeemPointUsedAdapter adapter = new RedeemPointUsedAdapter(AllReportsActivity.this, redeemList);
                        rvList.setAdapter(adapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(AllReportsActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void getTransferPoint() {
        rechargeList = new ArrayList<>();
        RechargeAdapter adapter = new RechargeAdapter(AllReportsActivity.this, rechargeList);
        rvList.setAdapter(adapter);
    }
}

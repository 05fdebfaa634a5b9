/*
 * Shows the signed-in user's UPI transfer history as a vertical list, with a running total of
 * successful transfers. onCreate binds the views and then calls getUpiHistory with the stored user
 * name. That method shows a blocking progress dialog and queues an asynchronous request. Its
 * callback turns each element of the returned JSON array into a UpiModel, adds it to upiList and
 * adds the amounts of rows whose status is "success" to tAmount. It then attaches a new adapter
 * and writes the total. Any parse error, unsuccessful response or network failure dismisses the
 * dialog and shows a "Server Error" toast.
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
import com.renmedor.rapidwallet.activity.model.UpiModel;
import com.renmedor.rapidwallet.adapter.UpiTransactionAdapter;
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

public class UpiTransferHistory extends AppCompatActivity {

    private MyPreferences myPreferences;
    Toolbar toolbar;
    RecyclerView rvList;
    TextView error_text, totalAmt;
    /**
     * Rows passed to the adapter. getUpiHistory swaps in a new list before each request, so the
     * adapter always gets a list that holds only that response's rows.
     */
    ArrayList<UpiModel> upiList = new ArrayList<>();
    SweetAlertDialog pDialog;
    private APIInterface apiInterface;
    /**
     * Sum of successful amounts. As a field it starts at 0.0, and the response loop only ever adds
     * to it.
     */
    double tAmount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upi_transfer_report);
        myPreferences = MyPreferences.getPreferences(this);
        init();

        toolbar.setTitle("Upi Transfer Report");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Vertical and not reversed, so rows appear top to bottom in the order the server returns
        // them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);

        // The request must start after init(), because the callback writes into rvList and
        // totalAmt.
        getUpiHistory(myPreferences.getUserName());
    }

    /**
     * Must run after setContentView, since findViewById looks views up in the inflated layout. The
     * error label starts hidden.
     */
    void init() {
        toolbar = findViewById(R.id.toolbar);
        rvList = findViewById(R.id.rvList);
        error_text = findViewById(R.id.error_text);
        error_text.setVisibility(View.GONE);
        totalAmt = findViewById(R.id.totalAmt);
    }


    /**
     * Fetches the history for uName. The response arrives on Retrofit's callback, and the list and
     * total are filled only there, not when this method returns.
     */
    private void getUpiHistory(String uName) {
        pDialog = new SweetAlertDialog(UpiTransferHistory.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();

        upiList = new ArrayList<>();

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.getUpiHistory(uName);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    // The Gson JsonElement is turned back into JSON text so org.json can parse it.
                    // If the top level is not an array, JSONArray throws JSONException and the
                    // catch shows the toast.
                    String res = response.body().toString();
                    try {
                        JSONArray jsonArray = new JSONArray(res);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            UpiModel model = new UpiModel();
                            model.setUpiId(jsonObject.getString("upid"));
                            model.settNumber(jsonObject.getString("transno"));
                            model.settAmount(jsonObject.getString("amount"));
                            model.settStatus(jsonObject.getString("status"));
                            model.settDate(jsonObject.getString("transdate"));
                            upiList.add(model);

                            // Only the exact, case-sensitive status "success" counts. For example,
                            // rows (success, "100"), (success, "50.5") and (failed, "20") give
                            // tAmount = 150.5.
                            if (jsonObject.getString("status").equals("success"))
                                tAmount += Double.parseDouble(jsonObject.getString("amount"));
                        }


                        UpiTransactionAdapter mAdapter = new UpiTransactionAdapter(UpiTransferHistory.this, upiList);
                        rvList.setAdapter(mAdapter);
                        // The double is joined to the escaped prefix through Double.toString. A
                        // total of 150 shows as "150.0" and 150.5 as "150.5".
                        totalAmt.setText("\u20B9 " + tAmount);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(UpiTransferHistory.this, "Server Error", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(UpiTransferHistory.this, "Server Error", Toast.LENGTH_LONG).show();

                }
            }

            // Covers transport errors, such as no connection or a timeout, where no HTTP response
            // arrived at all.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(UpiTransferHistory.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });

    }


}

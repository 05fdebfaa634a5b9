/*
 * Shows the user's coupons in a list. onCreate loads preferences; init then binds the views, sets
 * a vertical layout manager and calls getCouponHistory with the stored user name, all before the
 * toolbar title and back navigation are set. getCouponHistory shows a progress dialog that cannot
 * be cancelled and fetches the list. It turns each JSON object into a CouponModel and attaches a
 * new CouponDetailAdapter to the RecyclerView.
 */
package com.renmedor.rapidwallet.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.model.CouponModel;
import com.renmedor.rapidwallet.adapter.CouponDetailAdapter;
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

public class CouponDetails extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView notificationRev;
    LinearLayout li1;
    ArrayList<CouponModel> couponList;
    private APIInterface apiInterface;
    private MyPreferences myPreferences;
    SweetAlertDialog pDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_activity);
        // This must run before init, which reads the user name from it for the request.
        myPreferences = MyPreferences.getPreferences(CouponDetails.this);
        init();

        toolbar.setTitle("Coupon List");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    void init() {
        toolbar = findViewById(R.id.toolbar);
        notificationRev = findViewById(R.id.notificationRev);
        li1 = findViewById(R.id.li);
        li1.setVisibility(View.VISIBLE);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(CouponDetails.this, LinearLayoutManager.VERTICAL, false);
        notificationRev.setLayoutManager(mLinearLayoutManager);
        // The request starts from init, so loading begins as soon as the views are bound.
        getCouponHistory(myPreferences.getUserName());

    }

    private void getCouponHistory(String strMobile) {
        pDialog = new SweetAlertDialog(CouponDetails.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        // The user cannot cancel the dialog; it closes only in the callbacks.
        pDialog.setCancelable(false);
        pDialog.show();
        // A fresh list for each call, so repeated calls do not pile up old rows.
        couponList = new ArrayList<>();
        // The API client is created here rather than in onCreate, so it exists only once a fetch
        // starts.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.getCouponList(strMobile).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    String res = response.body().toString();
                    try {
                        // Unlike the PIN screens, the body is parsed directly as a JSON array,
                        // with no unescaping or trimming.
                        JSONArray jsonArray = new JSONArray(res);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            CouponModel couponModel = new CouponModel();
                            // Sequence numbers count from 1 by array position, so index 0 becomes
                            // "1".
                            couponModel.setSeqNo(String.valueOf(i + 1));
                            couponModel.setCoupon(jsonObject.getString("coupon"));
                            // The "package" field is stored as the coupon's amount.
                            couponModel.setAmount(jsonObject.getString("package"));
                            couponModel.setIsActivate(jsonObject.getString("isactivate"));
                            couponModel.setGenerateDate(jsonObject.getString("GenerateDate"));
                            couponList.add(couponModel);
                        }
                        // The adapter is attached only after every object has parsed. A
                        // JSONException partway through attaches no new adapter and shows a toast
                        // instead.
                        CouponDetailAdapter adapter = new CouponDetailAdapter(CouponDetails.this, couponList);
                        notificationRev.setAdapter(adapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(CouponDetails.this, "Server Error", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(CouponDetails.this, "Server Error", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(CouponDetails.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }
}

/*
 * Builds coupons out of the user's redeem balance and lists past coupons, on one screen whose two
 * tabs swap the form panel li1 and the history panel li2. The form keeps its state in the views
 * themselves: the count sits in integer_number (copied to cNo), the chosen denomination in
 * cAmount, and the total in tAmount, which display() recomputes as denomination times count.
 * onResume calls getBal, which stores the server's redeem value in redeemBal and sets
 * btn_transfer. The transfer click checks tAmount against redeemBal before createCoupon sends the
 * request. Opening the history tab calls getCouponHistory.
 */
package com.renmedor.rapidwallet.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.model.CouponModel;
import com.renmedor.rapidwallet.adapter.CouponAdapter;
import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.APIInterface;
import com.renmedor.rapidwallet.helper.MyPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateCoupon extends AppCompatActivity {
    Toolbar toolbar;
    MyPreferences myPreferences;
    Button decrease, increase;
    TextView integer_number, cAmount, tAmount, cNo, txt50, txt100, txt200, txt500, txt2000, txt1000, rapidBal,amountError;
    AppCompatButton btn_transfer;
    private APIInterface apiInterface;
    SweetAlertDialog pDialog;
    /**
     * Status text of the last createCoupon reply; "1" selects the success dialog.
     */
    String strStatus;

    /**
     * Balance from the last successful getBal. Because it starts at 0.00, any positive total is
     * refused as insufficient until that reply arrives.
     */
    double redeemBal = 0.00;
    TextView make_payment, payment_list;
    LinearLayout li1, li2;
    RecyclerView couponRev;
/**
 * Balance text exactly as received, shown in rapidBal after the ₹ prefix.
 */
String strrapidBal;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_coupon_activity);
        myPreferences = MyPreferences.getPreferences(this);
        init();
        toolbar.setTitle("Create Coupon");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The screen opens on the form tab, so no history request is made until the user switches
        // tabs.
        setTabColor(make_payment, payment_list);
        li1.setVisibility(View.VISIBLE);
        li2.setVisibility(View.GONE);
        make_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTabColor(make_payment, payment_list);
                li1.setVisibility(View.VISIBLE);
                li2.setVisibility(View.GONE);
            }
        });
        payment_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTabColor(payment_list, make_payment);
                li1.setVisibility(View.GONE);
                li2.setVisibility(View.VISIBLE);
                // History is fetched again on every tap of this tab, so coupons created since the
                // last visit appear.
                getCouponHistory(myPreferences.getUserName());
            }
        });

        decrease.setOnClickListener(view -> decreaseInteger());
        increase.setOnClickListener(view -> increaseInteger());
        // The amount each preset sets is given only by these literals, e.g. txt100 sets 5000, so a
        // count of 3 then shows 15000.0. cAmount must hold whole numbers because display() reads
        // it with Integer.parseInt.
        txt50.setOnClickListener(view -> {
            cAmount.setText("1000");
            setIcon(txt50, txt100, txt500, txt2000);
            display();
        });
        txt100.setOnClickListener(view -> {
            cAmount.setText("5000");
            setIcon(txt100, txt50, txt500, txt2000);
            display();
        });
        txt500.setOnClickListener(view -> {
            cAmount.setText("25000");
            setIcon(txt500, txt100, txt50, txt2000);
            display();
        });
        txt2000.setOnClickListener(view -> {
            cAmount.setText("100000");
            setIcon(txt2000, txt500, txt100, txt50);
            display();
        });
        // The checks run in order and stop at the first failure: count zero, then denomination
        // zero, then total against redeemBal. Example: denomination 1000 with count 2 gives
        // tAmount "2000.0". With redeemBal 1500.0 the insufficient balance message shows, and with
        // 2500.0 the request is sent. The test is <=, so a total exactly equal to the balance is
        // allowed.
        btn_transfer.setOnClickListener(view -> {
            if (integer_number.getText().toString().equals("0")) {
                amountError.setVisibility(View.VISIBLE);
                amountError.setText("No. of coupon please");
                amountError.setTextColor(Color.RED);
            } else if (cAmount.getText().toString().equals("0")) {
                amountError.setVisibility(View.VISIBLE);
                amountError.setText("Select coupon amount  please");
                amountError.setTextColor(Color.RED);
            } else if (Double.parseDouble(tAmount.getText().toString()) <= redeemBal) {
                amountError.setVisibility(View.GONE);
                amountError.setText("");
                createCoupon(myPreferences.getUserName(), integer_number.getText().toString(), cAmount.getText().toString());

            } else {
                amountError.setVisibility(View.VISIBLE);
                amountError.setText("Insufficient Available Balance");
                amountError.setTextColor(Color.RED);

            }

        });
    }

    /**
     * Marks the chosen tab with the orange drawable and white text, and gives the other tab the
     * plain background colour and black text.
     */
    private void setTabColor(TextView active, TextView inactive) {
        active.setBackground(getResources().getDrawable(R.drawable.orange_bg));
        active.setTextColor(Color.WHITE);
        inactive.setBackgroundColor(getResources().getColor(R.color.bg_col));
        inactive.setTextColor(Color.BLACK);
    }


    /**
     * Highlights one of the four preset denomination views and resets the other three, so exactly
     * one looks selected after any preset tap.
     */
    private void setIcon(TextView active, TextView inactive1, TextView inactive2, TextView inactive3) {
        active.setBackground(getResources().getDrawable(R.drawable.green_bg));
        active.setTextColor(Color.WHITE);
        inactive1.setBackground(getResources().getDrawable(R.drawable.edittext_shape));
        inactive1.setTextColor(Color.BLACK);
        inactive2.setBackground(getResources().getDrawable(R.drawable.edittext_shape));
        inactive2.setTextColor(Color.BLACK);
        inactive3.setBackground(getResources().getDrawable(R.drawable.edittext_shape));
        inactive3.setTextColor(Color.BLACK);
    }

    /**
     * Must run before onCreate touches the toolbar or attaches listeners, since every view field
     * is null until it is bound here. It also hides the error label. It gives the history
     * RecyclerView a vertical layout manager so an adapter set later can lay out its rows.
     */
    void init() {
        toolbar = findViewById(R.id.toolbar);
        decrease = findViewById(R.id.decrease);
        increase = findViewById(R.id.increase);
        integer_number = findViewById(R.id.integer_number);
        cAmount = findViewById(R.id.cAmount);
        tAmount = findViewById(R.id.tAmount);
        cNo = findViewById(R.id.cNo);
        txt50 = findViewById(R.id.txt50);
        txt100 = findViewById(R.id.txt100);
        txt200 = findViewById(R.id.txt200);
        txt500 = findViewById(R.id.txt500);
        txt2000 = findViewById(R.id.txt2000);
        txt1000 = findViewById(R.id.txt1000);
        rapidBal = findViewById(R.id.rapidBal);
        btn_transfer = findViewById(R.id.btn_transfer);
        amountError = findViewById(R.id.amountError);
        amountError.setVisibility(View.GONE);
        make_payment = findViewById(R.id.make_payment);
        payment_list = findViewById(R.id.payment_list);
        li1 = findViewById(R.id.li1);
        li2 = findViewById(R.id.li2);
        couponRev = findViewById(R.id.couponRev);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CreateCoupon.this, LinearLayoutManager.VERTICAL, false);
        couponRev.setLayoutManager(linearLayoutManager);


    }

    /**
     * Reads the current count back from the displayed text, so integer_number must always hold an
     * integer string or parseInt throws.
     */
    void increaseInteger() {
        display(Integer.parseInt(integer_number.getText().toString()) + 1);
    }

    /**
     * At a count of 0 this asks display for -1, which display(int) ignores, so the count never
     * goes below zero.
     */
    void decreaseInteger() {
        display(Integer.parseInt(integer_number.getText().toString()) - 1);
    }

    /**
     * Updates both count views and the total only for non-negative values; any other value leaves
     * the screen unchanged.
     */
    private void display(int number) {
        if (number >= 0) {
            integer_number.setText(String.valueOf(number));
            cNo.setText(String.valueOf(number));
            display();

        }

    }

    /**
     * The product is computed in int and then widened to double, so tAmount shows a decimal form:
     * 25000 × 4 gives "100000.0". Every recalculation also clears the error label, so an old
     * message does not stay beside a new total.
     */
    private void display() {
        if (Integer.parseInt(integer_number.getText().toString())>=0){
        double ta = Integer.parseInt(cAmount.getText().toString()) * Integer.parseInt(integer_number.getText().toString());
        tAmount.setText(String.valueOf(ta));
        amountError.setVisibility(View.GONE);
        amountError.setText("");}
    }

    /**
     * The balance reply is handled as a quoted string that holds JSON. Backslashes are removed,
     * and removeFirstandLast drops the outer quotes before the text is read as an array. Only the
     * redeampoint field of the first element is used. An empty array or a missing field throws
     * JSONException, which is caught and leaves redeemBal and the button as they were.
     */
    private void getBal(String userName) {

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.getBalance(userName);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    // Example: a body printed as "[{\"redeampoint\":\"250\"}]", with outer quotes,
                    // loses its backslashes here, and removeFirstandLast then leaves
                    // [{"redeampoint":"250"}].
                    String responseBody = response.body().toString().replaceAll("\\\\", "");
                    try {
                        JSONArray jsonArray = new JSONArray(removeFirstandLast(responseBody));

                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        strrapidBal = jsonObject.getString("redeampoint");
                        redeemBal=Double.parseDouble(strrapidBal);
                        rapidBal.setText("₹ " + strrapidBal);

                        // Besides a failed createCoupon, this is the only place that makes the
                        // button clickable again after createCoupon disables it. Visibility is
                        // changed only in the positive branch.
                        if (redeemBal > 0.0){
                            btn_transfer.setVisibility(View.VISIBLE);
                            btn_transfer.setClickable(true);
                            btn_transfer.setFocusable(true);
                        }else {
                            btn_transfer.setClickable(false);
                            btn_transfer.setFocusable(false);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(CreateCoupon.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Toast.makeText(CreateCoupon.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Returns the string without its first and last character; input shorter than two characters
     * makes substring throw.
     */
    public static String removeFirstandLast(String str) {
        return str.substring(1, str.length() - 1);
    }

    /**
     * The button is disabled first so that a second tap cannot send another request while this one
     * runs. The non-cancelable progress dialog stays up until a callback dismisses it. The user
     * name from preferences is passed as mobile, and the count and denomination go as the text
     * read from the views.
     */
    private void createCoupon(String mobile, String noOfCoupon, String eachAmount) {
        btn_transfer.setClickable(false);
        btn_transfer.setFocusable(false);
        pDialog = new SweetAlertDialog(CreateCoupon.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();
        apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<JsonElement> call = apiInterface.createCoupon(mobile, noOfCoupon,eachAmount);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismissWithAnimation();
                // A successful HTTP reply leaves the screen either way, because both the success
                // and the error dialog call onBackPressed from their button. The button is not
                // re-enabled on these paths.
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body().getAsJsonObject();
                    strStatus = jsonObject.get("Status").getAsString();
                    // Only the exact string "1" counts as success; any other Status value goes to
                    // the error dialog, which shows the Payload text.
                    if (strStatus.equals("1")) {
                        new SweetAlertDialog(CreateCoupon.this, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("Coupon")
                                .setContentText(jsonObject.get("Payload").getAsString())
                                .setConfirmText("Okay")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        onBackPressed();

                                    }
                                })
                                .show();
                    } else {
                        new SweetAlertDialog(CreateCoupon.this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Coupon")
                                .setContentText(jsonObject.get("Payload").getAsString())
                                .setCancelText("Okay")
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        onBackPressed();

                                    }
                                })
                                .show();
                    }


                } else {
                    // The request did not complete, so the button is enabled again to allow a
                    // retry.
                    btn_transfer.setClickable(true);
                    btn_transfer.setFocusable(true);
                    Toast.makeText(CreateCoupon.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismissWithAnimation();
                btn_transfer.setClickable(true);
                btn_transfer.setFocusable(true);
                Toast.makeText(CreateCoupon.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * A fresh list is built on each call, so entries from an earlier visit are not duplicated.
     * Unlike getBal, the body is parsed directly as a JSON array with no unescaping.
     */
    private void getCouponHistory(String mobile) {
        pDialog = new SweetAlertDialog(CreateCoupon.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();
        ArrayList<CouponModel> couponList = new ArrayList<>();

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.getCoupon(mobile);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    String str = response.body().toString();
                    try {
                        JSONArray jr = new JSONArray(str);
                        for (int i = 0; i < jr.length(); i++) {
                            JSONObject obj = jr.getJSONObject(i);
                            CouponModel couponModel=new CouponModel();
                            // Sequence numbers are 1-based positions in the reply, e.g. the third
                            // element shows 3.
                            couponModel.setSeqNo(String.valueOf(i+1));
                            couponModel.setAmount(obj.getString("amount"));
                            couponModel.setGenerateDate(obj.getString("GenerateDate"));

                            couponList.add(couponModel);
                        }
                        // The adapter is replaced only after every element has parsed; on a
                        // JSONException any previously set adapter stays on screen.
                        CouponAdapter adapter = new CouponAdapter(CreateCoupon.this, couponList);
                        couponRev.setAdapter(adapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pDialog.dismiss();

                    }
                } else {
                    Toast.makeText(CreateCoupon.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(CreateCoupon.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading the balance here rather than in onCreate makes it run on first start, since
        // onResume follows onCreate, and again each time the activity resumes.
        getBal(myPreferences.getUserName());
    }
}

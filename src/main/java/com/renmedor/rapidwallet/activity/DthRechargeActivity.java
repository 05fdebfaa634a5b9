/*
 * Shows a DTH recharge form in which the operator spinner's label is mapped to a code kept in
 * strOperator. The wallet balance is fetched once, when the screen is created, and the plan link
 * opens MobilePlanViewActivity with type "DTH". The pay button checks the customer id, the amount
 * and the operator in that order and reports the first one that fails. getBal and
 * removeFirstandLast unwrap the balance reply in the same quoted-JSON form as CreateCoupon, but
 * read the rapidbal field.
 */
package com.renmedor.rapidwallet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.APIInterface;
import com.renmedor.rapidwallet.helper.MyPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DthRechargeActivity extends AppCompatActivity {
    Toolbar toolbar;
    AppCompatButton btn_pay;
    EditText edtx_cus, amount_edtx;
    TextView rapidBal, planBtn;
    AppCompatSpinner dthSpin;
    private APIInterface apiInterface;
    SweetAlertDialog pDialog;
    private MyPreferences myPreferences;
    /**
     * circle_data is the label last chosen in the spinner and strOperator is its code; both stay
     * null until a selection event arrives.
     */
    String circle_data, strOperator;
    String strrapidBal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dth_recharge_activity);
        myPreferences = MyPreferences.getPreferences(this);
        init();
        toolbar.setTitle("DTH Recharge");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        dthSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A label outside these five cases, such as "Select Operator", leaves strOperator
                // at its previous value rather than clearing it.
                circle_data = parent.getSelectedItem().toString();
                if (circle_data.equals("Airtel DTH")) {
                    strOperator = "22";
                } else if (circle_data.equals("Dish TV")) {
                    strOperator = "17";
                } else if (circle_data.equals("Sun Direct")) {
                    strOperator = "20";
                } else if (circle_data.equals("Tata Sky")) {
                    strOperator = "19";
                } else if (circle_data.equals("Videocon d2h")) {
                    strOperator = "21";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This is the only balance request, so unlike CreateCoupon the balance is not refreshed
        // when the activity resumes.
        getBal(myPreferences.getUserName());
        // Empty fields are reported with setError, which puts the message on the field itself. The
        // operator check compares the stored label, so it relies on onItemSelected having run
        // before the tap.
        btn_pay.setOnClickListener(view -> {
            if (edtx_cus.getText().toString().equals("")) {
                edtx_cus.setError("Please enter customer id");
            } else if (amount_edtx.getText().toString().equals("")) {
                amount_edtx.setError("Please enter Amount");
            } else if (circle_data.equals("Select Operator")) {
                Toast.makeText(DthRechargeActivity.this, "Please select from dropdown", Toast.LENGTH_LONG).show();
            }
        });
        planBtn.setOnClickListener(view -> {
            startActivity(new Intent(this, MobilePlanViewActivity.class).putExtra("type", "DTH"));
        });
    }

    /**
     * Binds the views that onCreate uses, so it has to run before any listener is attached.
     */
    void init() {
        toolbar = findViewById(R.id.toolbar);
        rapidBal = findViewById(R.id.rapidBal);
        dthSpin = findViewById(R.id.dthSpin);
        edtx_cus = findViewById(R.id.edtx_cus);
        amount_edtx = findViewById(R.id.amount_edtx);
        btn_pay = findViewById(R.id.btn_pay);
        planBtn = findViewById(R.id.planBtn);
    }

    /**
     * Shows a non-cancelable progress dialog, and each callback dismisses it first, so the dialog
     * closes on success, on an HTTP error and on a network failure alike. Only the rapidbal value
     * of the first element is shown. A JSONException leaves the earlier text in rapidBal.
     */
    private void getBal(String userName) {
        pDialog = new SweetAlertDialog(DthRechargeActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.getBalance(userName);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismissWithAnimation();
                if (response.isSuccessful()) {
                    String responseBody = response.body().toString().replaceAll("\\\\", "");
                    try {
                        JSONArray jsonArray = new JSONArray(removeFirstandLast(responseBody));

                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        strrapidBal = jsonObject.getString("rapidbal");
                        rapidBal.setText("₹ " + strrapidBal);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(DthRechargeActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismissWithAnimation();
                Toast.makeText(DthRechargeActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Same helper as in CreateCoupon: it drops the first and last character and needs at least
     * two.
     */
    public static String removeFirstandLast(String str) {
        return str.substring(1, str.length() - 1);
    }
}

/*
 * Runs a prepaid or postpaid mobile recharge paid from the user's wallet balance. onCreate starts
 * getBal, whose reply stores the balance in strrapidBal and shows the recharge button only when
 * that balance is above zero. The spinners fill stropType and strOperator, and typing an amount
 * refreshes a fee label. A tap validates the inputs against those fields. getRechStatus then asks
 * the server whether this user may recharge today and, only on "ok", calls rechargeMob with the
 * captured number, type, operator and amount. Each reply is unwrapped with removeFirstandLast
 * before parsing, and results appear as SweetAlert dialogs whose Okay leaves the screen.
 */
package com.renmedor.rapidwallet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.renmedor.rapidwallet.helper.HelperService;
import com.renmedor.rapidwallet.helper.MyPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobileRechargeActivity extends AppCompatActivity {
    Toolbar toolbar;
    EditText mobile,amount_edtx;
    /**
     * operatorTypeSpin picks prepaid or postpaid. circleTypeSpin lists prepaid operators inside
     * li1, and circleTypeSpinn lists postpaid operators inside li2. Each type selection shows one
     * of these layouts and hides the other.
     */
    AppCompatSpinner operatorTypeSpin,circleTypeSpin,circleTypeSpinn;
    AppCompatButton btn_recharge;
    /**
     * op_data holds the selected type text and circle_data the selected operator name; the button
     * compares them with "Select" and "Select Operator".
     */
    String op_data,circle_data;
    /**
     * strrapidBal starts at "0" so the balance check can parse it before getBal answers; until
     * then any positive amount fails that check. stropType and strOperator are the codes sent to
     * mobileRecharge and stay empty until a spinner sets them.
     */
    String strrapidBal="0",strAmount,strMobile,stropType="",strOperator="";
    private APIInterface apiInterface;
    TextView rapidBal,planBtn;
    SweetAlertDialog pDialog;
    private MyPreferences myPreferences;
    /**
     * Holds the status field of the latest checkOneDayRecharge or mobileRecharge reply.
     */
    String rStatus;
    LinearLayout li1,li2;
    TextView info_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_recharge_activity);
        myPreferences=MyPreferences.getPreferences(this);
        init();
        toolbar.setTitle("Mobile Recharge");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        // The user name saved at login identifies the wallet whose balance is fetched; the later
        // requests pass it as the paying user too.
        getBal(myPreferences.getUserName());
        operatorTypeSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                op_data = adapterView.getSelectedItem().toString();
                // Changing the type clears the operator so that a pick from the newly shown list
                // is needed: circle_data gets the value the button rejects and strOperator becomes
                // empty.
                circle_data="Select Operator";
                strOperator="";
                if (op_data.equals("Prepaid Mobile")) {
                    // "1" is sent as the prepaid type; the prepaid list is shown and its selection
                    // moved back to the first entry.
                    stropType="1";
                    li2.setVisibility(View.GONE);
                    li1.setVisibility(View.VISIBLE);
                    circleTypeSpin.setSelection(0);
                } else if (op_data.equals("Postpaid Mobile")){
                    stropType="2";
                    li2.setVisibility(View.VISIBLE);
                    li1.setVisibility(View.GONE);
                    circleTypeSpinn.setSelection(0);
                }else{
                    // Any other type, such as the placeholder, shows the prepaid list but leaves
                    // stropType at its previous value.
                    li2.setVisibility(View.GONE);
                    li1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        circleTypeSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                circle_data = adapterView.getSelectedItem().toString();
                // Each operator name maps to the code string sent as the operator parameter; a
                // name not matched here leaves strOperator unchanged.
                if (circle_data.equals("Airtel")) {
                    strOperator="1";
                }else if(circle_data.equals("Jio")){
                    strOperator="167";
                }else if(circle_data.equals("Vodafone")){
                    strOperator="5";
                }
                else if(circle_data.equals("BSNL")){
                    strOperator="2";
                }else if(circle_data.equals("Idea")){
                    strOperator="4";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        circleTypeSpinn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                circle_data = adapterView.getSelectedItem().toString();
                // Same mapping for the postpaid list, with its own codes.
                if (circle_data.equals("Airtel Postpaid")) {
                    strOperator="35";
                }else if(circle_data.equals("BSNL Postpaid")){
                    strOperator="36";
                }else if(circle_data.equals("Idea Postpaid")){
                    strOperator="42";
                }
                else if(circle_data.equals("Jio Postpaid")){
                    strOperator="168";
                }else if(circle_data.equals("Vodafone Postpaid")){
                    strOperator="33";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        amount_edtx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the fee label follows the text as it is typed.
                if (s!=null){
                    calculatePercentage(s.toString());
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        btn_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure: empty number, then an
                // amount not matching HelperService.amountPattern, then the placeholder type, then
                // the placeholder operator, then a number that is not exactly 10 characters after
                // trimming.
                if (mobile.getText().toString().trim().equals(""))
                    mobile.setError("Please enter mobile no");
                else if (!amount_edtx.getText().toString().trim().matches(HelperService.amountPattern))
                    amount_edtx.setError("Please enter amount");
                else if (op_data.equals("Select"))
                    Toast.makeText(MobileRechargeActivity.this,"Please select from dropdown",Toast.LENGTH_LONG).show();
                else if (circle_data.equals("Select Operator"))
                    Toast.makeText(MobileRechargeActivity.this,"Please select from dropdown",Toast.LENGTH_LONG).show();
                else if (mobile.getText().toString().trim().length()==10) {
                    strMobile =mobile.getText().toString().trim();
                    strAmount =amount_edtx.getText().toString().trim();
                    // Example: with a balance of 500, an amount of 600 shows "Insufficient Amount
                    // Captured", while 450 passes and, being below 10000, starts getRechStatus; an
                    // amount of exactly 10000 is refused even when the balance covers it.
                    if (Double.parseDouble(strAmount)<=Double.parseDouble(strrapidBal)) {
                        if (Double.parseDouble(strAmount) < 10000)
                            getRechStatus(myPreferences.getUserName());
                        else
                            Toast.makeText(MobileRechargeActivity.this, "Amount not more than 10000", Toast.LENGTH_LONG).show();
                    }
                    else
                        Toast.makeText(MobileRechargeActivity.this, "Insufficient Amount Captured", Toast.LENGTH_LONG).show();
                }
                else
                    mobile.setError("Please enter valid mobile no");
            }
        });
        planBtn.setOnClickListener(view -> {
            // Opens the plan list with type "Mobile", which MobilePlanViewActivity puts into its
            // toolbar title.
            Intent intent=new Intent(this,MobilePlanViewActivity.class);
            intent.putExtra("type","Mobile");
            startActivity(intent);
        });
    }

    void init(){
        toolbar=findViewById(R.id.toolbar);
        mobile=findViewById(R.id.mobile);
        info_txt=findViewById(R.id.info_txt);
        amount_edtx=findViewById(R.id.amount_edtx);
        operatorTypeSpin=findViewById(R.id.operatorTypeSpin);
        circleTypeSpin=findViewById(R.id.circleTypeSpin);
        circleTypeSpinn=findViewById(R.id.circleTypeSpinn);
        btn_recharge=findViewById(R.id.btn_recharge);
        rapidBal=findViewById(R.id.rapidBal);
        li1=findViewById(R.id.li1);
        li2=findViewById(R.id.li2);
        // li2 holds the postpaid list and starts hidden; the fee label stays hidden until the
        // amount is first edited.
        li2.setVisibility(View.GONE);
        planBtn=findViewById(R.id.planBtn);
        info_txt.setVisibility(View.GONE);
    }
    void calculatePercentage(String amt) {
        // Service fee is a tenth of the entered amount
        if (!amount_edtx.getText().toString().trim().matches(HelperService.amountPattern)){
            info_txt.setVisibility(View.VISIBLE);
            info_txt.setText("Service Fee ₹  0.00");
        }
        else {
            // Example: an amount of 250 gives 25.0, shown as "Service Fee ₹  25.0"; the value is
            // not rounded, so 5 shows 0.5.
            double percentage = Double.parseDouble(amount_edtx.getText().toString()) / 10;
            info_txt.setVisibility(View.VISIBLE);
            info_txt.setText("Service Fee ₹  " + percentage);
        }
    }
    private void getBal(String mobile) {
        // The API interface is re-created here and in each other request method from
        // APIClient.getClient().
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.getBalance(mobile);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    String resStr = response.body().toString();
                    resStr = resStr.replaceAll("\\\\", "");
                    try {
                        // Only the first array element is read; its rapidbal string is both shown
                        // and kept in strrapidBal for the button's balance check.
                        JSONArray jsonArray = new JSONArray(removeFirstandLast(resStr));
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        strrapidBal = jsonObject.getString("rapidbal");
                        rapidBal.setText("₹ " + strrapidBal);
                        // A balance of zero or less hides the button, so no recharge can start; a
                        // JSON parse failure is only printed and leaves strrapidBal and the button
                        // as they were.
                        if (Double.parseDouble(strrapidBal) > 0.0)
                            btn_recharge.setVisibility(View.VISIBLE);
                        else
                            btn_recharge.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(MobileRechargeActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Toast.makeText(MobileRechargeActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * mobile here is the logged-in user name, not the number being recharged; that number is held
     * in strMobile.
     */
    private void getRechStatus(String mobile) {
        // Hiding the button keeps another tap from starting a second check while this one runs;
        // each path that does not continue to rechargeMob shows the button again.
        btn_recharge.setVisibility(View.GONE);
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        // The progress dialog can't be cancelled, so the user waits for the reply or the failure
        // callback.
        pDialog.setCancelable(false);
        pDialog.show();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.checkOneDayRecharge(mobile);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                     String resStr = response.body().toString();
                    resStr=resStr.replaceAll("\\\\","");
                    try {
                        JSONArray jsonArray = new JSONArray(removeFirstandLast(resStr));
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        rStatus=jsonObject.getString("status");
                        // Only the exact status "ok" lets the recharge go ahead; rechargeMob
                        // receives the field values set when the button was tapped.
                        if (rStatus.equals("ok")) {
                            pDialog.dismiss();
                            rechargeMob(mobile,strMobile,stropType,strOperator,strAmount);
                        } else {
                            pDialog.dismissWithAnimation();
                            // Any other status shows the one-number-per-day warning; its Okay
                            // closes the dialog and leaves the screen.
                            new SweetAlertDialog(MobileRechargeActivity.this, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText("Mobile Recharge")
                                    .setContentText("You can't recharge more than one mobile no in a day")
                                    .setCancelText("Okay")
                                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            onBackPressed();
                                        }
                                    })
                                    .show();
                            btn_recharge.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pDialog.dismissWithAnimation();
                        btn_recharge.setVisibility(View.VISIBLE);
                        Toast.makeText(MobileRechargeActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }
                } else {
                    pDialog.dismissWithAnimation();
                    btn_recharge.setVisibility(View.VISIBLE);
                    Toast.makeText(MobileRechargeActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismissWithAnimation();
                btn_recharge.setVisibility(View.VISIBLE);
                Toast.makeText(MobileRechargeActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * mobile is the paying user name and rmobile the number to recharge; type and operator are the
     * codes taken from the spinners.
     */
    private void rechargeMob(String mobile,String rmobile,String type,String operator,String amount) {
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.mobileRecharge(mobile,rmobile,type,operator,amount);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The button comes back and the progress dialog closes before the reply is read,
                // so every outcome below starts from an idle screen.
                btn_recharge.setVisibility(View.VISIBLE);
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    String resStr = response.body().toString();
                    resStr=resStr.replaceAll("\\\\","");
                    try {
                        JSONArray jsonArray = new JSONArray(removeFirstandLast(resStr));
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        rStatus=jsonObject.getString("status");
                        // "success" is matched ignoring case, and the other statuses exactly; a
                        // status outside the listed ones, or a JSON parse error, shows no dialog
                        // at all.
                        if (rStatus.equalsIgnoreCase("success")) {
                            new SweetAlertDialog(MobileRechargeActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText("Mobile Recharge")
                                    .setContentText(jsonObject.getString("message"))
                                    .setConfirmText("Okay")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            onBackPressed();
                                        }
                                    })
                                    .show();
                        }else if (rStatus.equals("failed")) {
                            new SweetAlertDialog(MobileRechargeActivity.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("Mobile Recharge")
                                    .setContentText(jsonObject.getString("message"))
                                    .setCancelText("Okay")
                                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            onBackPressed();
                                        }
                                    })
                                    .show();
                        }else if (rStatus.equals("Fundissue")) {
                            // Fundissue, Dailylimit and issue all show the server's message in the
                            // shared error dialog.
                            showDialogue(jsonObject.getString("message"));
                        }else if (rStatus.equals("Dailylimit")) {
                            showDialogue(jsonObject.getString("message"));
                        }else if (rStatus.equals("issue")) {
                            showDialogue(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(MobileRechargeActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                btn_recharge.setVisibility(View.VISIBLE);
                Toast.makeText(MobileRechargeActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Same unwrapping as LoginScreen.removeFirstandLast: drops the outer quote characters of a
     * reply and needs at least two characters.
     */
    public String removeFirstandLast(String str){
        StringBuilder sb = new StringBuilder(str);
        sb.deleteCharAt(str.length()-1);
        sb.deleteCharAt(0);
        return sb.toString();
    }
    /**
     * Error dialog titled Mobile Recharge; its Okay button closes the dialog and then leaves the
     * screen through onBackPressed.
     */
    public void showDialogue(String msg){
        new SweetAlertDialog(MobileRechargeActivity.this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Mobile Recharge")
                .setContentText(msg)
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
}

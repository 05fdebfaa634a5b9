/*
 * Lets the signed-in user send a support request and lists the requests they sent before. onCreate
 * finds the views through init and then calls getSupport, which builds a SupportAdapter from the
 * server's list and puts it in rvList. The submit button checks the two fields and calls
 * userSupport, which posts the request and shows a success or error dialog. Both calls send
 * myPreferences.getUserName() as the user key and use the pDialog field for their progress
 * spinner.
 */
package com.renmedor.rapidwallet.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.model.SupportModel;
import com.renmedor.rapidwallet.adapter.SupportAdapter;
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

public class SupportActivity extends AppCompatActivity {

    ImageButton back_btn;
    EditText edSub, edDesc;
    AppCompatButton submitBtn;
    MyPreferences myPreferences;
    private APIInterface apiInterface;
    SweetAlertDialog pDialog;
    /**
     * Set only by userSupport's reply. It holds the "message" of the last element parsed and
     * decides which result dialog is shown.
     */
    String strMessage;
    RecyclerView rvList;
    /**
     * txt is hidden in init and shown only when getSupport parses at least one entry.
     */
    TextView txt,txtName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support_activity);

        myPreferences = MyPreferences.getPreferences(this);

        init();
        back_btn.setOnClickListener(view -> onBackPressed());

        // Subject is checked before description, so only the first empty field gets an error. A
        // field that holds only spaces is not equal to "" and passes.
        submitBtn.setOnClickListener(view -> {
            if (edSub.getText().toString().equals("")) {
                edSub.setError("Enter Subject");
            } else if (edDesc.getText().toString().equals("")) {
                edDesc.setError("Enter Description");
            } else {

                // The stored user name is what gets sent as the mobile argument.
                userSupport(myPreferences.getUserName(), edSub.getText().toString(), edDesc.getText().toString());

            }
        });

        // The history request runs on every onCreate, apart from any submit, so the list loads
        // while the form is still empty.
        getSupport(myPreferences.getUserName());
    }

    void init(){
        txtName = findViewById(R.id.txtName);
        txtName.setText(myPreferences.getName());

        back_btn = findViewById(R.id.back_btn);
        edSub = findViewById(R.id.edSub);
        edDesc = findViewById(R.id.edDesc);
        submitBtn = findViewById(R.id.submitBtn);
        txt = findViewById(R.id.txt);
        txt.setVisibility(View.GONE);
        rvList = findViewById(R.id.rvList);
        // The list is vertical and not reversed, so entries show top to bottom in the order the
        // server sends them.
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(lm);
    }

    /**
     * Shows a progress dialog, posts the request, and in the callback turns the reply into a
     * single message string that picks the dialog.
     */
    private void userSupport(String mobile, String subject, String description) {
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        // Because it cannot be cancelled, the spinner stays up until a callback dismisses it.
        pDialog.setCancelable(false);
        pDialog.show();

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.rapidSupport(mobile, subject, description);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                pDialog.dismissWithAnimation();
                if (response.isSuccessful()) {
                    // The body arrives as a JSON string that holds array text. Gson's toString
                    // gives "[{\"message\":\"x\"}]" with the outer quotes. Removing the
                    // backslashes leaves "[{"message":"x"}]", and removeFirstandLast then strips
                    // the outer quotes.
                    String successResponce = response.body().toString().replaceAll("\\\\", "");
                    try {
                        JSONArray jsonArray = new JSONArray(removeFirstandLast(successResponce));
                        // Each pass overwrites strMessage, so when the reply has two elements only
                        // the second message is used.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject msgObj = jsonArray.getJSONObject(i);
                            strMessage = msgObj.getString("message");
                        }
                        // Only this exact text counts as success. Any other message gets the error
                        // dialog. Both dialogs call onBackPressed when tapped, so the screen
                        // closes either way.
                        if (strMessage.equals("Ticket Genrated Successfully!")) {
                            // This local dialog shadows the field, so the field still points to
                            // the progress dialog.
                            SweetAlertDialog pDialog = new SweetAlertDialog(SupportActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                            pDialog.setTitleText("Support").setContentText(strMessage).setConfirmText("Okay")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            SupportActivity.this.onBackPressed();
                                        }
                                    }).show();
                        } else {
                            SweetAlertDialog pDialog = new SweetAlertDialog(SupportActivity.this, SweetAlertDialog.ERROR_TYPE);
                            pDialog.setTitleText("Support").setContentText(strMessage).setCancelText("Okay")
                                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            SupportActivity.this.onBackPressed();
                                        }
                                    }).show();
                        }


                    } catch (JSONException e) {
                        // A reply that is not an array, or an element with no "message", ends
                        // here. Only a toast is shown and the form keeps its text.
                        e.printStackTrace();
                        pDialog.dismissWithAnimation();
                        Toast.makeText(SupportActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // A non-2xx status is reported with the same toast and no dialog.
                    Toast.makeText(SupportActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismissWithAnimation();
                Toast.makeText(SupportActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Drops the first and last characters, so "\"[1]\"" becomes "[1]". The input needs at least
     * two characters, or substring throws StringIndexOutOfBoundsException.
     */
    public static String removeFirstandLast(String str) {
        return str.substring(1, str.length() - 1);
    }

    /**
     * Loads the request history. Unlike userSupport, it parses the body as an array directly, with
     * no backslash removal or quote stripping.
     */
    private void getSupport(String mobile) {
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();


        // Filled only inside the callback. It is final so the anonymous callback can add to it.
        final ArrayList<SupportModel> llist = new ArrayList<>();

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.getSupportReport(mobile);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The spinner is dismissed first, so every later path, success or error, leaves it
                // closed.
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    String successResponce = response.body().toString();
                    try {
                        JSONArray jsonArray = new JSONArray(successResponce);
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject msgObj = jsonArray.getJSONObject(i);
                            SupportModel slm = new SupportModel();

                            // The keys are case-sensitive: "Subject" and "CreateDate" are
                            // capitalised and the others are lower case. If one element lacks a
                            // key, getString throws and the whole list is dropped.
                            slm.setSubject(msgObj.getString("Subject"));
                            slm.setMessage(msgObj.getString("message"));
                            slm.setTicket(msgObj.getString("ticket"));
                            slm.setReply(msgObj.getString("reply"));
                            slm.setCreateDate(msgObj.getString("CreateDate"));
                            slm.setStatus(msgObj.getString("status"));
                            llist.add(slm);
                        }

                        // With an empty list no adapter is set, so rvList stays blank and txt
                        // stays hidden.
                        if (llist.isEmpty()) {
                            txt.setVisibility(View.GONE);

                        } else {
                            txt.setVisibility(View.VISIBLE);
                            SupportAdapter listAdapter = new SupportAdapter(SupportActivity.this, llist);
                            rvList.setAdapter(listAdapter);
                        }
                    } catch (JSONException e) {
                        // Entries parsed before the error are discarded, because the adapter is
                        // set only after the loop ends.
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(SupportActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(SupportActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(SupportActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });

    }

}

/*
 * Lets a user change their six-digit PIN. onCreate binds the views through init and wires the
 * update button, whose handler checks in order that all three fields are filled, that the old PIN
 * equals the one in MyPreferences, and that the new and confirm values both have six characters
 * and are equal. Only then does userMpin send the user name and new PIN to the server. The reply
 * is unwrapped and its message read; on the success message the new PIN is saved locally and the
 * screen closes.
 */
package com.renmedor.rapidwallet.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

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

public class ChangePinActivity extends AppCompatActivity {
    ImageButton back_btn;
    EditText edtx_mpin,edtx_new_mpin,edtx_confirm;
    AppCompatButton update_mpin;
    ProgressDialog mProgressDialog;
    private APIInterface apiInterface;
    MyPreferences myPreferences;
    /**
     * Holds the message of the last element in the most recent server reply; the callback writes
     * it in the loop and reads it right after.
     */
    String strMessage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_mpin_fragment);
        // Preferences must be loaded before any click, because the handler reads the stored PIN
        // and user name from them.
        myPreferences = MyPreferences.getPreferences(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        init();
        back_btn.setOnClickListener(view -> {
            onBackPressed();
        });

        update_mpin.setOnClickListener(view -> {
            if (edtx_mpin.getText().toString().equals("")) {
                edtx_mpin.setError("Please enter old pin");
            } else if (edtx_new_mpin.getText().toString().equals("")) {
                edtx_new_mpin.setError("Please enter new pin");
            } else if (edtx_confirm.getText().toString().equals("")) {
                edtx_confirm.setError("Please enter confirm pin");
            } else {
                // The old PIN is compared only with the locally stored copy, so no request is sent
                // when it differs.
                if (edtx_mpin.getText().toString().equals(myPreferences.getPin())){
                    // Length is checked before equality, so "123" and "456" report the length
                    // error on the new-PIN field rather than a mismatch.
                    if (edtx_new_mpin.getText().toString().length()==6&&edtx_confirm.getText().toString().length()==6){
                        if (edtx_new_mpin.getText().toString().equals(edtx_confirm.getText().toString())) {
                            userMpin(myPreferences.getUserName(), edtx_confirm.getText().toString());
                        }
                        else {
                            edtx_confirm.setError("New and confirm pin not matched");
                        }
                    }
                    else {
                        edtx_new_mpin.setError("PIN must be 6 digit");
                    }

                }
                else {
                    edtx_mpin.setError("Old pin invalid");
                }


            }
        });
    }


    void init(){
        back_btn=findViewById(R.id.back_btn);
        edtx_mpin=findViewById(R.id.edtx_mpin);
        edtx_new_mpin=findViewById(R.id.edtx_new_mpin);
        edtx_confirm=findViewById(R.id.edtx_confirm);
        update_mpin=findViewById(R.id.update_mpin);
    }



    /**
     * Shows a progress dialog, then enqueues the update. Retrofit delivers the callbacks on the
     * main thread, where the dialog is dismissed before any toast.
     */
    private void userMpin(String mobile, final String mPin) {


        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("Update MPin ");
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();

        apiInterface.userMPin(mobile,mPin).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                        mProgressDialog.dismiss();

                        JSONArray jsonArray;
                        if (response.isSuccessful()) {
                            String res = response.body().toString();
                            // Gson's toString of a string body yields a quoted, escaped literal.
                            // Dropping the backslashes and then the outer quotes turns
                            // "[{\"message\":\"ok\"}]" into [{"message":"ok"}] for JSONArray.
                            res = res.replaceAll("\\\\", "");
                            try {
                                jsonArray = new JSONArray(removeFirstandLast(res));
                                // Each pass overwrites strMessage, so with several elements only
                                // the last message decides the outcome.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    strMessage = jsonObject.getString("message");
                                }
                                // Success is recognised only by this exact text. Any other message
                                // is shown as is, and the stored PIN stays unchanged.
                                if (strMessage.equals("Mpin updated successfully")) {
                                    Toast.makeText(ChangePinActivity.this, strMessage, Toast.LENGTH_LONG).show();
                                    // The PIN is stored locally only after the server confirms,
                                    // which keeps the next old-PIN check in step with the server.
                                    myPreferences.setPin(mPin);
                                    onBackPressed();

                                } else {

                                    Toast.makeText(ChangePinActivity.this, strMessage, Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mProgressDialog.dismiss();
                                Toast.makeText(ChangePinActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(ChangePinActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        mProgressDialog.dismiss();
                        Toast.makeText(ChangePinActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }
                }
        );
    }
    /**
     * Returns str without its first and last character, so "abc" becomes "b". A string shorter
     * than two characters makes substring throw.
     */
    public static String removeFirstandLast(String str) {

        // Removing first and last character
        return str.substring(1, str.length() - 1);
    }
}

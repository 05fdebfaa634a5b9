/*
 * Loads the signed-in user's profile from the server and fills a read-out form with it. onCreate
 * binds every field in init(), then calls getProfile with the stored user name, and wires the back
 * button. getProfile shows a non-cancelable progress dialog and queues the request. On success it
 * parses the body as a JSON array and copies the first object's name, contact and bank fields into
 * the views. A parse error, an unsuccessful response or a network failure each end in a "Server
 * Error" toast.
 */
package com.renmedor.rapidwallet.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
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

public class UserProfileActivity extends AppCompatActivity {

    private MyPreferences myPreferences;
    private APIInterface apiInterface;
    ImageButton back_btn;
    EditText ed_userid, ed_name, ed_bank, ed_mobile, ed_email, ed_ac_name, ed_ac_num, ed_conf_ac, ed_ifsc;
    TextView txtName;
    AppCompatButton btnUpdate;
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_fragment);

        myPreferences = MyPreferences.getPreferences(this);

        init();
        // Runs after init(), because the callback writes into the views that init() looks up.
        getProfile(myPreferences.getUserName());


        back_btn.setOnClickListener(v -> onBackPressed());




    }

    /**
     * Must follow setContentView, because each findViewById resolves against the profile_fragment
     * layout.
     */
    void init() {
        back_btn = findViewById(R.id.back_btn);
        txtName = findViewById(R.id.txtName);
        ed_userid = findViewById(R.id.ed_userid);
        ed_name = findViewById(R.id.ed_name);
        ed_mobile = findViewById(R.id.ed_mobile);
        ed_email = findViewById(R.id.ed_email);
        ed_ac_name = findViewById(R.id.ed_ac_name);
        ed_ac_num = findViewById(R.id.ed_ac_num);
        ed_conf_ac = findViewById(R.id.ed_conf_ac);
        ed_ifsc = findViewById(R.id.ed_ifsc);
        ed_bank = findViewById(R.id.ed_bank);
        btnUpdate = findViewById(R.id.btnUpdate);
    }


    /**
     * Requests the profile for uName asynchronously. The dialog blocks the screen until one of the
     * two callbacks dismisses it.
     */
    private void getProfile(String uName) {


        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.getUserProfile(uName);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                mProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Re-serialises the Gson element so org.json can parse it. A body that is not
                    // a top-level array fails in the JSONArray constructor.
                    String res = response.body().toString();


                    try {

                        JSONArray jsonArray = new JSONArray(res);
                        // Only the first element is read. An empty array makes getJSONObject(0)
                        // throw JSONException, which leads to the toast.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        txtName.setText(jsonObject.getString("name"));
                        // Keys are case-sensitive. A missing key makes getString throw, and any
                        // fields set before it keep their new text.
                        ed_userid.setText(jsonObject.getString("Userid"));
                        ed_name.setText(jsonObject.getString("name"));
                        ed_mobile.setText(jsonObject.getString("mobile"));
                        ed_email.setText(jsonObject.getString("email"));
                        ed_ac_name.setText(jsonObject.getString("acholdername"));
                        ed_ac_num.setText(jsonObject.getString("accountno"));
                        // The confirm field gets the same "accountno" value as ed_ac_num, so the
                        // two always match right after loading.
                        ed_conf_ac.setText(jsonObject.getString("accountno"));
                        ed_ifsc.setText(jsonObject.getString("ifsc"));
                        ed_bank.setText(jsonObject.getString("bankname"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                        mProgressDialog.dismiss();
                        Toast.makeText(UserProfileActivity.this, "Server Error", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(UserProfileActivity.this, "Server Error", Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(UserProfileActivity.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });

    }


}

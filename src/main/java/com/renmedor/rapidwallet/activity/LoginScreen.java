/*
 * Signs a user in by sending the two entered fields to apiInterface.loginUser as a JSON object and
 * reading the reply. A reply equal to the quoted text "user not registered" shows a toast. Any
 * other reply is unwrapped into a JSONArray, and its user id, pin and name are saved in
 * MyPreferences. The screen then opens HomeActivity or MpinActivity and finishes.
 * removeFirstandLast strips the outer quote characters from each reply before it is compared or
 * parsed.
 */
package com.renmedor.rapidwallet.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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

public class LoginScreen extends AppCompatActivity {

    private AppCompatButton btn_login;
    private EditText edtx_password,edtx_email;
    private TextView signup_btn,fgt_btn;
    private APIInterface apiInterface;
    private MyPreferences myPreferences;
    ProgressDialog mProgressDialog;
    /**
     * Filled from the login reply; when the array holds several entries, the values of the last
     * entry remain.
     */
    String strMobile,strPin,uname;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_screen);
        // init must run after setContentView, because findViewById needs the inflated layout, and
        // before the listener below dereferences btn_login.
        init();
        myPreferences=MyPreferences.getPreferences(this);
        apiInterface= APIClient.getClient().create(APIInterface.class);

        btn_login.setOnClickListener(view -> {
            if (edtx_email.getText().toString().equals("")){
                edtx_email.setError("Enter Mobile Number");
            }else if (edtx_password.getText().toString().equals("")){
                edtx_password.setError("Enter Password");
            }else{
                JsonObject object=new JsonObject();
                // The request uses the keys Userid and pass; the email field's text goes under
                // Userid, matching its "Enter Mobile Number" error.
                object.addProperty("Userid",edtx_email.getText().toString());
                object.addProperty("pass",edtx_password.getText().toString());
                userLogin(object);
            }
        });
    }

    void userLogin(JsonObject object){
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("Login ");
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();
        apiInterface.loginUser(object).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The body is a JsonElement, so toString gives its JSON text; when the server
                    // answers with a JSON string, that text carries outer quotes and escaped inner
                    // quotes, hence the unwrapping before any comparison or parse.
                    String resStr = response.body().toString();
                    if (removeFirstandLast(resStr).equals("user not registered")) {
                        Toast.makeText(LoginScreen.this, "Mobile & Password Wrong", Toast.LENGTH_LONG).show();
                    } else {
                        // Example: a reply string holding [{"Userid":"5"}] arrives with outer
                        // quotes and a backslash before every inner quote; removing the
                        // backslashes gives "[{"Userid":"5"}]", and removeFirstandLast then drops
                        // the outer quotes so JSONArray can parse it.
                        resStr=resStr.replaceAll("\\\\","");
                        try {
                            JSONArray jsonArray = new JSONArray(removeFirstandLast(resStr));
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                strMobile=jsonObject.getString("Userid");
                                strPin=jsonObject.getString("pin");
                                uname=jsonObject.getString("uname");
                            }
                            // This fixed id goes straight to HomeActivity with only the user name
                            // and name stored; every other id also stores its pin and must pass
                            // MpinActivity, which receives the number and pin as extras.
                            if (strMobile.equals("9999900000")){
                                myPreferences.setUserName(strMobile);
                                myPreferences.setName(uname);
                                Intent intent=new Intent(LoginScreen.this,HomeActivity.class);
                                startActivity(intent);
                                finish();
                            }else{
                                myPreferences.setUserName(strMobile);
                                myPreferences.setPin(strPin);
                                myPreferences.setName(uname);
                                Intent intent = new Intent(LoginScreen.this, MpinActivity.class);
                                intent.putExtra("mobile", strMobile);
                                intent.putExtra("mpin", strPin);
                                startActivity(intent);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mProgressDialog.dismiss();
                            Toast.makeText(LoginScreen.this, "Server Error", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    Toast.makeText(LoginScreen.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(LoginScreen.this, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Returns str without its first and last characters, e.g. "\"abc\"" becomes "abc"; str needs
     * at least two characters. The last one is deleted first because its index comes from the
     * original length; deleting index 0 first would leave that index one past the end.
     */
    public static String removeFirstandLast(String str) {
        // Creating a StringBuilder object
        StringBuilder sb = new StringBuilder(str);

        // Removing the last character of a string
        sb.deleteCharAt(str.length() - 1);

        // Removing the first character of a string
        sb.deleteCharAt(0);

        // Converting a StringBuilder into string
        return sb.toString();
    }

    private void init() {
        btn_login = findViewById(R.id.btn_login);
        edtx_email = findViewById(R.id.edtx_email);
        edtx_password = findViewById(R.id.edtx_password);
        fgt_btn = findViewById(R.id.fgt_btn);
        signup_btn = findViewById(R.id.signup_btn);
    }
}

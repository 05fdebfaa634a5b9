/*
 * Checks the server's app version and then moves the user on. On launch it asks the server for the
 * current app version and compares it with HelperService.versionCode. A match, a failed request or
 * an answer that cannot be parsed leads to goOn; a different version shows a dialog that cannot be
 * cancelled. goOn picks the next screen from the stored M-PIN and then finishes the splash.
 * onCreate must set myPreferences and apiInterface before checkAppUpdate, since both callbacks use
 * them.
 */
package com.renmedor.rapidwallet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.activity.LoginScreen;
import com.renmedor.rapidwallet.activity.MpinActivity;
import com.renmedor.rapidwallet.databinding.CustomAlertDialogueAppUpdateBinding;
import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.APIInterface;
import com.renmedor.rapidwallet.helper.HelperService;
import com.renmedor.rapidwallet.helper.MyPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher: checks for a newer app version, then opens LoginScreen while no M-PIN is stored
 * ("0"), otherwise MpinActivity with the stored user id and M-PIN.
 */
public class SplashScreen extends AppCompatActivity {
    private MyPreferences myPreferences;
    private APIInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        myPreferences = MyPreferences.getPreferences(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        checkAppUpdate();
    }

    private void checkAppUpdate() {
        apiInterface.getAppUpdate().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Starting from the local version means an unsuccessful response or a parse error
                // counts as up to date, so a server problem never blocks the user.
                String version = HelperService.versionCode;
                if (response.isSuccessful()) {
                    try {
                        // The body must be an array whose first object carries "version"; an empty
                        // array throws JSONException and keeps the default.
                        version = new JSONArray(response.body().toString()).getJSONObject(0).getString("version");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Only an exact string match passes, so "1.2" against a local "1.2.0" counts as
                // different and shows the dialog.
                if (version.equals(HelperService.versionCode)) {
                    goOn();
                } else {
                    showUpdateDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                goOn();
            }
        });
    }

    private void showUpdateDialog() {
        CustomAlertDialogueAppUpdateBinding binding = CustomAlertDialogueAppUpdateBinding.inflate(getLayoutInflater());
        // setCancelable(false) stops Back or an outside tap from dismissing the dialog; only
        // notBtn closes it and moves on.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).setCancelable(false).create();
        binding.message.setText("A new version of " + HelperService.appString + " is available. Please update the app.");
        // The update button opens the store page for this application id but neither dismisses the
        // dialog nor calls goOn.
        binding.okBtn.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID))));
        binding.notBtn.setOnClickListener(view -> {
            dialog.dismiss();
            goOn();
        });
        dialog.show();
    }

    private void goOn() {
        // "0" is the value HomeActivity.logout writes, so it marks a user with no stored M-PIN.
        if (myPreferences.getPin().equals("0")) {
            startActivity(new Intent(this, LoginScreen.class));
        } else {
            Intent intent = new Intent(this, MpinActivity.class);
            intent.putExtra("mobile", myPreferences.getUserName());
            intent.putExtra("mpin", myPreferences.getPin());
            startActivity(intent);
        }
        // finish takes the splash off the back stack, so Back from the next screen does not return
        // here.
        finish();
    }
}

/*
 * Adds a party to the user's e-book. It collects a name, a mobile number and an address, requires
 * the first two to be non-blank, and sends all three with the stored user id through createParty.
 * The shared closeOnSaved callback reads the server's answer, toasts its message and closes the
 * screen only when status is "1". A refused save therefore leaves the form filled in for
 * correction. AddSpendRcvMoney hands its save calls to the same callback.
 */
package com.renmedor.rapidwallet.activity.Ebook;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.UpiTransferActivity;
import com.renmedor.rapidwallet.databinding.AddPartyMasterBinding;
import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.APIInterface;
import com.renmedor.rapidwallet.helper.MyPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a party to the user's e-book; on success it closes, so PartyListing lists the new party.
 */
public class AddPartyMaster extends AppCompatActivity {
    private AddPartyMasterBinding binding;
    private MyPreferences myPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddPartyMasterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        myPreferences = MyPreferences.getPreferences(this);
        binding.toolbar.setTitle("Add Party");
        binding.toolbar.setTitleTextColor(Color.BLACK);
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.btnSubmit.setOnClickListener(view -> {
            // Checks run in order and stop at the first blank field, so only one error shows at a
            // time; the address may stay empty.
            if (binding.edtxName.getText().toString().trim().equals("")) {
                binding.edtxName.setError("Enter party name");
            } else if (binding.edtxMobile.getText().toString().trim().equals("")) {
                binding.edtxMobile.setError("Enter mobile number");
            } else {
                createParty();
            }
        });
    }

    private void createParty() {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The trimmed values are sent, matching what the blank checks tested.
        apiInterface.createParty(myPreferences.getUserName(), binding.edtxName.getText().toString().trim(),
                binding.edtxMobile.getText().toString().trim(), binding.edtxAdd.getText().toString().trim())
                .enqueue(closeOnSaved(this));
    }

    /**
     * Reads a save answer ([{status, message}]): toasts the message and closes the screen when
     * status is "1". AddSpendRcvMoney saves its entries through it too.
     */
    static Callback<JsonElement> closeOnSaved(AppCompatActivity screen) {
        return new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    // Every backslash is dropped from the body's string form before
                    // UpiTransferActivity.removeFirstandLast and parsing. The result must be an
                    // array with at least one object; otherwise JSONException is caught and
                    // nothing is shown.
                    String res = response.body().toString().replaceAll("\\\\", "");
                    try {
                        JSONObject obj = new JSONArray(UpiTransferActivity.removeFirstandLast(res)).getJSONObject(0);
                        // The message is toasted whatever the status, so a failure text from the
                        // server reaches the user too.
                        Toast.makeText(screen, obj.getString("message"), Toast.LENGTH_LONG).show();
                        if (obj.getString("status").equals("1")) {
                            // Closing returns to the screen that opened this one, for example
                            // AddSpendRcvMoney after its txtAdd link.
                            screen.finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(screen, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            // A network failure shows nothing and leaves the screen open with its input.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        };
    }
}

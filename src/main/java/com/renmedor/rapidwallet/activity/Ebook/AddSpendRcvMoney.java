/*
 * Records money given to or received from a party. The "type" extra sets the title and picks the
 * endpoint: "Spend" means given money and any other value means received. Typing in the name field
 * asks the server for matching parties and fills the field's drop-down. The txtAdd link opens
 * AddPartyMaster for a party not yet on file. Submit checks name and amount, then sends name,
 * amount, remark and date with the stored user id; AddPartyMaster.closeOnSaved toasts the result
 * and closes the screen on success.
 */
package com.renmedor.rapidwallet.activity.Ebook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.databinding.AddSpendRcvMoneyBinding;
import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.APIInterface;
import com.renmedor.rapidwallet.helper.MyPreferences;

import java.time.LocalDate;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a given ("Spend") or received entry for a party; the party name is suggested from the
 * user's parties as it is typed.
 */
public class AddSpendRcvMoney extends AppCompatActivity {
    private AddSpendRcvMoneyBinding binding;
    private MyPreferences myPreferences;
    private APIInterface apiInterface;
    /**
     * Read once in onCreate and tested again in saveEntry, so the extra must be present; equals is
     * called on it directly.
     */
    String strType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddSpendRcvMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        myPreferences = MyPreferences.getPreferences(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        strType = getIntent().getStringExtra("type");
        binding.toolbar.setTitle(strType.equals("Spend") ? "Given Money" : "Received Money");
        binding.toolbar.setTitleTextColor(Color.BLACK);
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Pre-fills today's date in yyyy-MM-dd form; whatever text the field holds at submit is
        // the date that is sent.
        binding.edtxDate.setText(LocalDate.now().toString());
        binding.txtAdd.setOnClickListener(view -> startActivity(new Intent(this, AddPartyMaster.class)));
        binding.edtxName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips the search when the change comes from picking a suggestion, so choosing a
                // name does not start another query, and when the text is blank.
                if (binding.edtxName.isPerformingCompletion() || s.toString().trim().isEmpty()) {
                    return;
                }
                // Each text change that passes the check sends its own request with the trimmed
                // text.
                searchParty(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.btnSubmit.setOnClickListener(view -> {
            if (binding.edtxName.getText().toString().trim().equals("")) {
                binding.edtxName.setError("Enter party name");
            } else if (binding.edtxAmount.getText().toString().trim().equals("")) {
                binding.edtxAmount.setError("Enter amount");
            } else {
                saveEntry();
            }
        });
    }

    private void searchParty(String text) {
        apiInterface.searchParty(myPreferences.getUserName(), text).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    ArrayList<String> names = new ArrayList<>();
                    try {
                        // Expects an array of objects with "Party_Name"; if parsing fails partway,
                        // the names read so far still reach the adapter.
                        JSONArray jsonArry = new JSONArray(response.body().toString());
                        for (int i = 0; i < jsonArry.length(); i++) {
                            names.add(jsonArry.getJSONObject(i).getString("Party_Name"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A new adapter replaces the old one on every answer, even an empty one, so
                    // suggestions from earlier text are cleared.
                    binding.edtxName.setAdapter(new ArrayAdapter<>(AddSpendRcvMoney.this,
                            android.R.layout.simple_dropdown_item_1line, names));
                    // The list opens only when there are results and the field still has focus, so
                    // a late answer does not pop up after the user has moved on.
                    if (!names.isEmpty() && binding.edtxName.hasFocus()) {
                        binding.edtxName.showDropDown();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    private void saveEntry() {
        String name = binding.edtxName.getText().toString().trim();
        String amount = binding.edtxAmount.getText().toString().trim();
        String remark = binding.edtxRemark.getText().toString().trim();
        String date = binding.edtxDate.getText().toString().trim();
        // Same rule as the title: only an exact "Spend" goes to saveSpendMoney; anything else is
        // saved as received money.
        Call<JsonElement> call = strType.equals("Spend")
                ? apiInterface.saveSpendMoney(myPreferences.getUserName(), name, amount, remark, date)
                : apiInterface.saveReceivedMoney(myPreferences.getUserName(), name, amount, remark, date);
        call.enqueue(AddPartyMaster.closeOnSaved(this));
    }
}

/*
 * Two-tab screen for sending points. The make_payment and payment_list text views act as tabs:
 * each tap restyles them through setTabColor and shows li1 or li2. The screen opens on the
 * make_payment tab. The transfer button only checks that the phone and amount fields are not
 * empty.
 */
package com.renmedor.rapidwallet.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.renmedor.rapidwallet.R;

public class PointTransferActivity extends AppCompatActivity {
    Toolbar toolbar;
    EditText upi_id, amount_edtx;
    AppCompatButton btn_transfer;
    TextView make_payment, payment_list;
    LinearLayout li1, li2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.point_transfer_activity);
        init();
        toolbar.setTitle("Send Point");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Opens in the same state that tapping make_payment produces.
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
            }
        });
        btn_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The upi_id field is prompted as a phone number, and only emptiness is checked;
                // when both fields are filled the tap does nothing further.
                if (upi_id.getText().toString().equals("")) {
                    upi_id.setError("Please enter Phone");
                } else if (amount_edtx.getText().toString().equals("")) {
                    amount_edtx.setError("Please enter Amount");
                }
            }
        });
    }

    /**
     * The active tab gets the orange background and white text, and the inactive one gets bg_col
     * and black text; swapping the arguments switches tabs.
     */
    private void setTabColor(TextView active, TextView inactive) {
        active.setBackground(getResources().getDrawable(R.drawable.orange_bg));
        active.setTextColor(Color.WHITE);
        inactive.setBackgroundColor(getResources().getColor(R.color.bg_col));
        inactive.setTextColor(Color.BLACK);
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        upi_id = findViewById(R.id.upi_id);
        amount_edtx = findViewById(R.id.amount_edtx);
        btn_transfer = findViewById(R.id.btn_transfer);
        make_payment = findViewById(R.id.make_payment);
        payment_list = findViewById(R.id.payment_list);
        li1 = findViewById(R.id.li1);
        li2 = findViewById(R.id.li2);
    }
}

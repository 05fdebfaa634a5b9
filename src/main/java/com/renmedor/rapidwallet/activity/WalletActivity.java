/*
 * Shows a wallet menu whose rows each open a report screen. onCreate binds the views, sets up a
 * toolbar whose back arrow calls onBackPressed, and gives each row a click listener that starts
 * its report activity with a plain Intent and no extras.
 */
package com.renmedor.rapidwallet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.renmedor.rapidwallet.R;

public class WalletActivity extends AppCompatActivity {
    LinearLayout liRecharge, liBank, liTrans, liRcv, liBankPoint;
    Toolbar toolbar;
    TextView txtPoint, txtRcvPoint, txtRecharge, txtBankAmt, txtBalPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_list_activity);
        init();

        toolbar.setTitle("Wallet");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Each row starts a new activity on top of this one, and the back arrow returns here.
        liRecharge.setOnClickListener(v -> startActivity(new Intent(this, RechargeReportActivity.class)));
        liBank.setOnClickListener(v -> startActivity(new Intent(this, MoneyTransferReport.class)));
        liTrans.setOnClickListener(v -> startActivity(new Intent(this, PointTransferReport.class)));
        // The liRcv and liBankPoint rows both open AllReportsActivity with identical Intents, so
        // the target screen cannot tell which row was tapped.
        liRcv.setOnClickListener(v -> startActivity(new Intent(this, AllReportsActivity.class)));
        liBankPoint.setOnClickListener(v -> startActivity(new Intent(this, AllReportsActivity.class)));
    }

    /**
     * Must run after setContentView, so every findViewById resolves against wallet_list_activity.
     */
    void init() {
        toolbar = findViewById(R.id.toolbar);
        liRecharge = findViewById(R.id.liRecharge);
        liBank = findViewById(R.id.liBank);
        liTrans = findViewById(R.id.liTrans);
        liRcv = findViewById(R.id.liRcv);
        liBankPoint = findViewById(R.id.liBankPoint);
        txtPoint = findViewById(R.id.txtPoint);
        txtRcvPoint = findViewById(R.id.txtRcvPoint);
        txtRecharge = findViewById(R.id.txtRecharge);
        txtBankAmt = findViewById(R.id.txtBankAmt);
        txtBalPoint = findViewById(R.id.txtBalPoint);
    }
}

/*
 * Shows a recharge plan screen whose toolbar title is built from the "type" extra, with a back
 * arrow that behaves like the system back button.
 */
package com.renmedor.rapidwallet.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.renmedor.rapidwallet.R;

public class MobilePlanViewActivity extends AppCompatActivity {
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_plan_activity);
        toolbar=findViewById(R.id.toolbar);
        // MobileRechargeActivity passes "Mobile", which gives the title "Mobile Recharge Plans".
        toolbar.setTitle(getIntent().getStringExtra("type")+" Recharge Plans");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
    }
}

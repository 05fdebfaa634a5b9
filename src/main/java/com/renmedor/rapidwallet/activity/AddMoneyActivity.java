/*
 * Inflates the add-money layout, then sets the toolbar's title, black title colour and chevron
 * icon, whose tap calls onBackPressed.
 */
package com.renmedor.rapidwallet.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.renmedor.rapidwallet.R;

public class AddMoneyActivity extends AppCompatActivity {

    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_money_activity);

        // Must follow setContentView, because findViewById only searches the inflated layout;
        // called earlier, toolbar would be null.
        init();

        toolbar.setTitle("Add Money");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);

        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    void init(){
        toolbar = findViewById(R.id.toolbar);
    }
}

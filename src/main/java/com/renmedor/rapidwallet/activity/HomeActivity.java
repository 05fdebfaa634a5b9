/*
 * Hosts HomeFragment in flContent and fills the drawer header with the stored name and user id. It
 * routes drawer items and bottom-bar buttons to their screens. Logout clears the stored user and
 * sets the PIN back to "0", so SplashScreen sends the next launch to LoginScreen.
 */
package com.renmedor.rapidwallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.databinding.ActivityMainBinding;
import com.renmedor.rapidwallet.databinding.NavHeaderBinding;
import com.renmedor.rapidwallet.fragment.HomeFragment;
import com.renmedor.rapidwallet.helper.MyPreferences;

/**
 * Home: HomeFragment in flContent, the drawer with the user's name and id, and the bottom bar.
 */
public class HomeActivity extends AppCompatActivity {
    private ActivityMainBinding binding;
    private MyPreferences myPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        myPreferences = MyPreferences.getPreferences(this);
        // Runs on every onCreate, so any fragment restored into flContent is replaced with a new
        // HomeFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, new HomeFragment()).commit();

        // bind attaches to the header view already in nvView instead of inflating a new one.
        NavHeaderBinding header = NavHeaderBinding.bind(binding.nvView.getHeaderView(0));
        header.uName.setText(myPreferences.getName());
        header.txtMob.setText(myPreferences.getUserName());
        binding.nvView.setNavigationItemSelectedListener(this::onDrawerItemSelected);

        // fav and liMore both open the same drawer; further down, fab and liPayment both open
        // UpiTransferActivity.
        binding.fav.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.liMore.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.notif.setOnClickListener(v -> startActivity(new Intent(this, NotificationActivity.class)));
        binding.liWallet.setOnClickListener(v -> startActivity(new Intent(this, WalletActivity.class)));
        binding.liPayment.setOnClickListener(v -> startActivity(new Intent(this, UpiTransferActivity.class)));
        binding.fab.setOnClickListener(v -> startActivity(new Intent(this, UpiTransferActivity.class)));
        binding.liActivity.setOnClickListener(v -> startActivity(new Intent(this, AllReportsActivity.class)));
    }

    private boolean onDrawerItemSelected(MenuItem item) {
        // The drawer is closed before any screen starts, so it is shut when the user comes back.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.nav_profile) {
            startActivity(new Intent(this, UserProfileActivity.class));
        } else if (id == R.id.nav_wallet) {
            startActivity(new Intent(this, WalletActivity.class));
        } else if (id == R.id.nav_point) {
            startActivity(new Intent(this, CreateCoupon.class));
        } else if (id == R.id.nav_mpin) {
            startActivity(new Intent(this, ChangePinActivity.class));
        } else if (id == R.id.nav_support) {
            startActivity(new Intent(this, SupportActivity.class));
        } else if (id == R.id.nav_report) {
            startActivity(new Intent(this, AllReportsActivity.class));
        } else if (id == R.id.nav_logout) {
            logout();
        }
        // Returning true marks the item as handled for every id, including ids not matched above.
        return true;
    }

    private void logout() {
        myPreferences.setUserName("");
        myPreferences.setName("");
        // "0" is the value SplashScreen.goOn treats as having no M-PIN, which routes it to
        // LoginScreen.
        myPreferences.setPin("0");
        Intent intent = new Intent(this, LoginScreen.class);
        // NEW_TASK with CLEAR_TASK empties the whole back stack, so Back from LoginScreen cannot
        // return to any signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}

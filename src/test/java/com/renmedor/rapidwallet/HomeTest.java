/*
 * Exercises the home screen and what it reaches: balances and user details in the header and
 * drawer, drawer navigation to the profile, the shortcut cards, notifications and log out. Other
 * tests cover the slider timer's lifetime and the update dialog the splash screen shows for a
 * newer version. Navigation is checked by the intent each tap records. The update test replaces
 * the shared backend with one started from an edited copy of the seed file, then reconnects the
 * app to it.
 */
package com.renmedor.rapidwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.renmedor.rapidwallet.activity.AddMoneyActivity;
import com.renmedor.rapidwallet.activity.ElectricityRecharge;
import com.renmedor.rapidwallet.activity.HomeActivity;
import com.renmedor.rapidwallet.activity.LoginScreen;
import com.renmedor.rapidwallet.activity.NotificationActivity;
import com.renmedor.rapidwallet.activity.UpiTransferActivity;
import com.renmedor.rapidwallet.activity.UserProfileActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Home, the app update check, log out, notifications and add money. */
public class HomeTest extends AppTest {
    @Test
    public void homeShowsBalancesAndNameAndDrawerOpensProfile() {
        signedIn(RAVI, "123456", "Ravi Kumar");
        HomeActivity home = open(HomeActivity.class);
        waitUntil(() -> text(home, R.id.rapid_bal).equals("5000"));
        assertEquals("50000", text(home, R.id.redeem_bal));
        NavigationView drawer = home.findViewById(R.id.nvView);
        assertEquals("Ravi Kumar", text(home, R.id.uName));
        assertEquals(RAVI, text(home, R.id.txtMob));

        tap(home, R.id.fav);
        DrawerLayout dl = home.findViewById(R.id.drawer_layout);
        // Each step idles the main looper by one 16 ms frame, then advances the drawer's scroller.
        // Forty steps cover 640 ms, which lets the open animation settle before isDrawerOpen is
        // checked.
        for (int frame = 0; frame < 40; frame++) { // the frames that drawing would run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            dl.computeScroll();
        }
        assertTrue(dl.isDrawerOpen(GravityCompat.START));
        drawer.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        UserProfileActivity profile = next(home, UserProfileActivity.class);
        waitUntil(() -> text(profile, R.id.ed_email).equals("ravi.kumar@mail.test"));
        assertEquals("Ravi Kumar", text(profile, R.id.txtName));
        assertEquals("SBIN0001234", text(profile, R.id.ed_ifsc));

        tap(home, R.id.card1);
        next(home, UpiTransferActivity.class);
        RecyclerView bills = home.findViewById(R.id.recyclerRecharge);
        // The list has no parent to size it, so it is measured and laid out at 1080 by 2000 by
        // hand. Without that, no view holders are bound and findViewHolderForAdapterPosition
        // returns null.
        bills.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        bills.layout(0, 0, 1080, 2000);
        bills.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.card1).performClick();
        next(home, ElectricityRecharge.class);
        tap(home, R.id.notif);
        next(home, NotificationActivity.class);
        open(AddMoneyActivity.class);
    }

    /**
     * Counts live threads whose names start with Timer-, the default name java.util.Timer gives
     * its threads; the count stands for the home screen's slider timer.
     */
    private static long sliderTimers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void sliderTimerStopsWithTheHomeScreen() {
        signedIn(RAVI, "123456", "Ravi Kumar");
        long before = sliderTimers();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Setting up the home screen must add exactly one timer thread. The test waits after
        // destroy because a cancelled Timer's thread ends on its own schedule, not at once.
        assertEquals(before + 1, sliderTimers());
        home.pause().stop().destroy();
        waitUntil(() -> sliderTimers() == before);
    }

    @Test
    public void logOutForgetsUserAndMpin() {
        signedIn(RAVI, "123456", "Ravi Kumar");
        HomeActivity home = open(HomeActivity.class);
        ((NavigationView) home.findViewById(R.id.nvView)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginScreen.class.getName(), started.getComponent().getClassName());
        // Logging out resets the stored M-PIN to 0 and the user name to an empty string, and
        // finishes the home screen.
        assertEquals("0", prefs().getPin());
        assertEquals("", prefs().getUserName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void newerVersionShowsUpdateDialogAndNotNowGoesOn() throws Exception {
        // The shared backend is stopped and replaced by one reading the edited seed copy;
        // useBackend is called afterwards so the app's client targets the replacement.
        backend.stop();
        Path seed = Files.createTempFile("seed", ".json");
        // The copy only swaps every quoted 1.10 for 1.11, which is the change the test expects to
        // make the splash screen offer an update.
        Files.writeString(seed, Files.readString(Paths.get("stubs/server/seed.json")).replace("\"1.10\"", "\"1.11\""));
        backend = new BackendServer(0, seed);
        backend.start();
        useBackend();

        SplashScreen splash = open(SplashScreen.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // The ok button starts a view intent whose data ends with id= plus the application id;
        // not-now then carries on to the login screen.
        update.findViewById(R.id.okBtn).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().endsWith("id=" + BuildConfig.APPLICATION_ID));

        update.findViewById(R.id.notBtn).performClick();
        assertEquals(LoginScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}

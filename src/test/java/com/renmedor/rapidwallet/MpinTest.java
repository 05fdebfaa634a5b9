/*
 * Covers the M-PIN screens: entering it at start, switching to another account, choosing one after
 * a first log-in with a confirmation step, and changing it. logIn goes through the login screen
 * and returns the intent it starts. Its mpin extra carries the M-PIN from the log-in reply, so
 * tests read it to show a new M-PIN reached the backend.
 */
package com.renmedor.rapidwallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renmedor.rapidwallet.activity.ChangePinActivity;
import com.renmedor.rapidwallet.activity.ConfirmMPinClass;
import com.renmedor.rapidwallet.activity.HomeActivity;
import com.renmedor.rapidwallet.activity.LoginScreen;
import com.renmedor.rapidwallet.activity.MpinActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** M-PIN entry, setting the M-PIN and changing it. */
public class MpinTest extends AppTest {
    /**
     * Waits until the login screen records a started activity, then consumes that intent so later
     * logIn calls see a fresh one.
     */
    private static Intent logIn(String userid, String pass) {
        LoginScreen login = open(LoginScreen.class);
        type(login, R.id.edtx_email, userid);
        type(login, R.id.edtx_password, pass);
        tap(login, R.id.btn_login);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * The entry and confirmation screens share the mPinView and btn_confirm ids, so one helper
     * serves both.
     */
    private static void enterPin(Activity screen, String pin) {
        type(screen, R.id.mPinView, pin);
        tap(screen, R.id.btn_confirm);
    }

    @Test
    public void mpinEntryChecksLengthAndValueThenOpensHome() {
        MpinActivity mpin = open(MpinActivity.class, new Intent().putExtra("mobile", RAVI).putExtra("mpin", "123456"));
        enterPin(mpin, "123");
        assertEquals("Please enter 6 digit M-PIN", text(mpin, R.id.errorMsg));
        // Six digits pass the length check, so a wrong value now reaches the comparison with the
        // mpin extra.
        enterPin(mpin, "111111");
        assertEquals("M-PIN does not matched", text(mpin, R.id.errorMsg));
        enterPin(mpin, "123456");
        next(mpin, HomeActivity.class);

        // The stored pin is set after opening; other_btn must reset it to 0 and go back to the
        // splash screen to start over.
        MpinActivity other = open(MpinActivity.class, new Intent().putExtra("mobile", RAVI).putExtra("mpin", "123456"));
        prefs().setPin("123456");
        tap(other, R.id.other_btn);
        assertEquals("0", prefs().getPin());
        next(other, SplashScreen.class);
    }

    @Test
    public void firstLogInSetsMpinThroughConfirmation() {
        // The intent from logging in as ASHA leads to choosing a first M-PIN. The first entry
        // opens confirmation, a differing confirmation is refused, and the matching one returns to
        // the splash screen.
        MpinActivity mpin = open(MpinActivity.class, logIn(ASHA, "asha@123"));
        enterPin(mpin, "246810");
        ConfirmMPinClass confirm = next(mpin, ConfirmMPinClass.class);
        enterPin(confirm, "246811");
        assertEquals("M-PIN Does Not Matched", text(confirm, R.id.errorMsg));
        enterPin(confirm, "246810");
        waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        next(confirm, SplashScreen.class);
        // Logging in again returns the new value in the mpin extra, showing it was stored on the
        // backend and not only locally.
        assertEquals("246810", logIn(ASHA, "asha@123").getStringExtra("mpin"));
    }

    @Test
    public void changeMpinChecksOldAndConfirmThenStoresNew() {
        signedIn(RAVI, "123456", "Ravi Kumar");
        ChangePinActivity change = open(ChangePinActivity.class);
        type(change, R.id.edtx_mpin, "000000");
        type(change, R.id.edtx_new_mpin, "654321");
        type(change, R.id.edtx_confirm, "654320");
        tap(change, R.id.update_mpin);
        // A later check runs only when the earlier ones pass: the wrong old pin is reported even
        // though the confirmation also differs.
        assertEquals("Old pin invalid", error(change, R.id.edtx_mpin));
        type(change, R.id.edtx_mpin, "123456");
        tap(change, R.id.update_mpin);
        assertEquals("New and confirm pin not matched", error(change, R.id.edtx_confirm));
        type(change, R.id.edtx_confirm, "654321");
        tap(change, R.id.update_mpin);
        // The update finishes asynchronously, so the test waits for the stored pin to change
        // before reading the toast.
        waitUntil(() -> "654321".equals(prefs().getPin()));
        assertEquals("Mpin updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", logIn(RAVI, "ravi@123").getStringExtra("mpin"));
    }
}

/*
 * Checks start-up and log in. With no stored M-PIN the splash screen opens the login screen; with
 * one it opens the M-PIN screen directly, passing mobile and M-PIN as extras. A correct log-in
 * stores the user name and display name and starts the M-PIN screen. A wrong password or an empty
 * field keeps the user on the login screen.
 */
package com.renmedor.rapidwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renmedor.rapidwallet.activity.LoginScreen;
import com.renmedor.rapidwallet.activity.MpinActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Start and log in. */
public class StartAndLoginTest extends AppTest {
    @Test
    public void startWithoutMpinOpensLoginAndRightCredentialsOpenMpin() {
        SplashScreen splash = open(SplashScreen.class);
        // The splash screen moves on asynchronously, so the test waits until it records a started
        // activity before taking it.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        LoginScreen login = next(splash, LoginScreen.class);

        type(login, R.id.edtx_email, RAVI);
        type(login, R.id.edtx_password, "ravi@123");
        tap(login, R.id.btn_login);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent mpin = shadowOf(login).getNextStartedActivity();
        assertEquals(MpinActivity.class.getName(), mpin.getComponent().getClassName());
        assertEquals(RAVI, mpin.getStringExtra("mobile"));
        assertEquals("123456", mpin.getStringExtra("mpin"));
        // A successful log-in also saves the mobile as the user name, along with the display name
        // from the reply.
        assertEquals(RAVI, prefs().getUserName());
        assertEquals("Ravi Kumar", prefs().getName());
    }

    @Test
    public void startWithStoredMpinOpensMpinScreen() {
        // With an M-PIN already stored, the splash screen skips the login screen and passes the
        // stored values on.
        signedIn(RAVI, "123456", "Ravi Kumar");
        SplashScreen splash = open(SplashScreen.class);
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MpinActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(RAVI, started.getStringExtra("mobile"));
        assertEquals("123456", started.getStringExtra("mpin"));
    }

    @Test
    public void wrongPasswordIsToastedAndOpensNothing() {
        LoginScreen login = open(LoginScreen.class);
        type(login, R.id.edtx_email, RAVI);
        type(login, R.id.edtx_password, "wrong");
        tap(login, R.id.btn_login);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Mobile & Password Wrong", ShadowToast.getTextOfLatestToast());
        // No intent is recorded, so a failed log-in stays on this screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreRefused() {
        LoginScreen login = open(LoginScreen.class);
        tap(login, R.id.btn_login);
        // Fields are checked in order: the password error appears only once the mobile number is
        // filled.
        assertEquals("Enter Mobile Number", error(login, R.id.edtx_email));
        type(login, R.id.edtx_email, RAVI);
        tap(login, R.id.btn_login);
        assertEquals("Enter Password", error(login, R.id.edtx_password));
    }
}

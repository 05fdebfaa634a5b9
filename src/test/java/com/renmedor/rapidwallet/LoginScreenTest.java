package com.renmedor.rapidwallet;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.renmedor.rapidwallet.activity.LoginScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    @Test
    public void emptyMobileNumberIsRefused() {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals("Enter Mobile Number", ((EditText) screen.findViewById(R.id.edtx_email)).getError().toString());
    }
}

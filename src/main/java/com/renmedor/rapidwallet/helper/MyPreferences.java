/*
 * Wraps one private SharedPreferences file, "mmm", behind a lazily created singleton. Its typed
 * getters and setters cover the signed-in user and pending UPI details. Each setter writes through
 * one shared Editor and calls apply(), which saves asynchronously. Each getter falls back to a
 * fixed default when the key was never written.
 */
package com.renmedor.rapidwallet.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreferences {

    private static MyPreferences myPreferences;
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    private MyPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("mmm", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.apply();
    }

    /**
     * Only the first caller's Context opens the file; later calls get the same instance, and their
     * Context is ignored.
     */
    public static MyPreferences getPreferences(Context context) {
        if (myPreferences == null) {
            myPreferences = new MyPreferences(context);
        }
        return myPreferences;
    }

    public void setUserName(String username) {
        editor.putString("mobile", username);
        editor.apply();
    }

    public String getUserName() {
        // The user name is stored under the key "mobile"; before it is set, this returns "Name not
        // found", not null.
        return sharedPreferences.getString("mobile", "Name not found");
    }

    public void setPin(String pin) {
        editor.putString("pin", pin);
        editor.apply();
    }

    public String getPin() {
        return sharedPreferences.getString("pin", "0");
    }

    public void setName(String name) {
        editor.putString("name", name);
        editor.apply();
    }

    public String getName() {
        return sharedPreferences.getString("name", "0");
    }

    public void setUpi(String upi) {
        editor.putString("upi", upi);
        editor.apply();
    }

    public String getUpi() {
        return sharedPreferences.getString("upi", "0");
    }
    public void setUpiName(String upiName) {
        editor.putString("upi_name", upiName);
        editor.apply();
    }
    public String getUpiName() {
        return sharedPreferences.getString("upi_name", "");
    }

    public void setUpiAmount(String upiAmount) {
        editor.putString("upi_amount", upiAmount);
        editor.apply();
    }
    public String getUpiAmount() {
        return sharedPreferences.getString("upi_amount", "0");
    }

}

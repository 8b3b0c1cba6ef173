/*
 * Wraps the app's private "purchaser" preferences file and decodes the stored user from its JSON
 * string.
 */
package com.cynorix.purchaser.wmwg.auction.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynorix.purchaser.wmwg.auction.entity.responsebean.User;
import com.google.gson.Gson;

public class PrefManager {
    private final SharedPreferences preferences;

    public PrefManager(Context context) {
        preferences = context.getSharedPreferences("purchaser", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public User getUser() {
        // With no "user" entry, Gson gets null and returns null. The next line then substitutes an
        // empty User, so callers never receive null.
        User user = new Gson().fromJson(preferences.getString("user", null), User.class);
        return user == null ? new User() : user;
    }
}

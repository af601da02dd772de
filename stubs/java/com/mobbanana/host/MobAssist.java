package com.mobbanana.host;

import android.util.Log;

/**
 * Stand-in for the host's ad helper: it shows no ad and only logs that one was asked for.
 */
public class MobAssist {
    public static void showOtherInsert() {
        Log.i("MobAssist", "showOtherInsert: an ad was asked for");
    }
}

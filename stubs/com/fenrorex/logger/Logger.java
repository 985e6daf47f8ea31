/*
 * Stand-in for the outside com.fenrorex.logger library, which no registry reachable here serves.
 * Only the member the library calls: i(String), written to android.util.Log.
 */
package com.fenrorex.logger;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void i(String message) {
        Log.i(TAG, message);
    }
}

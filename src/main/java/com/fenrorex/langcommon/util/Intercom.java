/*
 * Process-wide singleton that records whether the intercom is running. setRunning stores the flag
 * and then posts the new value through EventBusHelper under the key "3".
 */
package com.fenrorex.langcommon.util;

public class Intercom {
    private static Intercom mIntercom;
    private boolean isRunning;

    public static Intercom build() {
        if (mIntercom == null) {
            synchronized (Intercom.class) {
                if (mIntercom == null) {
                    mIntercom = new Intercom();
                }
            }
        }
        return mIntercom;
    }

    private Intercom() {
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean run) {
        // The flag is stored before posting, so anyone calling isRunning() while handling the post
        // reads the new value.
        isRunning = run;
        EventBusHelper.post(String.valueOf(3), run);
    }
}

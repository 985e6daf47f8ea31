/*
 * Sends broadcasts scoped to the calling process's user where the platform allows, and wraps the
 * intercom enable/disable notice in such a broadcast.
 */
package com.fenrorex.langcommon.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import com.fenrorex.logger.Logger;

public class BroadcastUtil {

    /**
     * 广播发送
     *
     * @param context 上下文
     * @param intent  Intent
     */
    public static void sendBroadcast(Context context, Intent intent) {
        // sendBroadcastAsUser exists from API 17, so earlier releases fall back to a plain
        // broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            context.sendBroadcastAsUser(intent, Process.myUserHandle());
        } else {
            context.sendBroadcast(intent);
        }
    }


    public static void enabledIntercomBroadcast(Context context, boolean enabled) {
        Logger.i("intercom enable broadcast, " + enabled);
        Intent intent = new Intent("com.fenrorex.partner.intercom_Enabled");
        // Receivers read the new state from the boolean extra IntercomEnabled.
        intent.putExtra("IntercomEnabled", enabled);
        sendBroadcast(context, intent);
    }

}

/*
 * Starts the intercom screen by an implicit intent action. IntercomGid is a shared static set
 * elsewhere, and it decides whether to open the home screen or jump straight into a channel.
 */
package com.fenrorex.langcommon.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class IntercomUtils {
    public static String IntercomGid = null;

    public static void startIntercom(Context context) {
        Intent intent = new Intent();
        // Null and empty both count as no channel, so the home action is used with no extras.
        if (TextUtils.isEmpty(IntercomGid)) {
            intent.setAction("com.fenrorex.moui.common.intercom.home");
        } else {
            intent.setAction("com.fenrorex.partner.IntercomChannel");
            intent.putExtra("ChanngelGid", IntercomGid);
            intent.putExtra("fastjumpintercom", true);
        }
        context.startActivity(intent);
    }

    /**
     * Always targets the home action with only the fastjumpintercom flag set, whatever IntercomGid
     * holds.
     */
    public static void startFastJumpIntercom(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.fenrorex.moui.common.intercom.home");
        intent.putExtra("fastjumpintercom", true);
        context.startActivity(intent);
    }
}

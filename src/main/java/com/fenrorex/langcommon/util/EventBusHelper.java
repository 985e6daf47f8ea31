package com.fenrorex.langcommon.util;

import android.util.Pair;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    /**
     * Posts one Pair of key and value on the default bus.
     */
    public static void post(String key, Object value) {
        // Subscribers must take a Pair parameter, as IntercomTest.onEvent does, to receive this.
        EventBus.getDefault().post(new Pair<String, Object>(key, value));
    }
}

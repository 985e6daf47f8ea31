/*
 * Feeds the device's intercom key to a LongKeyHandler subclass as key-down events with a rising
 * repeat count until the handler reports a long press. It then takes the latest dialog, prints its
 * content text, clicks its sure button and prints the action of the activity that the click
 * started.
 */
package com.fenrorex.langcommon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenrorex.langcommon.entity.Device;
import com.fenrorex.langcommon.util.LongKeyHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The library's usage example, run with {@code mvn -q test -Dtest=Example}: an app's Activity
 * turns a held intercom key into the jump dialog, and the sure button starts the intercom.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Must run before getKEY_INTERCOM is read, because init is what sets the key codes.
        Device.build().init();
        final LongKeyHandler keys = new LongKeyHandler(activity) {
            @Override
            public void onIntercomLongPressed() {
                jumpToIntercom();
            }

            @Override
            public void onDialogueLongPressed() {
            }
        };
        int repeat = 0;
        // handler returns false below the long-press threshold, so the loop stops at the first
        // repeat it accepts; with a threshold of 20 it exits with repeat at 20.
        while (!keys.handler(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, Device.build().getKEY_INTERCOM(), repeat))) {
            repeat++;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("long press after " + repeat + " repeats: "
                + ((TextView) dialog.findViewById(R.id.tv_content)).getText());
        dialog.findViewById(R.id.tv_sure).performClick();
        System.out.println("started: " + shadowOf(activity).getNextStartedActivity().getAction());
    }
}

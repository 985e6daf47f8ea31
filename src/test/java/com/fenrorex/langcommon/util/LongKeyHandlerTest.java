/*
 * Exercises LongKeyHandler against Device's key codes. setUp builds a handler whose long-press
 * hooks append to calls, feed wraps an action, key code and repeat count into a KeyEvent, and
 * shownWith checks which question the latest dialog shows. The tests cover the repeat threshold
 * with one firing per hold, ignored keys and null, and the jump dialog's sure and cancel paths,
 * where recorder logs ICallback calls into the same list.
 */
package com.fenrorex.langcommon.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenrorex.langcommon.R;
import com.fenrorex.langcommon.entity.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LongKeyHandlerTest {
    private Activity activity;
    /**
     * Shared log of hook and callback names; the tests compare its order.
     */
    private final List<String> calls = new ArrayList<>();
    private LongKeyHandler handler;
    private final LongKeyHandler.ICallback recorder = new LongKeyHandler.ICallback() {
        @Override
        public void onJump() {
            // Fails if an activity was already started, so onJump must run before the intercom is
            // launched.
            assertNull(shadowOf(activity).peekNextStartedActivity());
            calls.add("jump");
        }

        @Override
        public void onCancel() {
            calls.add("cancel");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // init must run before each test so that the key codes 141, 140 and 142 are in place.
        Device.build().init();
        handler = new LongKeyHandler(activity) {
            @Override
            public void onIntercomLongPressed() {
                calls.add("intercom");
            }

            @Override
            public void onDialogueLongPressed() {
                calls.add("dialogue");
            }
        };
    }

    /**
     * Sets down and event times to 0 and returns the handler's verdict.
     */
    private boolean feed(int action, int keyCode, int repeat) {
        return handler.handler(new KeyEvent(0, 0, action, keyCode, repeat));
    }

    /**
     * Compares the shown text, so a test fails if the latest dialog asks the other question.
     */
    private Dialog shownWith(int question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(question),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        return dialog;
    }

    @Test
    public void initSetsTravelerKeyCodes() {
        Device device = Device.build();
        assertEquals(141, device.getKEY_A_CODE());
        assertEquals(140, device.getKEY_B_CODE());
        assertEquals(142, device.getKEY_INTERCOM());
    }

    @Test
    public void longPressFiresOncePerHoldAtTwentyRepeats() {
        // 19 repeats are below the threshold; 20 fires the dialogue hook, and 21 is still claimed
        // but must not fire it again.
        assertFalse(feed(KeyEvent.ACTION_DOWN, 141, 19));
        assertTrue(feed(KeyEvent.ACTION_DOWN, 141, 20));
        assertTrue(feed(KeyEvent.ACTION_DOWN, 141, 21));
        assertEquals(List.of("dialogue"), calls);
        // Releasing the key returns false and rearms the handler, so the next hold fires again;
        // key B also maps to the dialogue hook and the intercom key to the intercom hook.
        assertFalse(feed(KeyEvent.ACTION_UP, 141, 0));
        assertTrue(feed(KeyEvent.ACTION_DOWN, 140, 20));
        feed(KeyEvent.ACTION_UP, 140, 0);
        assertTrue(feed(KeyEvent.ACTION_DOWN, 142, 20));
        feed(KeyEvent.ACTION_UP, 142, 0);
        assertEquals(List.of("dialogue", "dialogue", "intercom"), calls);
    }

    @Test
    public void otherKeyOrNullEventFiresNothing() {
        // An unmapped key, even past the threshold, and a null event are both rejected without any
        // hook.
        assertFalse(feed(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 30));
        assertFalse(handler.handler(null));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void jumpToIntercomRunsOnJumpThenStartsIntercom() {
        handler.jumpToIntercom(recorder);
        // The sure click must call onJump first and then start the intercom home action.
        shownWith(R.string.common_jump_intercom).findViewById(R.id.tv_sure).performClick();
        assertEquals(List.of("jump"), calls);
        assertEquals("com.fenrorex.moui.common.intercom.home",
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void jumpToDialogueStartsTranslationWithoutCallback() {
        handler.jumpToDialogue();
        // With no callback, the sure click still starts the translation home action.
        shownWith(R.string.common_jump_conv).findViewById(R.id.tv_sure).performClick();
        assertEquals("com.fenrorex.moui.common.intercom.translation.home",
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void cancelRunsOnCancelDismissesAndStartsNothing() {
        handler.jumpToIntercom(recorder);
        Dialog dialog = shownWith(R.string.common_jump_intercom);
        // Cancel must call onCancel, dismiss the dialog and start no activity.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("cancel"), calls);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

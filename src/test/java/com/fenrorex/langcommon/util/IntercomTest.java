/*
 * Checks four small helpers under Robolectric: which activity IntercomUtils starts for an empty or
 * set channel gid and for a fast jump, what BroadcastUtil logs and broadcasts, that
 * Intercom.setRunning flips isRunning and posts on the default EventBus, and that SysLangUtls
 * reads the configuration locale.
 */
package com.fenrorex.langcommon.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class IntercomTest {
    /**
     * Filled by onEvent only while this instance is registered on the default bus, so it holds the
     * Pairs posted inside that window.
     */
    private final List<Pair<String, Object>> events = new ArrayList<>();

    @Subscribe
    public void onEvent(Pair<String, Object> event) {
        events.add(event);
    }

    @Test
    public void startIntercomOpensHomeOrChannel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty gid must lead to the intercom home action with no fastjumpintercom extra.
        IntercomUtils.IntercomGid = "";
        IntercomUtils.startIntercom(activity);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.fenrorex.moui.common.intercom.home", home.getAction());
        assertFalse(home.hasExtra("fastjumpintercom"));

        IntercomUtils.IntercomGid = "g7";
        IntercomUtils.startIntercom(activity);
        // IntercomGid is static, so it is cleared straight after the call to keep g7 out of other
        // tests; the started intent was already recorded.
        IntercomUtils.IntercomGid = null;
        Intent channel = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.fenrorex.partner.IntercomChannel", channel.getAction());
        assertEquals("g7", channel.getStringExtra("ChanngelGid"));
        assertTrue(channel.getBooleanExtra("fastjumpintercom", false));

        // Runs with IntercomGid null, yet still targets the home action and sets the fast-jump
        // extra to true.
        IntercomUtils.startFastJumpIntercom(activity);
        Intent fast = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.fenrorex.moui.common.intercom.home", fast.getAction());
        assertTrue(fast.getBooleanExtra("fastjumpintercom", false));
    }

    @Test
    public void enabledIntercomBroadcastLogsAndSends() {
        Application app = RuntimeEnvironment.getApplication();
        BroadcastUtil.enabledIntercomBroadcast(app, true);
        // Reads only the newest log entry, because other entries may precede it.
        assertEquals("intercom enable broadcast, true", ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg);
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.fenrorex.partner.intercom_Enabled", sent.getAction());
        assertTrue(sent.getBooleanExtra("IntercomEnabled", false));
    }

    @Test
    public void setRunningPostsOnDefaultBus() {
        EventBus.getDefault().register(this);
        try {
            Intercom.build().setRunning(true);
            assertTrue(Intercom.build().isRunning());
            Intercom.build().setRunning(false);
            assertFalse(Intercom.build().isRunning());
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this instance
            // subscribed to the shared default bus.
            EventBus.getDefault().unregister(this);
        }
        // Each setRunning call must post one Pair keyed "3" carrying the new state, in call order.
        assertEquals(List.of(Pair.create("3", (Object) true), Pair.create("3", (Object) false)), events);
    }

    /**
     * The fr-rFR qualifier sets the configuration locale, which getLocalLanguage must return as
     * Locale.FRANCE.
     */
    @Test
    @Config(qualifiers = "fr-rFR")
    public void getLocalLanguageGivesConfigurationLocale() {
        assertEquals(Locale.FRANCE, SysLangUtls.getLocalLanguage(RuntimeEnvironment.getApplication()));
    }
}

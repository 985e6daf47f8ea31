/*
 * Singleton that holds the hardware key codes watched by LongKeyHandler. build() returns the
 * shared instance and init() fills in the codes, so the getters return 0 until init() has run.
 */
package com.fenrorex.langcommon.entity;

public class Device {
    private static Device mInstance;

    private int KEY_A_CODE;
    private int KEY_B_CODE;
    private int KEY_INTERCOM;
    private int KEY_STUDY;

    private static final int TRAVELER_KEY_A = 141;
    private static final int TRAVELER_KEY_B = 140;
    private static final int TRAVELER_KEY_INTERCOM = 142;

    /**
     * LongKeyHandler uses this as the auto-repeat count at which a held key counts as a long
     * press.
     */
    public static final int KEY_COUNT = 20;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static Device build() {
        if (mInstance == null) {
            synchronized (Device.class) {
                if (mInstance == null) {
                    mInstance = new Device();
                }
            }
        }
        return mInstance;
    }

    public void init() {
        initKeyCode();
    }

    private void initKeyCode() {
        KEY_A_CODE = TRAVELER_KEY_A;
        KEY_B_CODE = TRAVELER_KEY_B;
        KEY_INTERCOM = TRAVELER_KEY_INTERCOM;
    }

    public int getKEY_A_CODE() {
        return KEY_A_CODE;
    }

    public int getKEY_B_CODE() {
        return KEY_B_CODE;
    }

    public int getKEY_INTERCOM() {
        return KEY_INTERCOM;
    }

    public int getKEY_STUDY() {
        return KEY_STUDY;
    }
}

/*
 * Detects long presses on the dialogue keys (A or B) and on the intercom key, and lets subclasses
 * react through two abstract callbacks. The key codes and the threshold are copied from the Device
 * singleton in the constructor, so Device.init() must run before a handler is built, or every code
 * reads 0. The owner feeds each KeyEvent to handler(). jumpToDialogue and jumpToIntercom show a
 * confirmation CommonDialog and start the matching screen when the user confirms.
 */
package com.fenrorex.langcommon.util;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.fenrorex.langcommon.R;
import com.fenrorex.langcommon.entity.Device;
import com.fenrorex.langcommon.view.CommonDialog;

public abstract class LongKeyHandler {
    private Context mContext;

    /**
     * Latch that is set when a long press fires, so the callback runs once per hold. It is cleared
     * by the ACTION_UP of any watched key.
     */
    private boolean isHandler = false;

    private int KeyA;
    private int KeyB;
    private int KeyIntercom;
    private int LongPressThreshold;

    public LongKeyHandler(Context context) {
        mContext = context;
        Device device = Device.build();
        KeyA = device.getKEY_A_CODE();
        KeyB = device.getKEY_B_CODE();
        KeyIntercom = device.getKEY_INTERCOM();
        LongPressThreshold = Device.KEY_COUNT;
    }

    public boolean handler(KeyEvent event) {
        if (event != null) {
            int keyCode = event.getKeyCode();
            int action = event.getAction();
            // A press counts as long once the auto-repeat count reaches the threshold. With
            // KEY_COUNT at 20, the ACTION_DOWN with repeat count 20 fires the callback, and
            // repeats 21 onward find the latch set and do nothing.
            if ((keyCode == KeyA || keyCode == KeyB) && action == KeyEvent.ACTION_DOWN && event.getRepeatCount() >= LongPressThreshold && !isHandler) {
                isHandler = true;
                onDialogueLongPressed();
            } else if (keyCode == KeyIntercom && action == KeyEvent.ACTION_DOWN && event.getRepeatCount() >= LongPressThreshold && !isHandler) {
                isHandler = true;
                onIntercomLongPressed();
            } else if (action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyA || keyCode == KeyB || keyCode == KeyIntercom) {
                    isHandler = false;
                }
            }
        }
        // Returns true from the firing event until a watched key's ACTION_UP, including for any
        // other event in between, so the caller can consume them. The ACTION_UP itself returns
        // false.
        return isHandler;
    }

    public abstract void onIntercomLongPressed();

    public abstract void onDialogueLongPressed();

    public interface ICallback {
        void onJump();

        void onCancel();
    }

    public void jumpToIntercom() {
        jumpToIntercom(null);
    }

    public void jumpToIntercom(final ICallback callback) {
        CommonDialog dialog = DialogHelper.createExitDialog(mContext);
        dialog.setText(R.id.tv_content, mContext.getString(R.string.common_jump_intercom));
        dialog.setOnClickListener(R.id.tv_sure, new CommonDialog.onCommonDialogClickListener() {
            @Override
            public void onClick(CommonDialog commonDialog, View view) {
                // The callback runs before startIntercom, which picks the channel or the home
                // screen from IntercomUtils.IntercomGid.
                if (callback != null) {
                    callback.onJump();
                }
                //跳转到intercom
                IntercomUtils.startIntercom(mContext);
            }
        });
        dialog.setOnClickListener(R.id.tv_cancel, new CommonDialog.onCommonDialogClickListener() {
            @Override
            public void onClick(CommonDialog commonDialog, View view) {
                // Cancel reports to the callback and then dismisses. With a null callback it only
                // dismisses.
                if (callback != null) {
                    callback.onCancel();
                }
                commonDialog.dismiss();
            }
        });
        dialog.show();
    }

    public void jumpToDialogue() {
        jumpToDialogue(null);
    }

    public void jumpToDialogue(final ICallback callback) {
        CommonDialog dialog = DialogHelper.createExitDialog(mContext);
        dialog.setText(R.id.tv_content, mContext.getString(R.string.common_jump_conv));
        dialog.setOnClickListener(R.id.tv_sure, new CommonDialog.onCommonDialogClickListener() {
            @Override
            public void onClick(CommonDialog commonDialog, View view) {
                if (callback != null) {
                    callback.onJump();
                }
                // The dialogue screen is opened directly by its action string, not through
                // IntercomUtils as the intercom path is.
                Intent intent = new Intent("com.fenrorex.moui.common.intercom.translation.home");
                mContext.startActivity(intent);
            }
        });
        dialog.setOnClickListener(R.id.tv_cancel, new CommonDialog.onCommonDialogClickListener() {
            @Override
            public void onClick(CommonDialog commonDialog, View view) {
                if (callback != null) {
                    callback.onCancel();
                }
                commonDialog.dismiss();
            }
        });
        dialog.show();
    }
}

package com.fenrorex.langcommon.util;

import android.content.Context;

import com.fenrorex.langcommon.R;
import com.fenrorex.langcommon.view.CommonDialog;

/**
 * Every call goes through CommonDialog.createDialog with the shared exit layout.
 */
public class DialogHelper {

    /**
     * Returned already shown, with tv_content, tv_sure and tv_cancel ready to be set up.
     */
    public static CommonDialog createExitDialog(Context context) {
        return CommonDialog.createDialog(context, R.layout.common_exit_dialog);
    }
}

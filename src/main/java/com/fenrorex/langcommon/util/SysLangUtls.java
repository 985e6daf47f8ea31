/*
 * Returns the primary locale from the context's current resource configuration.
 */
package com.fenrorex.langcommon.util;

import android.content.Context;

import java.util.Locale;

public class SysLangUtls {

    public static Locale getLocalLanguage(Context context) {
        return context.getResources().getConfiguration().locale;
    }
}

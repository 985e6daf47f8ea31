/*
 * Dialog whose layout is given as a resource id and inflated in onCreate, with helpers that find
 * views by id to set text and attach click listeners. The static factories build it with the
 * SubmitDialog style and show it at once, and showDialog also places the window by gravity and
 * vertical offset. Click listeners receive the dialog itself so they can dismiss it.
 */
package com.fenrorex.langcommon.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenrorex.langcommon.R;

public class CommonDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private int itemLayoutId;

    public static CommonDialog createDialog(Context context, int resId) {
        CommonDialog dialog = new CommonDialog(context, R.style.SubmitDialog, resId);
        dialog.show();
        return dialog;
    }

    public static CommonDialog showDialog(Activity context, int resId, int gravity, int margin) {
        CommonDialog dialog = new CommonDialog(context, R.style.SubmitDialog, resId);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(gravity);
        // lp.y is an offset from the edge named by gravity. For example, gravity BOTTOM and a
        // margin of 40 place the dialog 40 pixels above the bottom edge.
        lp.y = margin;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    public CommonDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        this.context = context;
        itemLayoutId = layoutId;
    }

    public CommonDialog(Context context, int layoutId) {
        super(context, R.style.SubmitDialog);
        this.context = context;
        itemLayoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here rather than in the constructor, so ids resolve only after the
        // dialog has been created, for instance by show().
        setContentView(itemLayoutId);
    }

    /**
     * The target type is not checked. A wrong one fails at the caller's assignment, and a missing id
     * returns null.
     */
    public <T extends View> T getView(int resId) {
        return findViewById(resId);
    }

    public void setOnClickListener(int resId, final onCommonDialogClickListener listener) {
        // Wraps the listener so that it receives this dialog as well as the clicked view. A null
        // listener makes clicks do nothing.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(CommonDialog.this, view);
                }
            }
        };
        // The id must exist in the layout. A missing one makes getView return null, and this call
        // then throws a NullPointerException.
        View view = getView(resId);
        view.setOnClickListener(clickListener);
    }

    @Override
    public void onClick(View view) {
    }

    public CommonDialog setText(int resId, String value) {
        // Same rule as setOnClickListener, but the id must name a TextView. Returning this lets
        // calls chain.
        TextView textView = getView(resId);
        textView.setText(value);
        return this;
    }

    public interface onCommonDialogClickListener {
        void onClick(CommonDialog dialog, View view);
    }
}

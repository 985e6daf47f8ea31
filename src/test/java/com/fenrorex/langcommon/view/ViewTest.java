/*
 * Checks CommonDialog's factories, chained setters and window placement, and that LangViewHolder
 * finds the four views of item_lang.
 */
package com.fenrorex.langcommon.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenrorex.langcommon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own started Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void commonDialogShowsAndBindsViews() {
        // createDialog returns the dialog already showing, so no show call is needed.
        CommonDialog dialog = CommonDialog.createDialog(activity, R.layout.common_exit_dialog);
        assertTrue(dialog.isShowing());
        // setText returns the dialog, so getView can be chained, and getView's result is assigned
        // to TextView without a cast.
        TextView content = dialog.setText(R.id.tv_content, "hello").getView(R.id.tv_content);
        assertEquals("hello", content.getText().toString());
        // The assertion requires performClick to report a handled click even after a null listener
        // is passed.
        dialog.setOnClickListener(R.id.tv_cancel, null);
        assertTrue(dialog.getView(R.id.tv_cancel).performClick());

        // showDialog writes Gravity.BOTTOM into the window's gravity and the last argument, 48,
        // into its y offset.
        dialog = CommonDialog.showDialog(activity, R.layout.common_exit_dialog, Gravity.BOTTOM, 48);
        assertTrue(dialog.isShowing());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, lp.gravity);
        assertEquals(48, lp.y);
    }

    @Test
    public void langViewHolderBindsItemLayout() {
        View item = LayoutInflater.from(activity).inflate(R.layout.item_lang, null);
        LangViewHolder holder = new LangViewHolder(item);
        assertNotNull(holder.langName);
        assertNotNull(holder.langChildName);
        GradientDrawable flag = (GradientDrawable) holder.flagImg.getDrawable();
        GradientDrawable check = (GradientDrawable) holder.checkImage.getDrawable();
        // Differing colours show that the flag and check images carry different drawables.
        assertNotEquals(flag.getColor(), check.getColor());
    }
}

/*
 * RecyclerView holder for a language list row. It looks up the name, secondary name, selection
 * mark and flag views once, so binding code reuses them through the public fields.
 */
package com.fenrorex.langcommon.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrorex.langcommon.R;

public class LangViewHolder extends RecyclerView.ViewHolder {

    public TextView langName, langChildName;
    public ImageView checkImage, flagImg;

    public LangViewHolder(View itemView) {
        super(itemView);
        langName = itemView.findViewById(R.id.lang_name);
        langChildName = itemView.findViewById(R.id.lang_second_name);
        checkImage = itemView.findViewById(R.id.lang_selected);
        flagImg = itemView.findViewById(R.id.imageview);
    }
}

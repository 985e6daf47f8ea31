/*
 * Stand-in for the Android support library's RecyclerView, which no registry reachable here serves.
 * Only the member the library calls: ViewHolder(View), keeping itemView.
 */
package android.support.v7.widget;

import android.view.View;

public class RecyclerView {

    public abstract static class ViewHolder {
        public final View itemView;

        /**
         * A null itemView is kept here, unlike the support library, which throws.
         */
        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}

// Stand-in for the support library's LinearLayoutManager: a row or a column that can scroll to a
// position.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }

    /**
     * reverseLayout is ignored, unlike the support library.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void scrollToPosition(int position) {
        scrollPosition = position;
        if (recyclerView != null) recyclerView.scrollToPosition(position);
    }
}

// Stand-in for the support library's LinearLayoutManager: b(int) sets the orientation, d(int)
// scrolls to a position.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public void b(int orientation) {
        this.orientation = orientation;
    }

    public void d(int position) {
        scrollPosition = position;
        if (recyclerView != null) recyclerView.scrollToPosition(position);
    }
}

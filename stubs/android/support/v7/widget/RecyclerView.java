// Stand-in for the support library's RecyclerView: creates and binds one holder per item and lays
// them out in a scrolling row, column or grid as its layout manager says. Holders are not recycled.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's RecyclerView, which creates holders only for visible items and recycles
 * them, this stub creates and binds a holder for every item on each populate, and setHasFixedSize
 * is ignored.
 */
public class RecyclerView extends FrameLayout {
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private FrameLayout scroller;
    private LinearLayout items;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        populate();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.recyclerViews.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.recyclerViews.add(this);
        populate();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    @SuppressWarnings("unchecked")
    void populate() {
        removeAllViews();
        if (adapter == null || layoutManager == null) return;
        boolean horizontal = layoutManager.orientation == LinearLayoutManager.HORIZONTAL;
        scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        items = new LinearLayout(getContext());
        items.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(items);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout line = items;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (layoutManager.spanCount > 1 && position % layoutManager.spanCount == 0) {
                line = new LinearLayout(getContext());
                line.setOrientation(horizontal ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                items.addView(line);
            }
            // The library's RecyclerView passes itself as the parent, along with the adapter's
            // item view type; here the parent is the current row or column and the type is always
            // 0.
            ViewHolder holder = adapter.onCreateViewHolder(line, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            line.addView(holder.itemView);
        }
        scrollToPosition(layoutManager.scrollPosition);
    }

    void scrollToPosition(final int position) {
        if (items == null || position < 0 || position >= items.getChildCount()) return;
        final View child = items.getChildAt(position);
        scroller.post(new Runnable() {
            @Override
            public void run() {
                scroller.scrollTo(child.getLeft(), child.getTop());
            }
        });
    }

    /** Creates a holder for an item, binds it to its position, and counts the items. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Notifies the attached views that the data changed. */
        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : recyclerViews) recyclerView.populate();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int orientation = LinearLayoutManager.VERTICAL;
        int spanCount = 1;
        int scrollPosition = NO_POSITION;
    }
}

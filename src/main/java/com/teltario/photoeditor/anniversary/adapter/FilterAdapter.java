/*
 * Lists photo filter previews. Each cell shows the shared source bitmap, scaled to the cell's
 * image size and run through that position's filter. The framework callbacks hand off to
 * createItemViewHolder and bindItemViewHolder. Each holder sends its adapter position to the click
 * listener, which the caller can use to pick the matching FilterItem. Filtering runs synchronously
 * inside each bind, on the calling thread, with no caching of previews.
 */
package com.teltario.photoeditor.anniversary.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltario.photoeditor.anniversary.R;
import com.teltario.photoeditor.anniversary.modal.FilterItem;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    private List<FilterItem> filters;
    /**
     * Shared by every cell; each bind scales it to that cell's image size before the filter runs.
     */
    private Bitmap sourceBitmap;
    private com.teltario.customframework.custom.OnItemClickListener clickListener;

    public FilterAdapter(List<FilterItem> filters, Bitmap sourceBitmap, com.teltario.customframework.custom.OnItemClickListener onItemClickListener) {
        this.filters = filters;
        this.sourceBitmap = sourceBitmap;
        this.clickListener = onItemClickListener;
    }

    public FilterAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_filter_item, parent, false);
        return new ViewHolder(view);
    }


    @SuppressLint("StaticFieldLeak")
    public void bindItemViewHolder(FilterAdapter.ViewHolder holder, int position) {
        FilterItem filterItem = filters.get(position);

        // The target size comes from the image view's layout params, so the layout must give it
        // positive pixel width and height. For example, a 100 by 100 view yields a 100x100 input,
        // and processFilter transforms that into the preview. The false flag requests scaling
        // without bilinear filtering.
        holder.filterImage.setImageBitmap(filterItem.getPhotoFilter()
                .processFilter(Bitmap.createScaledBitmap(sourceBitmap,
                        holder.filterImage.getLayoutParams().width, holder.filterImage.getLayoutParams().height, false)));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items instead of throwing.
        return filters != null ? filters.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.single_filter)
        ImageView filterImage;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the holder is no longer tied to an item, so the tap
                    // is ignored.
                    if (RecyclerView.NO_POSITION != ViewHolder.this.getAdapterPosition()) {
                        clickListener.onItemClick(ViewHolder.this.getAdapterPosition());
                    }

                }
            });

        }

    }
}

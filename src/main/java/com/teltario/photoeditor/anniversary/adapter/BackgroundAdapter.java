/*
 * Fills a RecyclerView with one image cell per BackgroundItem and reports taps by index.
 * onCreateViewHolder and onBindViewHolder hand off to createItemViewHolder and bindItemViewHolder.
 * Those inflate the cell layout and have Picasso load the item's resource id into it. Each
 * holder's click listener passes its adapter position to the shared OnItemClickListener. The
 * caller can then look that index up in the same list it gave the constructor.
 */
package com.teltario.photoeditor.anniversary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.teltario.photoeditor.anniversary.R;
import com.teltario.photoeditor.anniversary.modal.BackgroundItem;

import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, and read on every count and bind. After the list changes, a
     * RecyclerView notify call is needed before the cells match it.
     */
    private List<BackgroundItem> backgrounds;
    private Context context;
    private com.teltario.customframework.custom.OnItemClickListener clickListener;

    public BackgroundAdapter(List<BackgroundItem> list, Context context, com.teltario.customframework.custom.OnItemClickListener onItemClickListener) {
        this.backgrounds = list;
        this.context = context;
        this.clickListener = onItemClickListener;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_background_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        // Each bind starts a Picasso request for the current position's resource, so a recycled
        // holder is given the image that matches its new position.
        Picasso.with(context).load(backgrounds.get(position).getResId()).into(holder.img_background);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return backgrounds.size();
    }

    /**
     * ButterKnife.bind fills img_background through the generated binding class before the click
     * listener is attached to the whole cell.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_background)
        ImageView img_background;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A holder reports NO_POSITION while it is being removed or before layout
                    // settles. Such taps are dropped rather than passed on as an invalid index.
                    if (RecyclerView.NO_POSITION != ViewHolder.this.getAdapterPosition()) {
                        clickListener.onItemClick(ViewHolder.this.getAdapterPosition());
                    }

                }
            });

        }
    }
}

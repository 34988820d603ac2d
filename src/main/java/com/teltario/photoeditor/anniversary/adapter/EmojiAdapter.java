/*
 * Shows emoji images from EmojiItem resource ids and reports which one was tapped. The framework
 * callbacks hand off to createItemViewHolder, which inflates the emoji cell. They also hand off to
 * bindItemViewHolder, which has Picasso load the item's resource into the holder's image. The
 * holder looks up its ImageView by id and puts the click listener on that image rather than on the
 * whole cell. Taps elsewhere in the cell are therefore not reported.
 */
package com.teltario.photoeditor.anniversary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.teltario.photoeditor.anniversary.R;
import com.teltario.photoeditor.anniversary.modal.EmojiItem;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {
    /**
     * Kept by reference; getItemCount reads its size on each call, so the list must be non-null
     * before the RecyclerView first asks for a count.
     */
    private List<EmojiItem> emojis;
    private com.teltario.customframework.custom.OnItemClickListener clickListener;
    private Context context;

    public EmojiAdapter(Context context, List<EmojiItem> list, com.teltario.customframework.custom.OnItemClickListener onItemClickListener) {
        this.emojis = list;
        this.context = context;
        this.clickListener = onItemClickListener;
    }

    public EmojiAdapter.EmojiViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_emoji_layout, parent, false);
        return new EmojiViewHolder(view);
    }

    public void bindItemViewHolder(EmojiAdapter.EmojiViewHolder holder, int position) {
        // The RecyclerView passes a position from 0 to getItemCount() minus 1, which is a direct
        // index into emojis.
        EmojiItem emoji = this.emojis.get(position);

        Picasso.with(context).load(emoji.getResourceId()).into(holder.imageView);
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return this.emojis.size();
    }

    class EmojiViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        EmojiViewHolder(View itemView) {
            super(itemView);
            // If the inflated layout has no view with this id, the lookup returns null and the
            // listener call on the next line throws.
            imageView = itemView.findViewById(R.id.imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION marks a holder being removed, and its tap is skipped.
                    if (RecyclerView.NO_POSITION != EmojiViewHolder.this.getAdapterPosition()) {
                        clickListener.onItemClick(EmojiViewHolder.this.getAdapterPosition());
                    }

                }
            });

        }

    }
}

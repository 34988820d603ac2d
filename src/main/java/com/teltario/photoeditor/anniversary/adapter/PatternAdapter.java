/*
 * Shows pattern thumbnails from PatternItem resource ids and reports which one was tapped.
 * Framework callbacks hand off to createItemViewHolder, which inflates the pattern cell. They also
 * hand off to bindItemViewHolder, which has Picasso load the position's resource into the holder's
 * image. The holder finds its ImageView by id and attaches the click listener to that image alone.
 * Only taps on the image reach the OnItemClickListener, as an adapter position into the list given
 * to the constructor.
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
import com.teltario.photoeditor.anniversary.modal.PatternItem;

import java.util.List;

public class PatternAdapter extends RecyclerView.Adapter<PatternAdapter.PatternViewHolder> {
    /**
     * Held by reference and read on every count and bind. It must be non-null, and changes reach
     * the RecyclerView only after a notify call.
     */
    private List<PatternItem> patterns;
    private com.teltario.customframework.custom.OnItemClickListener clickListener;
    private Context context;

    public PatternAdapter(Context context, List<PatternItem> list, com.teltario.customframework.custom.OnItemClickListener onItemClickListener) {
        this.patterns = list;
        this.context = context;
        this.clickListener = onItemClickListener;
    }

    public PatternViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_font_pattern_layout, parent, false);
        return new PatternViewHolder(view);
    }

    public void bindItemViewHolder(PatternViewHolder holder, int position) {
        PatternItem pattern = this.patterns.get(position);

        // Picasso decodes the resource off the main thread and places the result into patternImage
        // when ready. A recycled holder is given a new request for its current position.
        Picasso.with(context).load(pattern.getResourceId()).into(holder.patternImage);
    }

    @Override
    public PatternViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(PatternViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return this.patterns.size();
    }

    public class PatternViewHolder extends RecyclerView.ViewHolder {
        public ImageView patternImage;

        public PatternViewHolder(View itemView) {
            super(itemView);
            patternImage = itemView.findViewById(R.id.pattern_image_view);
            patternImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps while the position is NO_POSITION are dropped.
                    if (RecyclerView.NO_POSITION != PatternViewHolder.this.getAdapterPosition()) {
                        clickListener.onItemClick(PatternViewHolder.this.getAdapterPosition());
                    }
                }
            });

        }
    }
}

/*
 * Supplies a RecyclerView with one text cell per FontItem, inflating the font cell layout for
 * each. Taps are reported by adapter position through the OnItemClickListener. The framework's
 * create and bind callbacks hand off to createItemViewHolder and bindItemViewHolder. The holder
 * looks up its TextView by id before attaching the click listener to the whole cell.
 */
package com.teltario.photoeditor.anniversary.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltario.customframework.custom.OnItemClickListener;
import com.teltario.photoeditor.anniversary.R;
import com.teltario.photoeditor.anniversary.modal.FontItem;

import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {
    /**
     * Kept by reference; only its size is read here, and a null list counts as zero items.
     */
    private List<FontItem> fonts;
    private OnItemClickListener clickListener;

    public FontAdapter(List<FontItem> fonts, OnItemClickListener clickListener) {
        this.fonts = fonts;
        this.clickListener = clickListener;
    }

    public FontAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_font_item, parent, false);
        return new FontAdapter.ViewHolder(view);
    }

    public void bindItemViewHolder(FontAdapter.ViewHolder holder, int position) {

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
        return this.fonts != null ? this.fonts.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.font_type)
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            // A direct lookup by id fills textView; a layout without font_type would leave it
            // null.
            textView = itemView.findViewById(R.id.font_type);
            ButterKnife.bind(this.itemView);
            // The listener covers the whole cell, so a tap anywhere in it reports this position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on holders without an adapter position are ignored.
                    if (RecyclerView.NO_POSITION != ViewHolder.this.getAdapterPosition()) {
                        clickListener.onItemClick(ViewHolder.this.getAdapterPosition());
                    }
                }
            });

        }
    }
}

/*
 * Lists fonts as cells that show each font's name next to a shared sample text drawn in that
 * font's typeface, and reports taps by adapter position. Framework callbacks hand off to
 * createItemViewHolder and bindItemViewHolder. ButterKnife fills the holder's two text views
 * through the generated binding class. A click listener on the whole cell then forwards the
 * position to the OnItemClickListener.
 */
package com.teltario.photoeditor.anniversary.modal;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltario.customframework.custom.OnItemClickListener;
import com.teltario.photoeditor.anniversary.R;

import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {
    private List<FontItem> fonts;
    /**
     * One string shown in every cell, so each row previews the same text in a different typeface.
     */
    private String sampleText;
    private OnItemClickListener clickListener;

    public FontAdapter(List<FontItem> list, OnItemClickListener onItemClickListener, String text) {
        this.fonts = list;
        this.clickListener = onItemClickListener;
        this.sampleText = text;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_font_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        // The name, typeface and sample text are all set again on every bind, so a recycled cell
        // never keeps the previous font's values.
        holder.fontName.setText(fonts.get(position).getFontName());
        holder.fontStyle.setTypeface(fonts.get(position).getTypeface());
        holder.fontStyle.setText(sampleText);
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
        // A null list gives zero cells instead of throwing.
        return this.fonts != null ? this.fonts.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.font_name)
        TextView fontName;
        @BindView(R.id.font_type)
        TextView fontStyle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION taps are ignored to avoid reporting a stale index.
                    if (RecyclerView.NO_POSITION != ViewHolder.this.getAdapterPosition()) {
                        clickListener.onItemClick(ViewHolder.this.getAdapterPosition());
                    }
                }
            });

        }
    }
}

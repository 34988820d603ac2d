/*
 * Supplies FeedAd items to a RecyclerView. The adapter starts with an empty list until setAds
 * swaps in a new one and redraws every row. Each created holder gets a square icon whose side is
 * one fifth of the screen width. bind applies that size, loads the image with Glide and shows the
 * app id. A row click passes the row's current adapter position to the listener given at
 * construction.
 */
package com.teltario.customframework.custom.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.teltario.customframework.R;
import com.teltario.customframework.custom.OnItemClickListener;
import com.teltario.customframework.custom.dao.FeedAd;

import java.util.ArrayList;
import java.util.List;

public class FeedAdRecyclerAdapter extends RecyclerView.Adapter<FeedAdRecyclerAdapter.FeedAdViewHolder> {

    private OnItemClickListener clickListener;
    private List<FeedAd> ads;
    private LayoutInflater inflater;

    public FeedAdRecyclerAdapter(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        ads = new ArrayList<>();
    }

    /**
     * The given list is stored as is, not copied, and notifyDataSetChanged rebinds all rows
     * because no finer change details are known.
     */
    public void setAds(List<FeedAd> ads) {
        this.ads = ads;
        notifyDataSetChanged();
    }

    @Override
    public FeedAdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later
        // holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_ads_feed, parent, false);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) parent.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
        // Integer division floors the width: a 1080-pixel display gives 216-pixel icons, and a
        // 1082-pixel display also gives 216.
        int width = displaymetrics.widthPixels/5;

        return new FeedAdViewHolder(view, clickListener, parent.getContext(), width);
    }

    @Override
    public void onBindViewHolder(FeedAdViewHolder holder, int position) {
        holder.bind(ads.get(position));
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    public static class FeedAdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        AppCompatImageView icon;
        private OnItemClickListener clickListener;
        private Context context;
        private int iconSize;

        FeedAdViewHolder(View view, OnItemClickListener clickListener, Context context, int iconSize) {
            super(view);
            title = view.findViewById(R.id.ads_app_title);
            icon = view.findViewById(R.id.ads_app_icon);
            this.clickListener = clickListener;
            this.context = context;
            this.iconSize = iconSize;
            view.setOnClickListener(this);
        }

        void bind(FeedAd feedAd) {
            // Width and height get the same value so the icon stays square, and this runs on every
            // bind, recycled views included.
            icon.getLayoutParams().width = iconSize;
            icon.getLayoutParams().height = iconSize;

            RequestOptions options = new RequestOptions().f().diskCacheStrategy(DiskCacheStrategy.ALL);
            // The holder's context, taken from the parent at creation, scopes the Glide request.
            Glide.with(context).load(feedAd.getImageURL()).apply(options).into(icon);

            title.setText(feedAd.getAppId());
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while the item is removed or its data change
            // has not been laid out yet, so the listener never receives that value.
            if (RecyclerView.NO_POSITION != getAdapterPosition()) {
                clickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

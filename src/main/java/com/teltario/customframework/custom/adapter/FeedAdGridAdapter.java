/*
 * Feeds a list of FeedAd entries to an AdapterView grid, one tile per list element. getView
 * inflates row_single_ad, loads the ad's image URL into its image view through Glide with full
 * disk caching, and shows the app id as the label. The adapter keeps the caller's list reference,
 * so count and items follow any later changes the caller makes to that list.
 */
package com.teltario.customframework.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.teltario.customframework.R;
import com.teltario.customframework.custom.dao.FeedAd;

import java.util.List;

public class FeedAdGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<FeedAd> ads;

    public FeedAdGridAdapter(Context context, List<FeedAd> ads) {
        this.context = context;
        this.ads = ads;
    }

    public int getCount() {
        return ads.size();
    }

    public Object getItem(int position) {
        return ads.get(position);
    }

    public long getItemId(int position) {
        // Every position reports id 0, so callers cannot tell rows apart by id.
        return 0;
    }

    // inflates a new row for every position; convertView is not reused
    public View getView(int position, View convertView, ViewGroup parent) {

        FeedAd feedAd = ads.get(position);
        View gridView = LayoutInflater.from(context).inflate(
                R.layout.row_single_ad, null);

        ImageView iV = gridView
                .findViewById(R.id.single_ad_image);
        TextView tV = gridView
                .findViewById(R.id.single_ad_name);

        // DiskCacheStrategy.ALL keeps both the downloaded source and the decoded result on disk,
        // so tiles rebuilt later load without a new download.
        RequestOptions options = new RequestOptions().f().diskCacheStrategy(DiskCacheStrategy.ALL);
        // Binding the request to the tile view ties the load to that view's lifecycle.
        Glide.with(gridView).load(feedAd.getImageURL()).apply(options).into(iV);

        tV.setText(feedAd.getAppId());

        return gridView;
    }

}

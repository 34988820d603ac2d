/*
 * Full-screen house interstitial that shows the active ads from the local store in a grid. Tapping
 * a tile opens that app's store page and closes this screen, and the close button only finishes.
 * The ads list is read once in onCreate and shared by the adapter and the click handler, so a
 * tapped grid position indexes the same ad.
 */
package com.teltario.customframework.custom.advertise;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.teltario.customframework.R;
import com.teltario.customframework.custom.adapter.FeedAdGridAdapter;
import com.teltario.customframework.custom.dao.FeedAd;
import com.teltario.customframework.custom.dao.FeedAdDbSource;
import com.teltario.customframework.custom.dao.FeedAdSource;

import java.util.List;

public class CustomInterstitial extends android.support.v7.app.AppCompatActivity {

    FeedAdSource adStore;
    List<FeedAd> ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_interstitial);
        adStore = new FeedAdDbSource(this);

        // An empty result simply leaves the grid with no tiles.
        ads = adStore.getActiveAds();

        findViewById(R.id.close_interstitial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Grid Ad
        GridView gridView = findViewById(R.id.gridView);
        gridView.setAdapter(new FeedAdGridAdapter(this, ads));

        // Grid click
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String packageId = ads.get(position).getPackageId();
                try {
                    // The market scheme is handled by an installed store app. If nothing handles
                    // it, ActivityNotFoundException triggers the fallback to the web page for the
                    // same package id.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageId)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageId)));
                }
                // The interstitial closes after either store attempt, whether or not the store
                // opened.
                finish();
            }
        });
    }
}

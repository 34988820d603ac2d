/*
 * Dialog-style screen that asks a yes/no question above a four-column grid of urgent ads and
 * reports the answer as its activity result. The result is RESULT_OK for yes and RESULT_CANCELED
 * for no, for back, or for leaving the screen. Urgent ads are read from the local store in
 * onCreate into a list that both the adapter and the click handler use, so a tapped position maps
 * to the same ad. Because onPause cancels and finishes, opening a store page from an ad also
 * closes the dialog as cancelled.
 */
package com.teltario.customframework.custom.advertise;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.teltario.customframework.R;
import com.teltario.customframework.custom.MyCustomRecyclerView;
import com.teltario.customframework.custom.OnItemClickListener;
import com.teltario.customframework.custom.adapter.FeedAdRecyclerAdapter;
import com.teltario.customframework.custom.dao.FeedAd;
import com.teltario.customframework.custom.dao.FeedAdDbSource;
import com.teltario.customframework.custom.dao.FeedAdSource;

import java.util.ArrayList;
import java.util.List;

public class DialogActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {

    MyCustomRecyclerView recyclerView;

    private FeedAdSource adStore;
    private List<FeedAd> ads;

    private FeedAdRecyclerAdapter adapter;

    private AppCompatButton yesButton, noButton;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        recyclerView = findViewById(R.id.ads_rv);

        yesButton = findViewById(R.id.buttonYes);
        noButton = findViewById(R.id.buttonNo);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

        adStore = new FeedAdDbSource(this);
        // The list starts empty, so the grid shows nothing when the store has no urgent ads.
        ads = new ArrayList<>();
        if (adStore.getUrgentAds().size() > 0) {
            ads.addAll(adStore.getUrgentAds());
        }
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // Four spans per row, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new FeedAdRecyclerAdapter(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openPlayStore(ads.get(position).getPackageId());
            }
        });
        recyclerView.setAdapter(adapter);
        // Handing the adapter the same ads list keeps its positions aligned with the lookup in the
        // click callback.
        adapter.setAds(ads);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any loss of the foreground, such as the store page opening over this screen, ends the
        // dialog and gives the caller a cancel.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    public void openPlayStore(String packageId){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageId)));
        } catch (ActivityNotFoundException anfe) {
            // Fallback for devices where no app handles the market scheme; the web page shows the
            // same package.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageId)));
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler; clicks from any other view change nothing.
        int id = v.getId();
        if (id == R.id.buttonYes) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (id == R.id.buttonNo) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}

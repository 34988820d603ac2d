/*
 * Wraps a Retrofit service for the ad backend and sends every request asynchronously, writing each
 * result back through the hosting activity. Each callback casts the stored activity to
 * BaseAdActivity. Ad info and location go to its adConfig. Fetched ads are first stored in the
 * local FeedAd database, then onAdsRefresh is called. Ad-number and location lookups save a
 * default when they fail, so adConfig receives a value either way. Failures of the count and ad
 * fetch calls are dropped. The static connectivity check uses no instance state.
 */
package com.teltario.customframework.custom.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.teltario.customframework.R;
import com.teltario.customframework.custom.BaseAdActivity;
import com.teltario.customframework.custom.api.dto.AdInfoDto;
import com.teltario.customframework.custom.api.dto.AdRequest;
import com.teltario.customframework.custom.api.dto.AppCountDto;
import com.teltario.customframework.custom.api.dto.GeoLocation;
import com.teltario.customframework.custom.dao.FeedAd;
import com.teltario.customframework.custom.dao.FeedAdDbSource;
import com.teltario.customframework.custom.dao.FeedAdSource;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AdApiClient {

    private static final String TAG = AdApiClient.class.getName();
    private FeedAdSource feedAdSource;
    private AdService service;
    /**
     * Must be a BaseAdActivity: every callback casts it, and any other Activity would raise
     * ClassCastException when a response arrives.
     */
    private Activity activity;

    public AdApiClient(Activity activity) {
        this.activity = activity;
        // Opening the source here calls getWritableDatabase, so building a client also opens the
        // local ad database.
        this.feedAdSource = new FeedAdDbSource(activity);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs only the request line and the response status and size, not headers or
        // bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(logging);

        // Gson turns JSON bodies into the DTOs. Relative paths in AdService resolve against this
        // base URL, while an absolute path replaces it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.adsbackend.example:8090")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        this.service = retrofit.create(AdService.class);
    }

    public void updateAppCount(String packageName, String accountId, String appId) {
        // Only an explicit true body marks the app counted. A false or null body, or a failed
        // call, leaves the flag unset.
        Call<Boolean> counted = service.updateAppCount(new AppCountDto(packageName, accountId, appId));
        counted.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // Boolean.TRUE.equals also tolerates a null body, which Retrofit returns for
                // non-2xx responses.
                if (Boolean.TRUE.equals(response.body())) {
                    BaseAdActivity baseActivity = (BaseAdActivity) activity;
                    baseActivity.adConfig.markAppCounted();
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {}
        });
    }

    public void fetchAdNumber(final String packageId, String accountId) {
        // The accountId argument goes out as the appId query parameter declared in AdService.
        Call<AdInfoDto> call = service.getAdNumber(packageId, accountId);

        call.enqueue(new Callback<AdInfoDto>() {
            @Override
            public void onResponse(Call<AdInfoDto> call, Response<AdInfoDto> response) {
                if(response.body() != null) {
                    BaseAdActivity baseActivity = (BaseAdActivity) activity;
                    baseActivity.adConfig.saveAdInfo(response.body());
                } else {
                    // Fallback takes the first three entries of the ad_ordering resource array,
                    // which must hold at least three ints. For example, {2, 0, 1} saves
                    // adNumbering [2, 0, 1].
                    int[] ad_ordering = activity.getResources().getIntArray(R.array.ad_ordering);
                    BaseAdActivity baseActivity = (BaseAdActivity) activity;
                    baseActivity.adConfig.saveAdInfo(new AdInfoDto(Arrays.asList(ad_ordering[0],
                            ad_ordering[1], ad_ordering[2])));
                }
            }

            @Override
            public void onFailure(Call<AdInfoDto> call, Throwable t) {
                // Network failures get the same resource-based fallback as an empty response.
                int[] ad_ordering = activity.getResources().getIntArray(R.array.ad_ordering);
                BaseAdActivity baseActivity = (BaseAdActivity) activity;
                baseActivity.adConfig.saveAdInfo(new AdInfoDto(Arrays.asList(ad_ordering[0],
                        ad_ordering[1], ad_ordering[2])));
            }
        });
    }

    public void fetchAds(final AdRequest adRequest) {
        Call<List<FeedAd>> call = service.fetchAds(adRequest);

        call.enqueue(new Callback<List<FeedAd>>() {
            @Override
            public void onResponse(Call<List<FeedAd>> call, Response<List<FeedAd>> response) {
                // Rows are written by insert-or-replace keyed on packageId before the activity is
                // notified, so they are in place when onAdsRefresh runs.
                feedAdSource.saveAds(response.body());
                BaseAdActivity baseActivity = (BaseAdActivity) activity;
                baseActivity.onAdsRefresh();
            }

            @Override
            public void onFailure(Call<List<FeedAd>> call, Throwable t) {}
        });
    }

    public void fetchLocation() {
        // The endpoint has an absolute URL, so this request goes to ip-api rather than the ad
        // backend.
        Call<GeoLocation> call = service.getGeoLocation();

        call.enqueue(new Callback<GeoLocation>() {
            @Override
            public void onResponse(Call<GeoLocation> call, Response<GeoLocation> response) {
                BaseAdActivity baseActivity = (BaseAdActivity) activity;
                // The body is saved as-is, so a non-2xx response passes null to saveLocation.
                baseActivity.adConfig.saveLocation(response.body());
            }

            @Override
            public void onFailure(Call<GeoLocation> call, Throwable t) {
                BaseAdActivity baseActivity = (BaseAdActivity) activity;
                // On failure an empty GeoLocation is saved instead.
                baseActivity.adConfig.saveLocation(new GeoLocation());
            }
        });
    }

    /**
     * Returns true when any network whose type name is WIFI or MOBILE reports connected. Networks
     * with other type names never count.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // An empty default lets a null ConnectivityManager skip the loop and return false.
        NetworkInfo[] netInfo = new NetworkInfo[0];
        if (cm != null) {
            netInfo = cm.getAllNetworkInfo();
        }
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    haveConnectedMobile = true;
        }
        return haveConnectedWifi || haveConnectedMobile;
    }
}

/*
 * Declares the Retrofit endpoints: two JSON POSTs and one query GET on the ad backend, plus a GET
 * whose absolute URL sends it to ip-api whatever the base URL is.
 */
package com.teltario.customframework.custom.api;

import com.teltario.customframework.custom.api.dto.AdInfoDto;
import com.teltario.customframework.custom.api.dto.AdRequest;
import com.teltario.customframework.custom.api.dto.AppCountDto;
import com.teltario.customframework.custom.api.dto.GeoLocation;
import com.teltario.customframework.custom.dao.FeedAd;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AdService {

    @POST("/appserver/appInfo/getAd")
    Call<List<FeedAd>> fetchAds(@Body AdRequest adRequest);

    @POST("/appserver/appInfo/updateCount")
    Call<Boolean> updateAppCount(@Body AppCountDto appCountDto);

    /**
     * The second query parameter is named appId, and AdApiClient fills it with an account id.
     */
    @GET("/appserver/appInfo/getAdNumber")
    Call<AdInfoDto> getAdNumber(@Query("packageId") String packageId,
                                 @Query("appId") String appId);

    @GET("http://ip-api.com/json")
    Call<GeoLocation> getGeoLocation();
}

/*
 * Shows a house interstitial by starting the CustomInterstitial activity from the context most
 * recently passed to getInstance. A single instance is kept for the whole process. Rewarded ads
 * are not offered, and showRewarded returns false every time.
 */
package com.teltario.customframework.custom.advertise;

import android.content.Context;
import android.content.Intent;

import com.teltario.customframework.custom.BaseAdActivity;

public class CustomActivityAdNetwork implements AdNetwork {

    private static CustomActivityAdNetwork instance = null;
    private Context context;

    private CustomActivityAdNetwork(){

    }

    /**
     * Later calls return the same instance, starting ads from the context they pass.
     */
    static CustomActivityAdNetwork getInstance(Context context) {
        if (instance == null) {
            instance = new CustomActivityAdNetwork();
        }
        instance.context = context;
        return instance;
    }

    @Override
    public boolean showInterstitial() {
        try{
            // The cast throws ClassCastException when the context is not a BaseAdActivity. The
            // catch turns that, and any failure to start the activity, into a false result.
            context.startActivity(new Intent((BaseAdActivity)context, CustomInterstitial.class));
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean showRewarded() {
        return false;
    }
}

/*
 * Process-wide singleton over SharedPrefsHelper. Ad info and location are kept as strings made by
 * ObjectSerializer, and the counted flag as a boolean. Readers pass a serialized default object as
 * the fallback, so getAdInfo returns ordering [0, 1, 2] before anything is saved.
 */
package com.teltario.customframework.custom.b;

import android.content.Context;

import com.teltario.customframework.custom.ObjectSerializer;
import com.teltario.customframework.custom.api.dto.AdInfoDto;
import com.teltario.customframework.custom.api.dto.GeoLocation;

import java.io.IOException;
import java.util.Arrays;

public class AppDataStore {

    private static AppDataStore instance = null;
    private static String whatsAppTaskKey = "WhatsAppTask";
    private static String appCountKey = "AppCount";
    private static String adInfoKey = "AdInfoObject";
    private static String locationKey = "location";
    private static String textSizeKey = "textSize";
    public static String firstTimeKey = "firstTime";

    private SharedPrefsHelper prefs;

    /**
     * Synchronized so concurrent first calls build one instance. Only the first caller's context
     * initializes preferences; later contexts are ignored.
     */
    public static synchronized AppDataStore getInstance(Context context) {
        if (instance == null) {
            instance = new AppDataStore(context);
        }
        return instance;
    }

    private AppDataStore(Context context) {
        SharedPrefsHelper.initialize(context);
        prefs = SharedPrefsHelper.getInstance();
    }

    public AdInfoDto getAdInfo() {
        AdInfoDto infoDto;
        try {
            // The default is serialized on every call, even when a stored value exists, because
            // getString takes it as an argument.
            infoDto = (AdInfoDto) ObjectSerializer.deserialize(
                    prefs.getString(adInfoKey,
                            ObjectSerializer.serialize(new AdInfoDto(Arrays.asList(0,1,2)))
                    )
            );
        } catch (IOException e) {
            e.printStackTrace();
            // A stream error falls back to the same [0, 1, 2] ordering as an empty store.
            infoDto = new AdInfoDto(Arrays.asList(0,1,2));
        }

        return infoDto;
    }

    public GeoLocation getLocation() {
        GeoLocation geoLocation = null;
        try {
            geoLocation = (GeoLocation) ObjectSerializer.deserialize(
                    prefs.getString(locationKey, ObjectSerializer.serialize(new GeoLocation()))
            );
        } catch (IOException e) {
            // Unlike getAdInfo, a failed read returns null here rather than a default object.
            e.printStackTrace();
        }
        return geoLocation;
    }

    public boolean isAppCounted() {
        return prefs.getBoolean(appCountKey, false);
    }

    public void markAppCounted() {
        prefs.putBoolean(appCountKey, true);
    }

    public void saveAdInfo(AdInfoDto infoDto) {
        try {
            // If serialization throws, the error is logged and the previously stored value stays.
            prefs.putString(adInfoKey, ObjectSerializer.serialize(infoDto));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void saveLocation(GeoLocation location) {
        try {
            prefs.putString(locationKey, ObjectSerializer.serialize(location));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

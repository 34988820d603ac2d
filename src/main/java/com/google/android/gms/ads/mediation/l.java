/*
 * Declares one accessor returning an ara for whoever holds an l.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.internal.ara;

public interface l {
    ara getVideoController();
}

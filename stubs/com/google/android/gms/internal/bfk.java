// Stand-in for a Google Mobile Ads internal marker annotation (obfuscated name bfk).
package com.google.android.gms.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface bfk {
}

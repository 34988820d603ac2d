// Stand-in for Glide's DiskCacheStrategy (obfuscated name h); a is the strategy the callers pass.
package com.a.a.c.b;

public class h {
    public static final h a = new h();
}

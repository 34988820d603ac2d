/*
 * Base state for a mediated ad: an extras Bundle, two flags with setters, a j listener and two
 * View fields read through d() and f(). e() and the View-taking methods have empty bodies for
 * subclasses to fill in, and h() returns g, which no code here assigns.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.bfk;

@bfk
public class f {
    protected Bundle c;
    protected boolean a;
    private View e;
    protected boolean b;
    private com.google.android.gms.ads.j listener;
    protected View d;
    private boolean g;

    public f() {
        // The Bundle is created once here and c() returns this same instance, so callers add
        // extras to it in place and it is never null.
        this.c = new Bundle();
    }

    public void e() {
    }

    public View d() {
        return this.d;
    }

    public final Bundle c() {
        return this.c;
    }

    public void a(View view) {
    }

    public final com.google.android.gms.ads.j g() {
        return this.listener;
    }

    public final View f() {
        return this.e;
    }

    public final boolean b() {
        return this.b;
    }

    public final boolean a() {
        return this.a;
    }

    public final void a(com.google.android.gms.ads.j listener) {
        this.listener = listener;
    }

    public final void a(boolean value) {
        this.a = value;
    }

    public final void b(boolean value) {
        this.b = value;
    }

    public boolean h() {
        return this.g;
    }

    public void b(View view) {
    }

    public void c(View view) {
    }
}

/*
 * A ViewGroup that positions only its first child, centred, and sizes itself from that child or,
 * when the child is absent or GONE, from the ad size held by its ark. The listener, size and unit
 * id accessors all pass straight through to that one ark, which the constructor creates.
 */
package com.google.android.gms.ads.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.ark;
import com.google.android.gms.internal.bfk;
import com.google.android.gms.internal.jn;

@bfk
public final class SearchAdView extends ViewGroup {
    /**
     * Assigned once in the constructor; every public getter and setter dereferences it, so it has
     * to stay non-null.
     */
    private ark a;

    public final AdListener getAdListener() {
        return this.a.b();
    }

    public final AdSize getAdSize() {
        return this.a.c();
    }

    public final String getAdUnitId() {
        return this.a.e();
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // Only child 0 is placed; a GONE child is skipped, and any further children are never
        // given a position.
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            // Positions are relative to this view: with left 0, right 320 and a child 300 wide,
            // childLeft is (320 - 300) / 2 = 10, and an odd leftover such as 21 truncates to 10,
            // leaving the spare pixel on the right.
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Centre the child inside this view.
            int childLeft = ((right - left) - measuredWidth) / 2;
            int childTop = ((bottom - top) - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View childAt = getChildAt(0);
        int measuredWidth;
        int measuredHeight;
        // With no visible child, the ad size is converted using this view's context.
        if (childAt == null || childAt.getVisibility() == View.GONE) {
            AdSize adSize;
            Context context;
            // getAdSize reads through a; a NullPointerException from that call is logged and
            // handled like a missing size, giving 0 by 0 before the minimums below.
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                jn.b("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                context = getContext();
                measuredWidth = adSize.getWidthInPixels(context);
                measuredHeight = adSize.getHeightInPixels(context);
            } else {
                measuredWidth = 0;
                measuredHeight = 0;
            }
        } else {
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            measuredWidth = childAt.getMeasuredWidth();
            measuredHeight = childAt.getMeasuredHeight();
        }
        // Raise to the suggested minimum, then let resolveSize apply the parent's spec: a wanted
        // 320 becomes 300 under AT_MOST 300, stays 320 under UNSPECIFIED and becomes 400 under
        // EXACTLY 400.
        measuredWidth = Math.max(measuredWidth, getSuggestedMinimumWidth());
        measuredHeight = Math.max(measuredHeight, getSuggestedMinimumHeight());
        setMeasuredDimension(View.resolveSize(measuredWidth, widthMeasureSpec), View.resolveSize(measuredHeight, heightMeasureSpec));
    }

    public final void setAdListener(AdListener listener) {
        this.a.a(listener);
    }

    public final void setAdSize(AdSize adSize) {
        // The single size is wrapped in a one-element array because ark's setter takes an array.
        this.a.a(new AdSize[]{adSize});
    }

    public final void setAdUnitId(String adUnitId) {
        this.a.a(adUnitId);
    }

    protected SearchAdView() {
        super(null);
        this.a = new ark();
    }
}

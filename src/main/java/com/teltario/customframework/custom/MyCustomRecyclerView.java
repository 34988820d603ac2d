package com.teltario.customframework.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The list of ads in the exit dialog.
 */
public class MyCustomRecyclerView extends RecyclerView {

    /**
     * Inflated from XML. Null attrs give the default attributes.
     */
    public MyCustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

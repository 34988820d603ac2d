package com.teltario.customframework.custom;

/**
 * Receives the adapter position of a tapped list item.
 */
public interface OnItemClickListener {
    /**
     * Position in the adapter's list, counted from 0.
     */
    void onItemClick(int position);
}

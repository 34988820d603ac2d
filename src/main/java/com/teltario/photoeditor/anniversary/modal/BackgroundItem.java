/*
 * Holds one resource id for a background cell, fixed at construction; being Serializable, it can
 * be written with Java serialization.
 */
package com.teltario.photoeditor.anniversary.modal;

import java.io.Serializable;

public class BackgroundItem implements Serializable {
    private int resId;

    public BackgroundItem(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return this.resId;
    }

}

// Stand-in for the colour picker library's listener: called with the tapped swatch and its colour.
package com.color.picker;

import android.view.View;

public interface ColorPickerListener {
    void onColorSelected(View view, int color);
}

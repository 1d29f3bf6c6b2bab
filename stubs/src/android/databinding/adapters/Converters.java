// Stand-in for android.databinding.adapters.Converters from the Android data-binding runtime,
// which no registry serves. Turns a colour into a drawable.
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}

/*
 * Stand-in for the AndroidX data-binding adapters (androidx.databinding.adapters, not served by any
 * registry here): the android:checked setter for compound buttons.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /**
     * Sets the state only when it differs, so no change listener fires for a rebind of the same value.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}

// Stand-in for android.databinding.adapters.CompoundButtonBindingAdapter from the Android
// data-binding runtime, which no registry serves. Checked state of a CompoundButton.
package android.databinding.adapters;

import android.databinding.InverseBindingListener;
import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets listener as the view's checked-change listener; checkedAttrChanged is told after it.
     */
    public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener checkedAttrChanged) {
        if (checkedAttrChanged == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                checkedAttrChanged.onChange();
            }
        });
    }
}

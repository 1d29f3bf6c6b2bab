// Stand-in for android.databinding.adapters.TextViewBindingAdapter from the Android data-binding
// runtime, which no registry serves. Text, text-change watching and drawables of a TextView.
package android.databinding.adapters;

import android.databinding.InverseBindingListener;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Sets a TextView's text only when its characters change, and forwards text-change callbacks
 * through one replaceable watcher per view. It also sets text size in pixels, and sets the start
 * or left compound drawable while keeping the other three.
 */
public class TextViewBindingAdapter {

    /** The watcher each view got from setTextWatcher, so a new one replaces it. */
    private static final WeakHashMap<TextView, WeakReference<TextWatcher>> WATCHERS =
            new WeakHashMap<TextView, WeakReference<TextWatcher>>();

    /**
     * Sets the text unless the view already shows it, so a two-way bound view does not loop and
     * keeps its cursor.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // Both texts are compared as plain strings, so in this stub a Spanned text that differs
        // from the shown text only in its spans is not set. The library instead compares Spanned
        // text with equals.
        String newValue = text == null ? "" : text.toString();
        String oldValue = oldText == null ? "" : oldText.toString();
        if (newValue.equals(oldValue)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** The size is in pixels. */
    public static void setTextSize(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public static void setDrawableStart(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
    }

    public static void setDrawableLeft(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Replaces the view's watcher by one that calls the given callbacks; textAttrChanged is told
     * after every text change.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
            final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        synchronized (WATCHERS) {
            WeakReference<TextWatcher> oldWatcher = WATCHERS.remove(view);
            if (oldWatcher != null && oldWatcher.get() != null) {
                view.removeTextChangedListener(oldWatcher.get());
            }
            if (watcher != null) {
                WATCHERS.put(view, new WeakReference<TextWatcher>(watcher));
                view.addTextChangedListener(watcher);
            }
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}

package com.lorvilia.mobikul.binding.callback;

import android.view.View;

/**
 * A click listener for a binding class: it hands each click back to the binding with the id of
 * the listener the binding made, so one binding method can serve all its views.
 */
public final class ClickHandler implements View.OnClickListener {
    private final ClickCallback callback;
    private final int sourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        callback.onClick(sourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg_0);
    }
}

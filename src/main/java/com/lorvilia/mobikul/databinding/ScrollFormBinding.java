/*
 * Holds a form layout's header, content container, scroll view and submit button as public final
 * fields. A ScrollFormHandler variable is set through a subclass setter.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvilia.mobikul.handler.ScrollFormHandler;

public abstract class ScrollFormBinding extends ViewDataBinding {

    public final RelativeLayout headerLayout;

    public final LinearLayout contentLayout;

    public final NestedScrollView scrollView;

    public final Button submitButton;

    /**
     * Each widget is stored in parameter order, with no null check.
     */
    protected ScrollFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                RelativeLayout headerLayout, LinearLayout contentLayout, NestedScrollView scrollView,
                                Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
    }

    /**
     * Null until setHandler runs, so it must be checked before any call on it.
     */
    protected ScrollFormHandler handler;

    public abstract void setHandler(ScrollFormHandler handler);

}

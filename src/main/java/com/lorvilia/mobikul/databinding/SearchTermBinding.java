/*
 * Defines the binding for a search term entry. The term's TextView is public, and the TermList to
 * show and the SearchHandler that receives taps are held for subclasses, which implement the two
 * setters.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.SearchHandler;
import com.lorvilia.mobikul.model.search.TermList;

public abstract class SearchTermBinding extends ViewDataBinding {

    protected SearchTermBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView termView) {
        super(bindingComponent, root, localFieldCount);
        this.termView = termView;
    }

    public final TextView termView;

    protected TermList searchTerm;

    protected SearchHandler presenter;

    public abstract void setPresenter(SearchHandler presenter);
    public abstract void setTermList(TermList searchTerm);
}

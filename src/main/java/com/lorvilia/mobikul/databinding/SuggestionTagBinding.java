/*
 * Defines the binding for a suggestion tag. It holds the SuggestionTagData to display and the
 * SuggestionTagClickHandler for taps but exposes no views, so subclasses keep their own view
 * references and implement both setters.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvilia.mobikul.handler.SuggestionTagClickHandler;
import com.lorvilia.mobikul.model.extra.SuggestionTagData;

public abstract class SuggestionTagBinding extends ViewDataBinding {
  protected SuggestionTagData suggestionTag;
  protected SuggestionTagClickHandler presenter;

  protected SuggestionTagBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setSuggestionTag(SuggestionTagData suggestionTag);
  public abstract void setPresenter(SuggestionTagClickHandler presenter);
}

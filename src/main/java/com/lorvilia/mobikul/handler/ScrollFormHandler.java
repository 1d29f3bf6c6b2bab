/*
 * Walks the form's view tree depth-first and builds one JSONObject from it, then starts the search
 * results screen with that object as the "searchQueryJSON" string extra. Each tagged EditText with
 * non-blank trimmed text and each tagged Spinner with a selected item adds an entry keyed by the
 * tag's string. The binding passed to the constructor supplies the root container, and the same
 * JSONObject is filled through every level of the recursion.
 */
package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.lorvilia.mobikul.databinding.ScrollFormBinding;
import com.lorvilia.mobikul.helper.MobikulApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Submits the advanced search form. Each input of the form carries its field code as its tag; the
 * filled ones are sent, code to value, as one JSON object to the search results screen.
 */
public class ScrollFormHandler {

    private final ScrollFormBinding binding;

    public ScrollFormHandler(ScrollFormBinding binding) {
        this.binding = binding;
    }

    public void onClickSubmit(View view) {
        JSONObject searchQuery = new JSONObject();
        try {
            collectFields(binding.contentLayout, searchQuery);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The results screen's class comes from the application object, so the application context
        // must be a MobikulApplication or this cast throws. If collection stopped on a
        // JSONException, the intent still goes out with the keys put before it.
        Intent intent = new Intent(view.getContext(), ((MobikulApplication) view.getContext().getApplicationContext()).getSearchResultActivityClass());
        intent.putExtra("searchQueryJSON", searchQuery.toString());
        view.getContext().startActivity(intent);
    }

    private void collectFields(ViewGroup container, JSONObject searchQuery) throws JSONException {
        for (int index = 0; index < container.getChildCount(); index++) {
            View child = container.getChildAt(index);
            // An untagged Spinner is itself a ViewGroup, so it falls through to the recursive
            // branch below instead of being skipped.
            if (child instanceof EditText && child.getTag() != null) {
                String value = ((EditText) child).getText().toString().trim();
                if (!value.isEmpty()) {
                    // put replaces an existing key, so two inputs sharing a tag keep the later
                    // one: "a" and then "b" under "city" send "b".
                    searchQuery.put(child.getTag().toString(), value);
                }
            } else if (child instanceof Spinner && child.getTag() != null) {
                if (((Spinner) child).getSelectedItem() != null) {
                    searchQuery.put(child.getTag().toString(), ((Spinner) child).getSelectedItem().toString());
                }
            } else if (child instanceof ViewGroup) {
                collectFields((ViewGroup) child, searchQuery);
            }
        }
    }
}

/*
 * Shows an empty-state screen whose image, title, subtitle and action visibility come from the
 * arguments bundle filled by either factory method. onCreateView inflates the binding and
 * onActivityCreated then copies each argument into it, so the view must exist before the values
 * are set.
 */
package com.lorvilia.mobikul.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.ActionBinding;
import com.lorvilia.mobikul.handler.EmptyViewModel;

public class EmptyFragment extends Fragment {

    /**
     * Created in onCreateView and filled in onActivityCreated, so it is only usable after the view
     * exists.
     */
    private ActionBinding binding;

    /**
     * Stores no "hideContinueShoppingBtn" entry, so onActivityCreated reads the Bundle default of
     * false and the action stays visible.
     */
    public static EmptyFragment newInstance(int drawableId, String title, String subtitle) {
        EmptyFragment emptyFragment = new EmptyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("emptyFragmentDrawableId", drawableId);
        bundle.putString("emptyFragmentTitleId", title);
        bundle.putString("emptyFragmentSubtitleId", subtitle);
        emptyFragment.setArguments(bundle);
        return emptyFragment;
    }
    public static EmptyFragment newInstance(int drawableId, String title, String subtitle, boolean hideContinueShoppingBtn) {
        EmptyFragment emptyFragment = new EmptyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("emptyFragmentDrawableId", drawableId);
        bundle.putString("emptyFragmentTitleId", title);
        bundle.putString("emptyFragmentSubtitleId", subtitle);
        bundle.putBoolean("hideContinueShoppingBtn", hideContinueShoppingBtn);
        emptyFragment.setArguments(bundle);
        return emptyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_empty, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // False when the three-argument factory was used, because that key is absent from the
        // bundle.
        binding.setHideAction(getArguments().getBoolean("hideContinueShoppingBtn"));
        // The drawable id is handed to the layout through setImageResId.
        binding.setImageResId(getArguments().getInt("emptyFragmentDrawableId"));
        binding.setTitle(getArguments().getString("emptyFragmentTitleId"));
        binding.setSubtitle(getArguments().getString("emptyFragmentSubtitleId"));
        binding.setHandler(new EmptyViewModel());
    }
}

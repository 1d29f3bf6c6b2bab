/*
 * Shows the end drawer header for a signed-out customer. The layout's actions go through a
 * NavHeaderLoggedoutHandler bound in onCreateView. Activity results reaching this fragment are
 * forwarded to a new handler built on the same fragment, so any state kept by the bound handler is
 * not seen by the one that gets the result.
 */
package com.lorvilia.mobikul.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.NavEndHeaderLoggedoutBinding;
import com.lorvilia.mobikul.handler.NavHeaderLoggedoutHandler;

/**
 *
 * Fragment which build Loggedout End Nav Drawer
 *
 */
public class NavDrawerLoggedoutFragment extends Fragment {

    private NavEndHeaderLoggedoutBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout
                .custom_nav_end_header_loggedout, container, false);
        binding.setHandler(new NavHeaderLoggedoutHandler(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("DEBUG", "onActivityResult: " + data);
        // super.onActivityResult is not called; the result goes only to the handler's own
        // onActivityResult.
        new NavHeaderLoggedoutHandler(this).onActivityResult(requestCode, resultCode, data);
    }
}

package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.CmsPageDetailsActivity;

/**
 * A CMS link of the start drawer opens that page.
 */
public class CmsPageListener {

    public void onItemClick(View view, int cmsPageId) {
        Intent intent = new Intent(view.getContext(), CmsPageDetailsActivity.class);
        intent.putExtra("cmsPageId", cmsPageId);
        view.getContext().startActivity(intent);
    }
}

/*
 * Fills the drawer's category list as an expandable list: each CategoriesData is a group row and
 * its children are SubCategory rows, with the ExpandableRecyclerAdapter superclass handling
 * expansion. The library's create and bind callbacks forward to public create and bind methods
 * that inflate the two row layouts and set data-binding variables. A group row either opens a
 * category screen directly or expands, loads a thumbnail matched by category id from a separate
 * image list, and slides in from alternating sides. Sub-category taps go to a
 * SubCategoryClickHandler built with the child's position.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.databinding.CategoriesBindingBase;
import com.lorvilia.mobikul.databinding.SubCategoryBinding;
import com.lorvilia.mobikul.handler.SubCategoryClickHandler;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.model.catalog.CategoriesData;
import com.lorvilia.mobikul.model.catalog.CategoriesImageData;
import com.lorvilia.mobikul.model.catalog.SubCategory;

import java.util.List;

public class CategoryExpandableAdapter extends com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter {
    /**
     * Held per adapter instance. The static CategoryViewHolder reads the context from its own view.
     */
    private Context appContext;
    /**
     * Flipped on every bindCategory call, so slide direction follows bind order rather than group
     * position: the first row bound slides from the left, the next from the right, and so on.
     */
    private boolean animateFromLeft = true;
    private List<CategoriesData> categories;
    /**
     * Thumbnail source for group rows, matched to categories by id in getCategoryThumbnail, so its
     * order need not follow the category list.
     */
    private List<CategoriesImageData> categoryImages;

    /**
     * The fields hold the caller's lists as given, so later changes to them show up at the next
     * bind.
     */
    public CategoryExpandableAdapter(Context context, List<CategoriesData> categories, List<CategoriesImageData> categoryImages) {
        // The same category list is handed to the superclass as groups and also kept here.
        super(categories);
        this.appContext = context;
        this.categories = categories;
        this.categoryImages = categoryImages;
    }

    @Override
    public com.bignerdranch.expandablerecyclerview.ParentViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    @Override
    public void onBindChildViewHolder(com.bignerdranch.expandablerecyclerview.ChildViewHolder holder, int groupPosition, int childPosition, Object child) {
        // The cast holds because onCreateChildViewHolder only returns SubCategoryViewHolder and
        // the child objects are the SubCategory entries of each group.
        bindSubCategory((SubCategoryViewHolder) holder, groupPosition, childPosition, (SubCategory) child);
    }

    @Override
    public void onBindParentViewHolder(com.bignerdranch.expandablerecyclerview.ParentViewHolder holder, int groupPosition, com.bignerdranch.expandablerecyclerview.model.Parent group) {
        bindCategory((CategoryViewHolder) holder, groupPosition, (CategoriesData) group);
    }

    @Override
    public com.bignerdranch.expandablerecyclerview.ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return createSubCategoryViewHolder(parent, viewType);
    }

    public CategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(appContext).inflate(R.layout.item_drawer_start_category, parent, false);
        return new CategoryViewHolder(view);
    }

    public SubCategoryViewHolder createSubCategoryViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(appContext).inflate(R.layout.item_drawer_start_subcategory, parent, false);
        return new SubCategoryViewHolder(view);
    }

    /**
     * Sets the category on the binding, picks the click behaviour from the number of children,
     * applies the binding at once, loads the thumbnail if one is found and finally plays the
     * slide-in animation.
     */
    public void bindCategory(final CategoryViewHolder holder, final int groupPosition, CategoriesData categoriesData) {
        final CategoriesData category = categoriesData;
        holder.binding.setCategories(category);
        // Categories without children open directly instead of expanding; a recycled row of a
        // parent category gets its expand click back.
        if (category.getChildren().size() == 0) {
            holder.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The target activity class comes from the application object, so appContext's
                    // application context must be a MobikulApplication; the id and name travel as
                    // the extras categoryId and categoryName.
                    Intent intent = new Intent(appContext, ((MobikulApplication) appContext.getApplicationContext()).getCategoryActivityClass());
                    intent.putExtra("categoryId", category.getCategoryId());
                    intent.putExtra("categoryName", category.getName());
                    // The drawer close that follows casts the tapped view's context to
                    // HomeActivity, so this click only works inside that activity.
                    appContext.startActivity(intent);
                    ((HomeActivity) view.getContext()).binding.drawerLayout.closeDrawers();
                }
            });
        } else {
            // Hands row taps to the holder's onClick, which toggles the group and swaps the arrow
            // icon.
            holder.setMainItemClickToExpand();
        }
        holder.binding.executePendingBindings();
        try {
            // The lookup scans the image list up to three times; a null or empty thumbnail skips
            // both the shimmer and the image request.
            if (getCategoryThumbnail(category.getCategoryId()) != null && getCategoryThumbnail(category.getCategoryId()).length() > 0) {
                // The shimmer is stopped only in the onSuccess callback below.
                holder.binding.shimmerLayout.startShimmerAnimation();
                Picasso.with(appContext)
                        .load(getCategoryThumbnail(category.getCategoryId()))
                        .placeholder(R.drawable.place_holder)
                        .into(holder.binding.imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                holder.binding.shimmerLayout.stopShimmerAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        });
            }
        } catch (Exception e) {
            // An exception from the lookup or the image request is printed, and binding still goes
            // on to the animation.
            e.printStackTrace();
        }

        // Alternate the slide-in direction between rows
        if (animateFromLeft) {
            animateFromLeft = false;
            AppUtils.playAnimation(holder.itemView, groupPosition, android.R.anim.slide_in_left, appContext);
        } else {
            animateFromLeft = true;
            AppUtils.playAnimation(holder.itemView, groupPosition, R.anim.slide_in_right, appContext);
        }

    }

    /**
     * The click handler is given childPosition, the index within the group, rather than the child
     * object or an adapter position.
     */
    public void bindSubCategory(SubCategoryViewHolder holder, int groupPosition, int childPosition, SubCategory child) {
        holder.binding.setSubCategory(child);
        holder.binding.setListener(new SubCategoryClickHandler(appContext, childPosition));
        holder.binding.executePendingBindings();
    }

    /**
     * Linear scan returning the thumbnail of the first image whose id equals categoryId, or null
     * when none matches; an empty list gives null.
     */
    private String getCategoryThumbnail(int categoryId) {
        final List<CategoriesImageData> categoryImages = this.categoryImages;
        for (CategoriesImageData categoryImage : categoryImages) {
            if (categoryImage.getId() == categoryId) {
                return categoryImage.getThumbnail();
            }
        }
        return null;
    }

    static class SubCategoryViewHolder extends com.bignerdranch.expandablerecyclerview.ChildViewHolder {
        private final SubCategoryBinding binding;

        private SubCategoryViewHolder(View itemView) {
            super(itemView);
            // The cast depends on the row having been inflated from item_drawer_start_subcategory.
            binding = (SubCategoryBinding) DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Group row. Its click handler reads the context from its own row view.
     */
    static class CategoryViewHolder extends com.bignerdranch.expandablerecyclerview.ParentViewHolder {
        private CategoriesBindingBase binding;

        private CategoryViewHolder(View itemView) {
            super(itemView);
            binding = (CategoriesBindingBase) DataBindingUtil.bind(itemView);
        }

        // Swaps the arrow icon on expand/collapse, mirrored for Arabic
        @Override
        public void onClick(View v) {
            // super.onClick runs the library's expand or collapse first, so isExpanded below
            // reports the new state: expanded shows the down arrow, collapsed the side arrow.
            super.onClick(v);
            if (isExpanded()) {
                // Store code "ar" puts the arrow in the left drawable slot; any other code puts it
                // in the right slot.
                if (DeviceInfo.getStoreCode(itemView.getContext()).equals("ar")) {
                    binding.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vector_down_arrow_wrapper, 0, 0, 0);
                } else {
                    binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vector_down_arrow_wrapper, 0);
                }
            } else if (DeviceInfo.getStoreCode(itemView.getContext()).equals("ar")) {
                binding.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vector_side_arrow_wrapper, 0, 0, 0);
            } else {
                binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vector_side_arrow_wrapper, 0);
            }
        }
    }
}

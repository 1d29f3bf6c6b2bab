/*
 * Binds the create-review form. It copies the nickname, summary and comment from the review data
 * into three edit fields, and inverse listeners write edits back. Each input layout gets a
 * required-field error from the data's validation flags, and the rating list and divider show or
 * hide on the new-review flag. Setters and observed-field notifications OR bits into mDirtyFlags
 * and request a rebind; executeBindings takes and clears those bits, then updates only the views
 * whose bits are set. The submit button goes through a ClickHandler to onClick, which passes the
 * current data and product id to the handler.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.ReviewSubmitHandler;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.product.CreateReviewData;

public class CreateReviewFormBinding extends CreateReviewBinding implements ClickHandler.ClickCallback {

    /**
     * Both are null: the layout has no included layouts and no views located by id alone, so the
     * ten views arrive in objs by their binding index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ScrollView scrollView;
    private final View dividerView;
    private final android.support.design.widget.TextInputEditText nickNameEdit;
    private final android.support.design.widget.TextInputEditText summaryEdit;
    private final android.support.design.widget.TextInputEditText commentEdit;
    private final android.widget.Button submitButton;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Inverse binding for the nickname edit: on each text change it copies the edit's text into
     * reviewData. It does nothing while no reviewData is set, so text typed before setReviewData
     * is not stored.
     */
    private InverseBindingListener nickNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nickNameEditCallbackVal = TextViewBindingAdapter.getTextString(nickNameEdit);
            CreateReviewData reviewDataPojoNickName = reviewData;
            boolean reviewDataJavaLangObjectNull = (reviewDataPojoNickName) != (null);
            if (reviewDataJavaLangObjectNull) {
                reviewDataPojoNickName.setNickName(nickNameEditCallbackVal);
            }
        }
    };
    /**
     * Same write-back as the nickname listener, into the summary.
     */
    private InverseBindingListener summaryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String summaryEditCallbackVal = TextViewBindingAdapter.getTextString(summaryEdit);
            CreateReviewData reviewDataPojoSummary = reviewData;
            boolean reviewDataJavaLangObjectNull = (reviewDataPojoSummary) != (null);
            if (reviewDataJavaLangObjectNull) {
                reviewDataPojoSummary.setSummary(summaryEditCallbackVal);
            }
        }
    };
    /**
     * Same write-back, into the comment.
     */
    private InverseBindingListener commentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String commentEditCallbackVal = TextViewBindingAdapter.getTextString(commentEdit);
            CreateReviewData reviewDataPojoComment = reviewData;
            boolean reviewDataJavaLangObjectNull = (reviewDataPojoComment) != (null);
            if (reviewDataJavaLangObjectNull) {
                reviewDataPojoComment.setComment(commentEditCallbackVal);
            }
        }
    };
    /**
     * Dirty bits: 0x1 means reviewData was replaced or notified as a whole, 0x2 handler, 0x4
     * productId, 0x8 isNewReview, 0x10 nickname, 0x20 summary, 0x40 comment and 0x80 a full pass.
     * The starting value -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * objs holds the ten views by index: 0 scroll view, 1 rating list, 2 divider, 3 and 4 nickname
     * layout and edit, 5 and 6 summary, 7 and 8 comment, 9 submit button.
     */
    private CreateReviewFormBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 1, (android.support.design.widget.TextInputLayout) objs[7], (android.support.design.widget.TextInputLayout) objs[3], (android.support.v7.widget.RecyclerView) objs[1], (android.support.design.widget.TextInputLayout) objs[5]);
        this.commentLayout.setTag(null);
        this.scrollView = (ScrollView) objs[0];
        this.scrollView.setTag(null);
        this.dividerView = (View) objs[2];
        this.dividerView.setTag(null);
        this.nickNameEdit = (TextInputEditText) objs[4];
        this.nickNameEdit.setTag(null);
        this.summaryEdit = (TextInputEditText) objs[6];
        this.summaryEdit.setTag(null);
        this.commentEdit = (TextInputEditText) objs[8];
        this.commentEdit.setTag(null);
        this.submitButton = (Button) objs[9];
        this.submitButton.setTag(null);
        this.nickNameLayout.setTag(null);
        this.ratingRecyclerView.setTag(null);
        this.summaryLayout.setTag(null);
        setRootTag(root);
        // Id 1 comes back to onClick as sourceId; onClick does not check it, because the submit
        // button is the only view using this listener.
        clickListener = new ClickHandler(this, 1);
        // Must come after every view field is assigned, because it schedules the first
        // executeBindings, which reads them.
        invalidateAll();
    }

    public CreateReviewFormBinding(DataBindingComponent bindingComponent, View root) {
        // Ten is the number of views mapped, matching indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x80 is enough for a full pass, since every mask tested in
            // executeBindings includes 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed; executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(ReviewSubmitHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // 0x2 is in no mask tested by executeBindings, so a new handler updates no view;
            // onClick reads the handler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProductId(Integer productId) {
        this.productId = productId;
        synchronized (this) {
            // 0x4 marks the productId as changed. It is bound to no view and is only passed on
            // submit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setReviewData(CreateReviewData reviewData) {
        // Watches reviewData as local field 0, so its property notifications arrive in
        // onFieldChange.
        updateRegistration(0, reviewData);
        this.reviewData = reviewData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setIsNewReview(Boolean isNewReview) {
        this.isNewReview = isNewReview;
        synchronized (this) {
            // 0x8 only drives the visibility of the rating list and divider.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only reviewData is registered, as field 0; any other id returns false and causes no
            // rebind.
            case 0 :
                return onReviewDataChanged((CreateReviewData) object, fieldId);
        }
        return false;
    }

    private boolean onReviewDataChanged(CreateReviewData ReviewData, int fieldId) {
        // Id 0 covers a whole-object change and sets 0x1, which reruns every reviewData binding,
        // including the validation errors. Ids 66, 101 and 113 set the nickname, summary or
        // comment bit, which redraws only that text. Returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 101) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 113) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewSubmitHandler handler = this.handler;
        Integer productId = this.productId;
        CreateReviewData reviewData = this.reviewData;
        java.lang.Boolean isNewReview = this.isNewReview;

        java.lang.String reviewDataNickName = null;
        boolean reviewDataIsCommentValidated = false;
        java.lang.String reviewDataComment = null;
        boolean reviewDataIsSummaryValidated = false;
        int isNewReviewViewVISIBLEViewGONE = 0;
        java.lang.String commentLayoutJavaLangObjectCommentLayoutGetResourcesGetStringRid = null;
        boolean reviewDataIsNickNameValidated = false;
        java.lang.String summaryLayoutJavaLangObjectSummaryLayoutGetResourcesGetStringRid_1 = null;
        java.lang.String reviewDataSummary = null;
        java.lang.String nickNameLayoutJavaLangObjectNickNameLayoutGetResourcesGetStringRid = null;

        // 0xf1 is the union of every reviewData-derived bit: 0x1, 0x10, 0x20, 0x40 and 0x80.
        if ((dirtyFlags & 0xf1L) != 0) {


            // The comment text is read on its own bit, on a whole-object change or on a full pass;
            // a null reviewData gives null text.
            if ((dirtyFlags & 0xc1L) != 0) {
                reviewDataComment = ((reviewData) != (null) ? reviewData.getComment() : null);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                reviewDataNickName = ((reviewData) != (null) ? reviewData.getNickName() : null);

            }


            // Validation flags are reread only on 0x1 or 0x80, not on single-field notifications.
            // With no reviewData all three flags stay false, so each layout gets the
            // required-field message.
            if (((dirtyFlags & 0x81L) != 0)) {

                if ((reviewData) != (null)) {
                    reviewDataIsCommentValidated = reviewData.isCommentValidated();
                    reviewDataIsNickNameValidated = reviewData.isNickNameValidated();
                    reviewDataIsSummaryValidated = reviewData.isSummaryValidated();
                }

                if ((dirtyFlags & 0x81L) != 0) {
                    if (reviewDataIsCommentValidated) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (reviewDataIsNickNameValidated) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                if ((dirtyFlags & 0x81L) != 0) {
                    if (reviewDataIsSummaryValidated) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // a single space clears the error of a validated field
                commentLayoutJavaLangObjectCommentLayoutGetResourcesGetStringRid = ((reviewDataIsCommentValidated) ? " " : commentLayout.getResources().getString(R.string.msg_this_is_a_required_field));
                nickNameLayoutJavaLangObjectNickNameLayoutGetResourcesGetStringRid = ((reviewDataIsNickNameValidated) ? " " : nickNameLayout.getResources().getString(R.string.msg_this_is_a_required_field));

                summaryLayoutJavaLangObjectSummaryLayoutGetResourcesGetStringRid_1 = ((reviewDataIsSummaryValidated) ? " " : summaryLayout.getResources().getString(R.string.msg_this_is_a_required_field));
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                reviewDataSummary = ((reviewData) != (null) ? reviewData.getSummary() : null);
            }
        }
        // A null isNewReview unboxes to false, so the rating list and divider stay GONE until the
        // flag is set true.
        if ((dirtyFlags & 0x88L) != 0) {
            boolean isNewReviewBoolean = safeUnbox(isNewReview);
            if ((dirtyFlags & 0x88L) != 0) {
                if (isNewReviewBoolean) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            isNewReviewViewVISIBLEViewGONE = ((isNewReviewBoolean) ? View.VISIBLE : View.GONE);
        }
        // Uses the same 0x81 mask that computed the three strings, so the strings are never
        // applied while still null.
        if ((dirtyFlags & 0x81L) != 0) {
            ImageLoader.setInputError(this.commentLayout, commentLayoutJavaLangObjectCommentLayoutGetResourcesGetStringRid, false);
            ImageLoader.setInputError(this.nickNameLayout, nickNameLayoutJavaLangObjectNickNameLayoutGetResourcesGetStringRid, false);
            ImageLoader.setInputError(this.summaryLayout, summaryLayoutJavaLangObjectSummaryLayoutGetResourcesGetStringRid_1, false);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.dividerView.setVisibility(isNewReviewViewVISIBLEViewGONE);
            this.ratingRecyclerView.setVisibility(isNewReviewViewVISIBLEViewGONE);
        }
        // The nickname text is pushed on 0x91, so a nickname notification rewrites only this edit.
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameEdit, reviewDataNickName);
        }
        // Text watchers and the click listener are attached only when 0x80 is set by
        // invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nickNameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nickNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.summaryEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, summaryWatcher);
            TextViewBindingAdapter.setTextWatcher(this.commentEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, commentWatcher);
            this.submitButton.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.summaryEdit, reviewDataSummary);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.commentEdit, reviewDataComment);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        // Fields are read at click time, so the latest productId and reviewData are submitted, even
        // if they are null. Without a handler the click is ignored.
        Integer productIdPojo = productId;
        ReviewSubmitHandler handler = this.handler;
        CreateReviewData reviewDataPojo = reviewData;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.submitReview(callbackView, reviewDataPojo, productIdPojo);
        }
    }

}

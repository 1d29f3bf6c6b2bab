/*
 * Holds the review form's nickname, summary and comment as observable data-binding properties, and
 * each setter notifies its own property. isFormValidated checks all three together, stores a pass
 * flag for each field and then refreshes every binding.
 */
package com.lorvilia.mobikul.model.product;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * @Class   :   CreateReviewData
 * Text typed into the write-a-review form. A field shows its required-field error only after
 * isFormValidated found it empty.
 */

public class CreateReviewData extends BaseObservable {

    private String nickName = "";
    private String summary = "";
    private String comment = "";
    /**
     * Setters never reset these flags, so a flag keeps its last result until isFormValidated runs
     * again.
     */
    private boolean nickNameValidated = true;
    private boolean summaryValidated = true;
    private boolean commentValidated = true;

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(final String nickName) {
        this.nickName = nickName;
        // Passes the binding id for this property, so only views bound to it refresh.
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getSummary() {
        return summary;
    }

    public void setSummary(final String summary) {
        this.summary = summary;
        notifyPropertyChanged(101);
    }

    @Bindable
    public String getComment() {
        return comment;
    }

    public void setComment(final String comment) {
        this.comment = comment;
        notifyPropertyChanged(113);
    }

    public boolean isNickNameValidated() {
        return nickNameValidated;
    }

    public boolean isSummaryValidated() {
        return summaryValidated;
    }

    public boolean isCommentValidated() {
        return commentValidated;
    }

    /**
     * Every field must hold more than blanks. The error texts of all fields are refreshed.
     */
    public boolean isFormValidated(final Context context) {
        // trim means blanks alone fail: "  " gives false, while " ok " passes.
        nickNameValidated = nickName != null && !nickName.trim().isEmpty();
        summaryValidated = summary != null && !summary.trim().isEmpty();
        commentValidated = comment != null && !comment.trim().isEmpty();
        // notifyChange refreshes all properties, which reaches the three flag getters even though
        // they carry no @Bindable.
        notifyChange();
        return nickNameValidated && summaryValidated && commentValidated;
    }
}

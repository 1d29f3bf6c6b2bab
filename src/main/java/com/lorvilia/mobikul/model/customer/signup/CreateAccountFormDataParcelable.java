/*
 * Holds no fields, so parcelling an instance moves no data: writeToParcel writes nothing and the
 * Parcel constructor reads nothing. Any field added later must be written and read in the same
 * order by both.
 */
package com.lorvilia.mobikul.model.customer.signup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Class   :   CreateAccountFormDataParcelable
 * Sign-up data handed to the create-account form by a social sign-in.
 */

public class CreateAccountFormDataParcelable implements Parcelable {

    /**
     * Used by CREATOR to rebuild an instance; it reads nothing because writeToParcel wrote
     * nothing.
     */
    protected CreateAccountFormDataParcelable(final Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
    }

    public static final Creator<CreateAccountFormDataParcelable> CREATOR = new Creator<CreateAccountFormDataParcelable>() {
        @Override
        public CreateAccountFormDataParcelable createFromParcel(final Parcel in) {
            return new CreateAccountFormDataParcelable(in);
        }

        @Override
        public CreateAccountFormDataParcelable[] newArray(final int size) {
            return new CreateAccountFormDataParcelable[size];
        }
    };
}

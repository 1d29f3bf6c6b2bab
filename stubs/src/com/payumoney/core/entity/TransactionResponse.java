// Stand-in for com.payumoney.core.entity.TransactionResponse from the PayUmoney payment SDK, a billing
// service that no registry serves. It is the outcome the payment flow hands back to the calling
// activity: a status, the gateway's raw answer and a message. The stand-in flow only ever makes FAILED.
package com.payumoney.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionResponse implements Parcelable {

    public enum TransactionStatus {
        SUCCESSFUL,
        FAILED
    }

    public static final Creator<TransactionResponse> CREATOR = new Creator<TransactionResponse>() {
        @Override
        public TransactionResponse createFromParcel(Parcel source) {
            return new TransactionResponse(
                    TransactionStatus.valueOf(source.readString()), source.readString(), source.readString());
        }

        @Override
        public TransactionResponse[] newArray(int size) {
            return new TransactionResponse[size];
        }
    };

    private final TransactionStatus transactionStatus;
    private final String payuResponse;
    private final String message;

    public TransactionResponse(TransactionStatus transactionStatus, String payuResponse, String message) {
        this.transactionStatus = transactionStatus;
        this.payuResponse = payuResponse;
        this.message = message;
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public String getPayuResponse() {
        return payuResponse;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionStatus.name());
        dest.writeString(payuResponse);
        dest.writeString(message);
    }
}

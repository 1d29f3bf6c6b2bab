/*
 * Base RxJava observer for API calls made from a BaseActivity. It hands each subscription to the
 * activity's compositeDisposable so the activity can dispose it, hides the loading indicator when
 * a result arrives, and passes errors to ErrorHandler. The context must be a BaseActivity, or
 * onSubscribe and onError throw ClassCastException.
 */
package com.lorvilia.mobikul.connection;

import android.content.Context;

import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.LoadingHelper;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ApiObserver<T> implements Observer<T>, Subscriber<T> {
    private Context context;

    public ApiObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ((BaseActivity) context).compositeDisposable.add(d);
    }

    @Override
    public void onNext(T t) {
        LoadingHelper.hideLoading(context);
    }

    @Override
    public void onSubscribe(Subscription s) {}

    @Override
    public void onError(Throwable t) {
        ErrorHandler.handleError(t, (BaseActivity) context);
    }

    @Override
    public void onComplete() {

    }
}

package com.xdlm.basemodule.request;

import com.xdlm.basemodule.mode.HttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Replacement of the maker's base module: code 200 hands the data to onSuccess, another code or
 * an error goes to onFailure with the message; onComplete(success) follows either way.
 */
public abstract class BaseObserver<T> implements Observer<HttpResult<T>> {
    private boolean success;

    public abstract void onSuccess(T t);

    public abstract void onFailure(int code, Throwable e);

    public void onComplete(boolean isSuccess) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResult<T> result) {
        if (result.getCode() == 200) {
            success = true;
            onSuccess(result.getData());
        } else {
            onFailure(result.getCode(), new Throwable(result.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(-1, e);
        onComplete(false);
    }

    @Override
    public void onComplete() {
        onComplete(success);
    }
}

/*
 * Base RxJava observer that hands each item to onSuccess and turns errors into onFailure calls,
 * keeping its upstream Disposable so the subscription can be cancelled through the observer
 * itself. API refusals keep their server code and message; any other error becomes NETWORK_ERROR
 * with a fixed retry message, and the default onFailure shows it as a short toast.
 */
package me.androidlibrary.base;

import android.content.Context;
import android.widget.Toast;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public abstract class BaseObserver<T> implements Observer<T>, Disposable {
    public static final int NETWORK_ERROR = -1;
    private final AtomicReference<Disposable> upstream = new AtomicReference<>();
    private Context context;

    public BaseObserver(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(T t);

    public void onFailure(int code, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first upstream; a later one is disposed, and if dispose ran
        // before onSubscribe the arriving upstream is disposed at once.
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof BaseResponse.ApiException) {
            onFailure(((BaseResponse.ApiException) e).code, e.getMessage());
        } else {
            onFailure(NETWORK_ERROR, "网络异常，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}

/*
 * Holds a view reference and collects the subscriptions a presenter starts, so detachView can drop
 * the view and cancel them together.
 */
package me.androidlibrary.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V> {
    protected Context context;
    private V view;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void register(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void detachView() {
        view = null;
        // clear disposes every registered subscription but leaves the container usable, so
        // register still works after a detach.
        compositeDisposable.clear();
    }
}

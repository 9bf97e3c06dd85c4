/*
 * Stand-in for RxLife (com.rxjava.rxlife, not served): an Observable bound to a lifecycle owner.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class ObservableLife<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /** Must be called on the main thread, as the owner's lifecycle is. */
    public void subscribe(Observer<? super T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        upstream.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            disposable.dispose();
                            lifecycle.removeObserver(this);
                        }
                    }
                }))
                .subscribe(observer);
    }
}

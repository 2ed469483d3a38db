package com.lanretix.selfcare.client.util;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Holds subscriptions that must end together, for screens that subscribe to app-wide streams.
 */
public class DisposableManager {

    private static final CompositeDisposable disposables = new CompositeDisposable();

    public static void add(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Disposes every subscription added so far. Later add calls are accepted again.
     */
    public static void dispose() {
        disposables.clear();
    }
}

/*
 * Holds a CompositeSubscription that collects RxJava subscriptions so they can be cancelled
 * together. getInstance returns a new, separate instance on each call. clearSubscription cancels
 * the held subscriptions and keeps the container usable. unSubscription closes it for good, after
 * which any subscription added is unsubscribed at once.
 */
package com.obnolia.ja79ds.network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RxUtils {
    private CompositeSubscription compositeSubscription;

    private RxUtils() {
        compositeSubscription = new CompositeSubscription();
    }

    public static RxUtils getInstance() {
        return new RxUtils();
    }

    public void clearSubscription() {
        if (null != compositeSubscription && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.clear();
        }
    }

    public void unSubscription() {
        if (null != compositeSubscription && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    public void addSubscription(Subscription subscription) {
        if (compositeSubscription != null)
            compositeSubscription.add(subscription);
    }

}

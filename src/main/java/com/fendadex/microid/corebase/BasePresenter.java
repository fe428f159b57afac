package com.fendadex.microid.corebase;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the running requests. A result reaches the view only while it is
 * attached; detaching drops the view and the requests, and the presenter can be attached again.
 */
public class BasePresenter<V extends BaseView> {

    protected V view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        subscriptions.clear();
    }

    protected boolean isViewAttached() {
        return view != null;
    }

    protected void addToSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    protected void showProgress() {
        if (isViewAttached()) view.showProgress();
    }

    protected boolean showContent() {
        if (!isViewAttached()) return false;
        view.showContent();
        return true;
    }

    protected void showError(String message) {
        if (isViewAttached()) view.showError(message);
    }
}

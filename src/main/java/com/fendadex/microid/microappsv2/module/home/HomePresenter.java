/*
 * Asks CompanyApi for a company's gallery images on an IO thread and tells the attached HomeView,
 * on the main thread, only whether any came back. The Subscription goes to BasePresenter's
 * addToSubscription.
 */
package com.fendadex.microid.microappsv2.module.home;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Tells Home whether the operator's gallery has images. A failed request counts as none, so the
 * drawer still shows its other items.
 */
public class HomePresenter extends BasePresenter<HomeView> {

    private final CompanyApi companyApi;

    @Inject
    HomePresenter(CompanyApi companyApi) {
        this.companyApi = companyApi;
    }

    void getGalleryImages(String companyCode) {
        addToSubscription(companyApi.getGalleryImages(companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(images -> {
                    // isViewAttached covers a view that detached while the request ran. An empty
                    // list reports false.
                    if (isViewAttached()) view.haveImages(!images.isEmpty());
                }, new ErrorAction() {
                    @Override protected void handleError(Throwable e) {
                        // The error is logged and then reported the same way as an empty gallery.
                        Timber.e(e);
                        if (isViewAttached()) view.haveImages(false);
                    }
                }));
    }
}

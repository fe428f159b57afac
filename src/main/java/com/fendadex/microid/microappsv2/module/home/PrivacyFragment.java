/*
 * Fetches the privacy policy text for this app's site domain through CompanyApi and shows it in
 * the layout's text view, or shows an error state if it fails. The request starts in onReady, runs
 * on an IO thread and delivers on the main thread. Its Subscription is kept so destroyPresenter
 * can cancel it.
 */
package com.fendadex.microid.microappsv2.module.home;

import android.widget.TextView;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.corebase.ErrorAction;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microappsv2.App;
import com.fendadex.microid.microappsv2.R;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The operator's privacy policy.
 */
public class PrivacyFragment extends ViewStateFragment {

    /**
     * Set by initDependencies through the app component before the request is made.
     */
    @Inject CompanyApi companyApi;
    private Subscription subscription;

    @Override protected int getContentLayout() {
        return R.layout.layout_text_page;
    }

    @Override protected void initDependencies() {
        App.get(getContext()).getComponent().inject(this);
    }

    @Override protected void initViews() {
    }

    @Override protected void onReady() {
        // Looked up before subscribing so the result can go straight to setText as a method
        // reference.
        TextView tvPrivacy = getView().findViewById(R.id.tv_text_page);
        subscription = companyApi.getPrivacy(App.siteDomain(getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tvPrivacy::setText, new ErrorAction() {
                    @Override protected void handleError(Throwable e) {
                        // The message is fixed, so the cause of the failure is not shown.
                        showError("Could not load the privacy policy");
                    }
                });
    }

    @Override protected void destroyPresenter() {
        // The field is null when onReady never ran, so the check avoids a crash on early teardown.
        if (subscription != null) subscription.unsubscribe();
    }
}

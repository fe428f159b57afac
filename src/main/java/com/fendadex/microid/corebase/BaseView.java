package com.fendadex.microid.corebase;

/**
 * What every screen shows for a presenter: progress, content, an error or an empty state, a toast.
 */
public interface BaseView {

    void showProgress();

    void showContent();

    void showError(String message);

    void showEmpty(String message);

    void showToast(String message);

    void toggleAsyncProgress(boolean show);
}

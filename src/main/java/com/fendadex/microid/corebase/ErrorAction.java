package com.fendadex.microid.corebase;

import rx.functions.Action1;

/**
 * The error callback of a request: hands the throwable to handleError.
 */
public abstract class ErrorAction implements Action1<Throwable> {

    @Override
    public void call(Throwable throwable) {
        handleError(throwable);
    }

    protected abstract void handleError(Throwable throwable);
}

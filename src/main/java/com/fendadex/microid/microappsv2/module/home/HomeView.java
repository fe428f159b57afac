/*
 * Callback through which HomePresenter reports whether the gallery holds any images.
 */
package com.fendadex.microid.microappsv2.module.home;

import com.fendadex.microid.corebase.BaseView;

public interface HomeView extends BaseView {

    void haveImages(Boolean haveImage);
}

/*
 * Dagger factory for the argument-free MantisPgPRBFPresenter. create always returns one shared
 * factory, while get builds a new presenter on every call.
 */
package com.fendadex.microid.coreuiV2.mantispgcheckout;

import dagger.internal.Factory;

public final class MantisPgPRBFPresenter_Factory implements Factory<MantisPgPRBFPresenter> {
  private static final MantisPgPRBFPresenter_Factory INSTANCE = new MantisPgPRBFPresenter_Factory();

  @Override
  public MantisPgPRBFPresenter get() {
    return new MantisPgPRBFPresenter();
  }

  public static MantisPgPRBFPresenter_Factory create() {
    return INSTANCE;
  }
}

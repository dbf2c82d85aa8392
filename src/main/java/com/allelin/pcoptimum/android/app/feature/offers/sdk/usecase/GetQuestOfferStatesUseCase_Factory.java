/*
 * Supplies dependency-free GetQuestOfferStatesUseCase objects, a new one per get(), through one
 * shared factory instance.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

public final class GetQuestOfferStatesUseCase_Factory implements Factory<GetQuestOfferStatesUseCase> {
  @Override
  public GetQuestOfferStatesUseCase get() {
    return newInstance();
  }

  public static GetQuestOfferStatesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetQuestOfferStatesUseCase newInstance() {
    return new GetQuestOfferStatesUseCase();
  }

  /**
   * Lazily creates the shared factory the first time create() reads INSTANCE. JVM class
   * initialization runs this only once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final GetQuestOfferStatesUseCase_Factory INSTANCE = new GetQuestOfferStatesUseCase_Factory();
  }
}

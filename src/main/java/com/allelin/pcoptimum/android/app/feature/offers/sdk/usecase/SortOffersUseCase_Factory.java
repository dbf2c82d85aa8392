/*
 * Supplies SortOffersUseCase with no dependencies: create() returns one lazily made shared
 * factory, and each get() or newInstance() call constructs a new sorter.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

public final class SortOffersUseCase_Factory implements Factory<SortOffersUseCase> {
  @Override
  public SortOffersUseCase get() {
    return newInstance();
  }

  public static SortOffersUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortOffersUseCase newInstance() {
    return new SortOffersUseCase();
  }

  private static final class InstanceHolder {
    private static final SortOffersUseCase_Factory INSTANCE = new SortOffersUseCase_Factory();
  }
}

/*
 * Supplies IsQuestNonSequentialUseCase, which needs no dependencies; create() returns one shared
 * factory, while get() and newInstance() construct a new use case on every call.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

public final class IsQuestNonSequentialUseCase_Factory implements Factory<IsQuestNonSequentialUseCase> {
  @Override
  public IsQuestNonSequentialUseCase get() {
    return newInstance();
  }

  public static IsQuestNonSequentialUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsQuestNonSequentialUseCase newInstance() {
    return new IsQuestNonSequentialUseCase();
  }

  /**
   * INSTANCE is created only when create() first reads it, through JVM class initialization, which
   * is thread-safe.
   */
  private static final class InstanceHolder {
    private static final IsQuestNonSequentialUseCase_Factory INSTANCE = new IsQuestNonSequentialUseCase_Factory();
  }
}

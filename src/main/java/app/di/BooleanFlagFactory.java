/*
 * Exposes the module's isLoggingEnabled result as an injectable Boolean, read again on each get().
 */
package app.di;

import dagger.internal.Factory;

public final class BooleanFlagFactory implements Factory<Boolean> {
  private final NetworkBindingsModule module;

  public BooleanFlagFactory(NetworkBindingsModule module) {
    this.module = module;
  }

  public static BooleanFlagFactory create(NetworkBindingsModule module) {
    return new BooleanFlagFactory(module);
  }

  /**
   * Returns a primitive, so no null check is made here; get() boxes the value.
   */
  public static boolean provideDebugFlag(NetworkBindingsModule instance) {
    return instance.isLoggingEnabled();
  }

  @Override
  public Boolean get() {
    return provideDebugFlag(module);
  }
}

/*
 * Provides PcoDispatchers from StorageModule.provideDispatchers, which takes no inputs.
 * RealmQueryFactory takes PcoDispatchers as its second input.
 */
package app.di;

import app.dispatchers.PcoDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemaFactory implements Factory<PcoDispatchers> {
  private final StorageModule module;

  public SchemaFactory(StorageModule module) {
    this.module = module;
  }

  public static SchemaFactory create(StorageModule module) {
    return new SchemaFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static PcoDispatchers provideSchema(StorageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchers());
  }

  @Override
  public PcoDispatchers get() {
    return provideSchema(module);
  }
}

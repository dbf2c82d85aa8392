/*
 * Supplies the OkHttp ConnectionPool that OkHttpClientFactory takes, by calling
 * createConnectionPool on NetworkBindingsModule with no other inputs.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.ConnectionPool;

public final class ConnectionPoolFactory implements Factory<ConnectionPool> {
  private final NetworkBindingsModule module;

  public ConnectionPoolFactory(NetworkBindingsModule module) {
    this.module = module;
  }

  public static ConnectionPoolFactory create(NetworkBindingsModule module) {
    return new ConnectionPoolFactory(module);
  }

  /**
   * Each call asks the module again; a null pool raises NullPointerException.
   */
  public static ConnectionPool provideConnectionPool(NetworkBindingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createConnectionPool());
  }

  @Override
  public ConnectionPool get() {
    return provideConnectionPool(module);
  }
}

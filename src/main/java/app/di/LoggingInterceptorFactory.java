/*
 * Builds the HttpLoggingInterceptor that OkHttpClientFactory takes, by passing the injected
 * Boolean flag to NetworkModule.provideLoggingInterceptor.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  /**
   * If this provider returns a null Boolean, get() throws NullPointerException when it unboxes the
   * value into provideLoggingInterceptor's boolean parameter.
   */
  private final Provider<Boolean> debugProvider;

  public LoggingInterceptorFactory(NetworkModule module, Provider<Boolean> debugProvider) {
    this.module = module;
    this.debugProvider = debugProvider;
  }

  public static LoggingInterceptorFactory create(NetworkModule module,
      Provider<Boolean> debugProvider) {
    return new LoggingInterceptorFactory(module, debugProvider);
  }

  /**
   * A null interceptor from the module throws NullPointerException.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance,
      boolean debug) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor(debug));
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module, debugProvider.get());
  }
}

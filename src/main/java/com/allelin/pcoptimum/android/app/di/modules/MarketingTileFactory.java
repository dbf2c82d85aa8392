/*
 * Exposes NetworkModule.provideMarketingTileApi to Dagger as a Factory of MarketingTileApi. The
 * only state is the module and the Retrofit provider captured at construction; get() resolves the
 * provider on each call and routes it through the static provideMarketingTile, which can also be
 * called directly with a ready Retrofit.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the MarketingTileApi that NetworkModule.provideMarketingTileApi creates over the Retrofit
 * behind the handle.
 */
public final class MarketingTileFactory implements Factory<MarketingTileApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public MarketingTileFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MarketingTileFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MarketingTileFactory(module, retrofitProvider);
  }

  public static MarketingTileApi provideMarketingTile(NetworkModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideMarketingTileApi(retrofit));
  }

  @Override
  public MarketingTileApi get() {
    return provideMarketingTile(module, retrofitProvider.get());
  }
}

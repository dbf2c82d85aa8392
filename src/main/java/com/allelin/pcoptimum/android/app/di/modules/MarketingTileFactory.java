package com.allelin.pcoptimum.android.app.di.modules;

import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileApi;
import fp.a_2;
import retrofit2.Retrofit;

/**
 * Supplies the MarketingTileApi that NetworkModule.createMarketingTile creates over the Retrofit
 * behind the handle.
 */
public final class MarketingTileFactory implements c_2<MarketingTileApi> {
  private final NetworkModule module;
  private final a_2<Retrofit> retrofitProvider;

  public MarketingTileFactory(NetworkModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MarketingTileFactory create(NetworkModule module,
      a_2<Retrofit> retrofitProvider) {
    return new MarketingTileFactory(module, retrofitProvider);
  }

  public static MarketingTileApi provideMarketingTile(NetworkModule module, Retrofit retrofit) {
    return e_2.d(module.createMarketingTile(retrofit));
  }

  @Override
  public MarketingTileApi get() {
    return provideMarketingTile(module, retrofitProvider.get());
  }
}

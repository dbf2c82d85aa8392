package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;
import co.c_2;
import co.e_2;
import app.player.VideoPlayer;
import fp.a_2;

/**
 * Supplies a VideoPlayer through AppModule.provideMediaCache, given a Context and an exoplayer2
 * upstream value.
 */
public final class MediaSourceFactory implements c_2<VideoPlayer> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  private final a_2<com.google.android.exoplayer2.upstream.a_2.a_3> dataSourceFactoryProvider;

  public MediaSourceFactory(
      AppModule module, a_2<Context> contextProvider,
      a_2<com.google.android.exoplayer2.upstream.a_2.a_3> dataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  public static MediaSourceFactory create(
      AppModule module, a_2<Context> contextProvider,
      a_2<com.google.android.exoplayer2.upstream.a_2.a_3> dataSourceFactoryProvider) {
    return new MediaSourceFactory(module, contextProvider, dataSourceFactoryProvider);
  }

  public static VideoPlayer provideMediaSource(
      AppModule instance, Context context,
      com.google.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory) {
    return e_2.d(instance.provideMediaCache(context, dataSourceFactory));
  }

  /**
   * Both dependencies are fetched anew on each call, Context first, and no player is cached here.
   */
  @Override
  public VideoPlayer get() {
    return provideMediaSource(module, contextProvider.get(), dataSourceFactoryProvider.get());
  }
}

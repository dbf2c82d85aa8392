/*
 * Dagger factory that builds a VideoPlayer from a Context and an ExoPlayer DataSource.Factory
 * through AppModule.provideVideoPlayer. The constructor and create() only store the module and the
 * two providers. Each get() resolves both providers and hands them to the static
 * provideMediaSource. That method throws if the module returns null.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.player.VideoPlayer;
import javax.inject.Provider;

/**
 * Supplies a VideoPlayer through AppModule.provideVideoPlayer, given a Context and an exoplayer2
 * upstream value.
 */
public final class VideoPlayerFactory implements Factory<VideoPlayer> {
  private final AppModule module;

  /**
   * This provider is read only inside get(). The binding's own scope decides whether repeated
   * calls see the same Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<com.google.android.exoplayer2.upstream.DataSource.Factory> dataSourceFactoryProvider;

  public VideoPlayerFactory(
      AppModule module, Provider<Context> contextProvider,
      Provider<com.google.android.exoplayer2.upstream.DataSource.Factory> dataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  public static VideoPlayerFactory create(
      AppModule module, Provider<Context> contextProvider,
      Provider<com.google.android.exoplayer2.upstream.DataSource.Factory> dataSourceFactoryProvider) {
    return new VideoPlayerFactory(module, contextProvider, dataSourceFactoryProvider);
  }

  /**
   * Generated components can call this static form directly without holding a factory. The
   * non-null check applies on both paths.
   */
  public static VideoPlayer provideMediaSource(
      AppModule instance, Context context,
      com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlayer(context, dataSourceFactory));
  }

  /**
   * Both dependencies are fetched anew on each call, Context first, and no player is cached here.
   */
  @Override
  public VideoPlayer get() {
    return provideMediaSource(module, contextProvider.get(), dataSourceFactoryProvider.get());
  }
}

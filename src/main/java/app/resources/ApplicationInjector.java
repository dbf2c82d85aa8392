/*
 * Static setters, each storing one dependency into a field of the PcOptimumApplication instance
 * passed in. The methods share no state and need no call order. Each overwrites its field with
 * whatever it receives, including null, and checks nothing.
 */
package app.resources;

import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage.IMoEngageManager;
import com.moengage.core.MoEngage;
import com.squareup.picasso.Picasso;

import app.auth.SessionStateStore;
import app.crypto.DigestCodec;
import app.diagnostics.ErrorReporter;
import push.PushManager;

/**
 * Assigns injected dependencies to the fields of {@code PcOptimumApplication}.
 */
public final class ApplicationInjector {
  /**
   * The field filled is the one on the assignment line, not the one the method or parameter name
   * suggests. For example, setConfigProvider fills preferenceStore and setCacheProvider fills
   * errorLogger.
   */
  @SuppressWarnings("unchecked")
  public static void setImageLoader(com.allelin.pcoptimum.android.app.PcOptimumApplication instance,
      coil.ImageLoader imageLoader) {
    instance.coilLoader = imageLoader;
  }

  @SuppressWarnings("unchecked")
  public static void setPicasso(com.allelin.pcoptimum.android.app.PcOptimumApplication instance,
      Picasso picasso) {
    instance.picasso = picasso;
  }

  @SuppressWarnings("unchecked")
  public static void setMoEngageManager(
      com.allelin.pcoptimum.android.app.PcOptimumApplication instance,
      IMoEngageManager moEngageManager) {
    instance.iMoEngageManager = moEngageManager;
  }

  @SuppressWarnings("unchecked")
  public static void setMoEngage(com.allelin.pcoptimum.android.app.PcOptimumApplication instance,
      MoEngage moEngage) {
    instance.moEngage = moEngage;
  }

  @SuppressWarnings("unchecked")
  public static void setConfigProvider(
      com.allelin.pcoptimum.android.app.PcOptimumApplication instance,
      DigestCodec configProvider) {
    instance.preferenceStore = configProvider;
  }

  @SuppressWarnings("unchecked")
  public static void setCacheProvider(com.allelin.pcoptimum.android.app.PcOptimumApplication instance,
      ErrorReporter cacheProvider) {
    instance.errorLogger = cacheProvider;
  }

  /**
   * The PushManager passed here lands in realmProvider.
   */
  @SuppressWarnings("unchecked")
  public static void setAuxProvider(com.allelin.pcoptimum.android.app.PcOptimumApplication instance,
      PushManager auxProvider) {
    instance.realmProvider = auxProvider;
  }

  /**
   * The SessionStateStore passed here lands in analyticsTracker, so readers of that field see this
   * value.
   */
  @SuppressWarnings("unchecked")
  public static void setDatabaseProvider(
      com.allelin.pcoptimum.android.app.PcOptimumApplication instance,
      SessionStateStore databaseProvider) {
    instance.analyticsTracker = databaseProvider;
  }
}

/*
 * Gives a static route from a Context, PcoDispatchers and an ErrorReporter to a
 * PcoLocationManager; the arguments reach AppModule.provideLocationManager in that order.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;
import app.dispatchers.PcoDispatchers;
import app.diagnostics.ErrorReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.managers.PcoLocationManager;

/**
 * Abstract and stateless. The PcoLocationManager comes from AppModule.provideLocationManager.
 */
public abstract class LocationManagerFactory implements Factory<PcoLocationManager> {
  public static PcoLocationManager provideManager(AppModule instance, Context context,
      PcoDispatchers dispatchers, ErrorReporter crashReporter) {
    // A null manager from the module is rejected with NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(context, dispatchers, crashReporter));
  }
}

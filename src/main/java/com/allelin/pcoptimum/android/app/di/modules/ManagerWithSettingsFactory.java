package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;
import app.dispatchers.PcoDispatchers;
import app.diagnostics.ErrorReporter;
import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.managers.PcoLocationManager;

/**
 * Abstract and stateless. The PcoLocationManager comes from AppModule.provideAppDataManager.
 */
public abstract class ManagerWithSettingsFactory implements c_2<PcoLocationManager> {
  public static PcoLocationManager provideManager(AppModule instance, Context context,
      PcoDispatchers dispatchers, ErrorReporter crashReporter) {
    return e_2.d(instance.provideAppDataManager(context, dispatchers, crashReporter));
  }
}

package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormValidator;

public final class PcoiViewModelFactory implements dagger.internal.Factory<PcoiFormValidator> {

  /**
   * Returns the PcoiFormValidator that providePcoiFieldValidator builds from the resource loader.
   */
  public static PcoiFormValidator providePcoiViewModel(AppModule module, AndroidResourceLoader resourceLoader) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePcoiFormValidator(resourceLoader));
  }
}

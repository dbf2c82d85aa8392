package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormValidator;

public final class PcoiViewModelFactory implements co.c_2<PcoiFormValidator> {

  /**
   * Returns the PcoiFormValidator that providePcoiFieldValidator builds from the resource loader.
   */
  public static PcoiFormValidator providePcoiViewModel(AppModule module, AndroidResourceLoader resourceLoader) {
    return co.e_2.d(module.providePcoiFieldValidator(resourceLoader));
  }
}

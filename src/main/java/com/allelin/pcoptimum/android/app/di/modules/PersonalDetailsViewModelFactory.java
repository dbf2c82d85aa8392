package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormValidator;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModelFactory;
import com.allelin.pcoptimum.android.app.view.pcoi.PersonalDetailsViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PersonalDetailsViewModelFactory implements Factory<PersonalDetailsViewModel> {
  /**
   * Static only: builds PersonalDetailsViewModel through the module's providePersonalDetailsViewModel
   * from PcoiManager, the subscription view model factory and the resource loader.
   */
  public static PersonalDetailsViewModel providePcoiViewModel(OffersModule instance,
      PcoiManager pcoiManager, PcoiSubscriptionViewModelFactory viewModelFactory,
      AndroidResourceLoader resourceLoader) {
    return Preconditions.checkNotNull(instance.providePersonalDetailsViewModel(pcoiManager, viewModelFactory, resourceLoader));
  }

  /**
   * Returns the PcoiFormValidator that providePcoiFormValidator builds from the resource loader.
   */
  public static PcoiFormValidator providePcoiViewModel(AppModule module, AndroidResourceLoader resourceLoader) {
    return Preconditions.checkNotNullFromProvides(module.providePcoiFormValidator$app(resourceLoader));
  }
}

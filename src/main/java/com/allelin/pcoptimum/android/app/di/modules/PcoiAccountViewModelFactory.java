/*
 * Builds an AccountViewModel through AppModule.provideAccountViewModel from a PcoiManager, an
 * AccountRepository, a resource loader and a Repository of RealmModel. The class is abstract with
 * no fields. checkNotNullFromProvides turns a null module result into a NullPointerException. The
 * parameter named realmProvider is a resolved repository, not a Provider.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.AccountViewModel;

import app.account.service.AccountRepository;
import app.data.repository.Repository;

public abstract class PcoiAccountViewModelFactory implements dagger.internal.Factory<AccountViewModel> {

  /**
   * Static form: the caller passes the module and all four dependencies, forwarded in the same
   * order to provideAccountViewModel.
   */
  public static AccountViewModel provideAccountViewModel(
      AppModule module, PcoiManager pcoiManager, AccountRepository accountRepository, AndroidResourceLoader loader, Repository<io.realm.RealmModel> realmProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAccountViewModel(pcoiManager, accountRepository, loader, realmProvider));
  }
}

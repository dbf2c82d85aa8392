/*
 * Sets four dependencies on a FormSchematicView through static methods, each writing its argument
 * straight into one field. The order does not matter, and a field stays unset until its method
 * runs. Fields are matched by assignment, not name: injectFormProvider, for example, fills
 * deepLinkDispatcher.
 */
package com.allelin.pcoptimum.android.app.view.contact;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import app.deeplink.DeepLinkDispatcher;
import rendavan.RendaVan;

public final class FormSchematicViewMembersInjector {

  public static void injectFormProvider(FormSchematicView instance, DeepLinkDispatcher deepLinkDispatcher) {
    instance.deepLinkDispatcher = deepLinkDispatcher;
  }

  public static void injectNetworkUseCase(FormSchematicView instance, NetworkConfig networkConfig) {
    instance.environmentConstantsRepository = networkConfig;
  }

  public static void injectFormNavigator(FormSchematicView instance, RendaVan rendaVan) {
    instance.rendaVan = rendaVan;
  }

  public static void injectContactFragment(FormSchematicView instance, ContactFormViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

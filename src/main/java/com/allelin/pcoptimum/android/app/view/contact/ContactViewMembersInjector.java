/*
 * Sets dependencies on a ContactFormViewModel through static methods, each writing its argument
 * straight into one field of the instance. The methods share no state and may run in any order. A
 * field stays unset until its method runs, a second call overwrites the earlier value, and a null
 * argument is stored as is. Each method is tied to its field by the assignment, not by its name:
 * injectCallbacks, for example, fills formSchematicManager.
 */
package com.allelin.pcoptimum.android.app.view.contact;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import io.realm.RealmModel;
import rendavan.RendaVan;
import app.data.repository.Repository;
import listeners.PcfListener;

public final class ContactViewMembersInjector {

  public static void injectRealmProvider(ContactFormViewModel instance, Repository<RealmModel> realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void injectCallbacks(ContactFormViewModel instance, ContactFormService callbacks) {
    instance.formSchematicManager = callbacks;
  }

  public static void injectMemberUseCase(ContactFormViewModel instance, GetMemberUseCase memberUseCase) {
    instance.getMemberUseCase = memberUseCase;
  }

  public static void injectNavigator(ContactFormViewModel instance, RendaVan rendaVan) {
    instance.rendaVan = rendaVan;
  }

  public static void injectResourceProvider(ContactFormViewModel instance, PcfListener medalliaRepository) {
    instance.medalliaRepository = medalliaRepository;
  }

  public static void injectAnalyticsManager(ContactFormViewModel instance, IPcoAnalyticsManager pcoAnalyticsManager) {
    instance.pcoAnalyticsManager = pcoAnalyticsManager;
  }

  public static void injectPcoiManager(ContactFormViewModel instance, PcoiManager pcoiRepository) {
    instance.pcoiRepository = pcoiRepository;
  }

  public static void injectContactUtils(ContactFormViewModel instance, AndroidResourceLoader appUtils) {
    instance.appUtils = appUtils;
  }
}

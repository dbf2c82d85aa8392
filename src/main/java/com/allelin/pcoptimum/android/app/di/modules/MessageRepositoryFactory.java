package com.allelin.pcoptimum.android.app.di.modules;

import app.auth.TokenManager;
import app.loyalty.api.MemberMessageApi;
import app.message.MessageRepository;
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

public abstract class MessageRepositoryFactory implements dagger.internal.Factory<MessageRepository> {

  /**
   * Returns a MessageRepository built by provideMessageRepository. Arguments go in unchanged, in
   * the module's order: API, token manager, error handler, transformer.
   */
  public static MessageRepository provideGeofenceManager(
      AppModule instance, MemberMessageApi memberMessageApi, TokenManager tokenManager,
      NetworkErrorHandler networkErrorHandler, ActiveRequestTransformer activeRequestTransformer) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMessageRepository(memberMessageApi, tokenManager, networkErrorHandler, activeRequestTransformer));
  }
}

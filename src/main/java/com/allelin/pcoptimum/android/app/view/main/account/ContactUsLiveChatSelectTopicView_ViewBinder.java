/*
 * Builds the unbinder for a ContactUsLiveChatSelectTopicView: each bind call returns a new
 * ContactUsLiveChatSelectTopicViewUnbinder made from the target, the finder and the source view.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContactUsLiveChatSelectTopicView_ViewBinder implements ViewBinder<ContactUsLiveChatSelectTopicView> {
  @Override public Unbinder bind(Finder finder, ContactUsLiveChatSelectTopicView target,
      Object source) {
    return new ContactUsLiveChatSelectTopicViewUnbinder<>(target, finder, source);
  }
}

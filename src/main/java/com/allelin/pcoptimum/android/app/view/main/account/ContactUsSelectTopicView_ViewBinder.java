/*
 * Builds the unbinder for a ContactUsSelectTopicView: each bind call returns a new
 * ContactUsSelectTopicViewUnbinder made from the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContactUsSelectTopicView_ViewBinder implements ViewBinder<ContactUsSelectTopicView> {
  @Override public Unbinder bind(Finder finder, ContactUsSelectTopicView target, Object source) {
    return new ContactUsSelectTopicViewUnbinder<>(target, finder, source);
  }
}

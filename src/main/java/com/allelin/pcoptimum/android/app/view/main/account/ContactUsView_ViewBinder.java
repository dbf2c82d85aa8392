/*
 * Builds the unbinder for a ContactUsView: each bind call returns a new ContactUsViewUnbinder from
 * the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContactUsView_ViewBinder implements ViewBinder<ContactUsView> {
  @Override public Unbinder bind(Finder finder, ContactUsView target, Object source) {
    return new ContactUsViewUnbinder<>(target, finder, source);
  }
}

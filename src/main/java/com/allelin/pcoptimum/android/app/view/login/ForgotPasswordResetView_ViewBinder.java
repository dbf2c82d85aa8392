/*
 * ButterKnife view binder for ForgotPasswordResetView; bind fetches the Resources of the source's
 * context through the finder and passes them, with target, finder and source, into a new
 * ForgotPasswordResetViewUnbinder.
 */
package com.allelin.pcoptimum.android.app.view.login;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgotPasswordResetView_ViewBinder implements ViewBinder<ForgotPasswordResetView> {
  @Override
  public Unbinder bind(Finder finder, ForgotPasswordResetView target, Object source) {
    Resources resources = finder.getContext(source).getResources();
    return new ForgotPasswordResetViewUnbinder<>(target, finder, source, resources);
  }
}

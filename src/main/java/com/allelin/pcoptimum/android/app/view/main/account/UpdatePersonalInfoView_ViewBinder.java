/*
 * ButterKnife view binder for UpdatePersonalInfoView: bind takes the Resources and Theme from the
 * source's context and passes them, with the target, finder and source, to a new
 * UpdatePersonalInfoView_ViewBinding, which needs them for the drawable binding.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdatePersonalInfoView_ViewBinder
    implements ViewBinder<UpdatePersonalInfoView> {
  @Override public Unbinder bind(final Finder finder,
      final UpdatePersonalInfoView target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new UpdatePersonalInfoView_ViewBinding<>(target, finder, source, res, theme);
  }
}

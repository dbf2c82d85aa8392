/*
 * ButterKnife entry point for EnterCardIdentifierView: wraps target and source in a new generated
 * binding and returns it.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class EnterCardIdentifierView_ViewBinder
    implements butterknife.internal.ViewBinder<EnterCardIdentifierView> {
  @Override
  public Unbinder bind(
      Finder finder, EnterCardIdentifierView target, Object source) {
      return new EnterCardIdentifierView_ViewBinding<>(target, finder, source);
  }
}

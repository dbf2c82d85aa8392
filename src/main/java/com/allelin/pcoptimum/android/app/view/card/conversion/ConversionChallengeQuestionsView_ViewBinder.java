/*
 * ButterKnife binder for ConversionChallengeQuestionsView: bind passes the target, finder and
 * source to ConversionChallengeQuestionsViewUnbinder and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class ConversionChallengeQuestionsView_ViewBinder implements butterknife.internal.ViewBinder<ConversionChallengeQuestionsView> {
  @Override
  public Unbinder bind(Finder finder, ConversionChallengeQuestionsView target,
      Object source) {
    return new ConversionChallengeQuestionsViewUnbinder<>(target, finder, source);
  }
}

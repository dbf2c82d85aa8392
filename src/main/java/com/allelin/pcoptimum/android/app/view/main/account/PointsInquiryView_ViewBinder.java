/*
 * Supplies ButterKnife a PointsInquiryView_ViewBinding for the view, also passing Resources from
 * the source's context, which the view's @BindString and @BindInt fields draw on.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointsInquiryView_ViewBinder implements ViewBinder<PointsInquiryView> {
  @Override
  public Unbinder bind(final Finder finder, final PointsInquiryView target, Object source) {
    Resources resources = finder.getContext(source).getResources();
    return new PointsInquiryView_ViewBinding<>(target, finder, source, resources);
  }
}

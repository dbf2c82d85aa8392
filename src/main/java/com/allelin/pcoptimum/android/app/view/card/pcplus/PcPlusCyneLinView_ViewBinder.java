package com.allelin.pcoptimum.android.app.view.card.pcplus;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * This is the ButterKnife binder for this screen. Each bind call creates a new
 * PcPlusCyneLinView_Unbinder.
 */
public final class PcPlusCyneLinView_ViewBinder implements ViewBinder<PcPlusCyneLinView> {
	@Override public Unbinder bind(Finder finder, PcPlusCyneLinView target,
			Object source) {
		return new PcPlusCyneLinView_Unbinder<>(target, finder, source);
	}
}

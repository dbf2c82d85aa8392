/*
 * Gives ButterKnife a CardView_ViewBinding for the CardView target, built from finder and source;
 * that binding is returned as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main.card;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardView_ViewBinder implements ViewBinder<CardView> {
    @Override
    public Unbinder bind(Finder finder, CardView target, Object source) {
        return new CardView_ViewBinding<>(target, finder, source);
    }
}

/*
 * Creates the generated ButterKnife binding object that attaches RegisterView's annotated views
 * and click handlers to its layout.
 */
package com.allelin.pcoptimum.android.app.view.register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterView_ViewBinder implements ViewBinder<RegisterView>
{
    @Override
    public Unbinder bind(Finder sourceFinderParam, RegisterView targetParam, Object source)
    {
        return new RegisterView_ViewBinding<>(targetParam, sourceFinderParam, source);
    }
}

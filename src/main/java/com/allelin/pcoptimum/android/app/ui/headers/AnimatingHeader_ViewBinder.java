/*
 * Binder for AnimatingHeader: bind ignores the finder, casts the source to a View and returns a
 * new AnimatingHeader_ViewBinding as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.ui.headers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnimatingHeader_ViewBinder implements ViewBinder<AnimatingHeader> {
   @Override
   public Unbinder bind(Finder finder, AnimatingHeader target, Object source) {
      return new AnimatingHeader_ViewBinding(target, (View) source);
   }
}

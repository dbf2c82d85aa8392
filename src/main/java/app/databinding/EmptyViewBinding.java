/*
 * Wraps one view as a ViewBinding with no child references; getRoot returns the view given to the
 * private constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EmptyViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

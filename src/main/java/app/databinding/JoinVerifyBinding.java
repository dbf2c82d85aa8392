/*
 * Wraps a layout with no id-bound children and keeps only its LinearLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class JoinVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private JoinVerifyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinVerifyBinding bind(@NonNull View rootView) {
    // A null root gets an explicit NullPointerException naming rootView; a root that is not a
    // LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JoinVerifyBinding((LinearLayout) rootView);
  }
}

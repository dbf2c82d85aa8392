/*
 * Wraps a layout whose only view is its root, an inspiration tile view, so bind casts the root and
 * stores it twice, as rootView and as tile.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allelin.pcoptimum.android.app.core.ui.view.views.InspirationTileView;
import com.sap.mdc.loblaw.nativ.R;

public final class InspirationTileBinding implements ViewBinding {
  @NonNull
  private final InspirationTileView rootView;

  @NonNull
  public final InspirationTileView tile;

  private InspirationTileBinding(@NonNull InspirationTileView rootView,
      @NonNull InspirationTileView tile) {
    this.rootView = rootView;
    this.tile = tile;
  }

  @Override
  @NonNull
  public InspirationTileView getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a separate addView call, which throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_inspiration_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationTileBinding bind(@NonNull View rootView) {
    // Explicit check, so a null root fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place; a root of another type throws ClassCastException.
    InspirationTileView tile = (InspirationTileView) rootView;

    return new InspirationTileBinding((InspirationTileView) rootView, tile);
  }
}

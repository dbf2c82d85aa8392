/*
 * Inflates and binds a dashboard card that shows an icon and a title inside a CardView holder,
 * with a shadowed card as its root. inflate always inflates without attaching, adds the root to
 * the parent itself when asked, and passes it to bind. bind finds each of the three children by ID
 * and throws a NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuperAppItemBinding implements ViewBinding {
  @NonNull
  private final DsShadowedCard rootView;

  @NonNull
  public final CardView holder;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PcOptimumTextView title;

  private SuperAppItemBinding(@NonNull DsShadowedCard rootView, @NonNull CardView holder,
      @NonNull ImageView icon, @NonNull PcOptimumTextView title) {
    this.rootView = rootView;
    this.holder = holder;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public DsShadowedCard getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to be resolved against, so no
    // LayoutParams are built from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately ensures bind receives the inflated root; with
    // attachToRoot true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.dashboard_component_super_app_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holder;
      CardView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      PcOptimumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to DsShadowedCard only after all three lookups succeed; a root of another
      // class throws ClassCastException here.
      return new SuperAppItemBinding((DsShadowedCard) rootView, holder, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

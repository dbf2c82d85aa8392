/*
 * Binds a chip-style card whose root is a MaterialCardView holding one title text view. inflate
 * builds the layout detached, adds it to the parent by hand if asked, and then hands off to bind.
 * bind casts the root and looks up the title by ID, throwing with the resource name if it is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class CategoryChipBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final PcOptimumTextView titleText;

  private CategoryChipBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull PcOptimumTextView titleText) {
    this.rootView = rootView;
    this.card = card;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new card rather than the parent;
    // when attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.viewholder_category_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryChipBinding bind(@NonNull View rootView) {
    // Cast before the lookup block, so a wrong root type fails with ClassCastException before any
    // ID is searched.
    MaterialCardView card = (MaterialCardView) rootView;

    // Holds the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.title;
      PcOptimumTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot and card refer to one view.
      return new CategoryChipBinding(card, card, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

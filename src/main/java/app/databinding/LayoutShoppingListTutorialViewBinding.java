/*
 * Abstract data binding base for the shopping list tutorial overlay. It holds eight final view
 * references: close, back and action controls, header and chevron images, title and subtitle text,
 * and the root container. It defines no variables and no bind or inflate methods. A subclass
 * supplies the views and localFieldCount, and localFieldCount passes straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;
import pco.offers.views.PcoImageButton;

public abstract class LayoutShoppingListTutorialViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final PcoImageButton backButton;

  @NonNull
  public final PcOptimumButton actionButton;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final PcOptimumTextView titleText;

  @NonNull
  public final PcOptimumTextView subtitleText;

  @NonNull
  public final ImageView chevronImage;

  protected LayoutShoppingListTutorialViewBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView closeImage, PcoImageButton backButton, PcOptimumButton actionButton,
      ConstraintLayout rootContainer, ImageView headerImage, PcOptimumTextView titleText,
      PcOptimumTextView subtitleText, ImageView chevronImage) {
    // The superclass call must come first; the fields are then assigned once and never change.
    super(bindingComponent, root, localFieldCount);
    this.closeImage = closeImage;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.rootContainer = rootContainer;
    this.headerImage = headerImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.chevronImage = chevronImage;
  }
}

/*
 * Abstract data binding base that holds eight view references for a promo row: a container, a
 * frame, two images, title and subtitle text, and two dividers. Subclasses pass the views they
 * found, and the field count goes straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pco.offers.views.PcOptimumTextView;

public abstract class PromoBaseBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView primaryImage;

  @NonNull
  public final AppCompatImageView secondaryImage;

  @NonNull
  public final PcOptimumTextView subtitleText;

  @NonNull
  public final PcOptimumTextView titleText;

  /**
   * Parameters are not in field declaration order: primaryImage and secondaryImage come before
   * frame, and divider comes last, so callers must match this order.
   */
  protected PromoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ConstraintLayout container, AppCompatImageView primaryImage,
      AppCompatImageView secondaryImage, FrameLayout frame, PcOptimumTextView subtitleText,
      PcOptimumTextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.frame = frame;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.divider = divider;
  }
}

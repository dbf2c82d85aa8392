/*
 * Abstract holder for an offer-details layout: the constructor stores seven views (title, subtitle
 * and description text, two icons, a container and a button), and the class has no variables and
 * no inflate or bind helpers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public abstract class PcoiOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final PcOptimumTextView title;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PcOptimumTextView subtitle;

  @NonNull
  public final PcOptimumTextView description;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final DsButton button;

  /**
   * The seven views are assigned by position. title, subtitle and description share a type, as do
   * leftIcon and rightIcon, so swapping them compiles but binds the wrong view.
   */
  protected PcoiOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumTextView title, ConstraintLayout container, PcOptimumTextView subtitle,
      PcOptimumTextView description, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      DsButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
    this.description = description;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.button = button;
  }
}

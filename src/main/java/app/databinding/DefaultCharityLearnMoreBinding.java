/*
 * Abstract data-binding base for a charity learn-more layout that holds a container, two images
 * and three text views. Its static bind helpers attach a binding to an already inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class DefaultCharityLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PcOptimumTextView primaryText;

  @NonNull
  public final PcOptimumTextView headerText;

  @NonNull
  public final PcOptimumTextView footerText;

  /**
   * Parameter order differs from field order, with primaryText first, so subclasses must pass
   * views in this signature's order.
   */
  protected DefaultCharityLearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumTextView primaryText, LinearLayout container, AppCompatImageView icon,
      ImageView image, PcOptimumTextView headerText, PcOptimumTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.container = container;
    this.icon = icon;
    this.image = image;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  public static DefaultCharityLearnMoreBinding bind(@NonNull View view) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultCharityLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for layout_default_charity_learn_more and casts it to this
    // type.
    return (DefaultCharityLearnMoreBinding)bind(component, view, R.layout.layout_default_charity_learn_more);
  }
}

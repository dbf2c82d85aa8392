package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

/**
 * Abstract data binding for a design-system list item, exposing its two dividers, layout, icons,
 * radio button, badge container and two text views. inflate hands the layout id to
 * ViewDataBinding.inflateInternal, which returns the concrete subclass mapped to that layout. The
 * three-argument form supplies DataBindingUtil's default component. Subclasses fill the fields by
 * passing views in the constructor's parameter order, which differs from the field declaration
 * order.
 */
public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatRadioButton selectRadio;

  @NonNull
  public final PcOptimumTextView subtitleText;

  @NonNull
  public final PcOptimumTextView titleText;

  @NonNull
  public final View topDivider;

  /**
   * Parameter order is the contract with subclasses. Swapping two views of the same type, such as
   * the dividers or the text views, would still compile but would bind the wrong views.
   */
  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ConstraintLayout itemLayout, AppCompatImageView chevron,
      AppCompatRadioButton selectRadio, AppCompatImageView icon, FrameLayout badgeContainer,
      PcOptimumTextView subtitleText, PcOptimumTextView titleText, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.itemLayout = itemLayout;
    this.chevron = chevron;
    this.selectRadio = selectRadio;
    this.icon = icon;
    this.badgeContainer = badgeContainer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topDivider = topDivider;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case no parent supplies layout params for the inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as Object.
   */
  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, R.layout.layout_design_system_list_item, root, attachToRoot, component);
  }
}

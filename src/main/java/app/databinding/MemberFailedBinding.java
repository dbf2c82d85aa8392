/*
 * Abstract data-binding base for the layout shown when loading the member fails, exposing its
 * title, subtitle, body, icon, action button and content layout; the bind methods attach it to an
 * already-inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

/**
 * The complete layout of the view when there is an error getting the Member.
 */
public abstract class MemberFailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final PcOptimumButton actionButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive as body, subtitle, title, button, icon, layout, which differs from the field
   * order, so subclasses must pass them in exactly this order.
   */
  protected MemberFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView subtitle, TextView title, PcOptimumButton button,
      AppCompatImageView icon, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.actionButton = button;
    this.icon = icon;
    this.contentLayout = layout;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Takes an existing view, with no inflater or parent. It uses the component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static MemberFailedBinding bind(@NonNull View root) {
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberFailedBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind produces the binding generated for view_get_member_failed from the
    // existing view; the cast assumes that binding extends this class.
    return (MemberFailedBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.view_get_member_failed);
  }
}

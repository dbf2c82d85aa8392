/*
 * Abstract binding for the points-transactions empty-state layout: an icon, a title, a message, a
 * footer and an action container with its text, with no variables. The inflate methods create and
 * bind the layout in one step, using the default component or a given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class PointsTransactionsEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final PcOptimumTextView emptyTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PcOptimumTextView emptyMessage;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final PcOptimumTextView actionText;

  @NonNull
  public final PcOptimumTextView footerText;

  /**
   * The seven views are assigned by position. emptyTitle, emptyMessage, actionText and footerText
   * share a type, as do container and actionContainer, so swapping them compiles but binds the
   * wrong view.
   */
  protected PointsTransactionsEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PcOptimumTextView emptyTitle, LinearLayout container,
      PcOptimumTextView emptyMessage, AppCompatImageView icon, LinearLayout actionContainer,
      PcOptimumTextView actionText, PcOptimumTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTitle = emptyTitle;
    this.container = container;
    this.emptyMessage = emptyMessage;
    this.icon = icon;
    this.actionContainer = actionContainer;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  @NonNull
  public static PointsTransactionsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsTransactionsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_points_transactions_empty_state. When attachToRoot is true the new view is
    // added to root; otherwise root only supplies layout params. The cast relies on that layout id
    // resolving to this binding type.
    return ViewDataBinding.<PointsTransactionsEmptyStateBinding>inflateInternal(inflater, R.layout.layout_points_transactions_empty_state, root, attachToRoot, component);
  }
}

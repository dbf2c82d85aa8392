/*
 * Abstract data binding for the expanded invite-member view holder, exposing its title, container,
 * name and email inputs and two buttons as fields. Instances come only from inflate. inflate hands
 * the layout id to ViewDataBinding.inflateInternal, which returns the concrete subclass that data
 * binding maps to that layout. The three-argument form uses DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public abstract class InviteMemberBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final PcOptimumTextInputEditText emailInput;

  @NonNull
  public final PcOptimumTextInputEditText nameInput;

  @NonNull
  public final PcOptimumButton primaryButton;

  @NonNull
  public final PcOptimumButton secondaryButton;

  @NonNull
  public final PcOptimumTextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks. The view parameters arrive in a different order from the field declarations, so
   * subclasses must pass views in this signature's order.
   */
  protected InviteMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumTextView title, RelativeLayout container, PcOptimumButton primaryButton,
      PcOptimumTextInputEditText nameInput, PcOptimumTextInputEditText emailInput,
      PcOptimumButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.primaryButton = primaryButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static InviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as Object.
   */
  @Deprecated
  @NonNull
  public static InviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; the object itself is whatever binding data
    // binding maps to this layout id.
    return ViewDataBinding.<InviteMemberBinding>inflateInternal(inflater, R.layout.invite_member_expanded_viewholder, root, attachToRoot, component);
  }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.invitation.HouseholdInvitation;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.AccessibleLinearLayout;
import pco.offers.views.PcOptimumTextView;

/**
 * Data-binding base for the collapsed invitation row; a concrete subclass implements setViewModel
 * and fills mViewModel.
 */
public abstract class InviteMemberCollapsedBinding extends ViewDataBinding {
  @NonNull
  public final PcOptimumTextView primaryText;

  @NonNull
  public final PcOptimumTextView secondaryText;

  @NonNull
  public final AccessibleLinearLayout container;

  protected HouseholdInvitation mViewModel;

  protected InviteMemberCollapsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumTextView primaryText, PcOptimumTextView secondaryText,
      AccessibleLinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable HouseholdInvitation viewModel);

  @NonNull
  public static InviteMemberCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteMemberCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.invite_member_collapsed_viewholder, root, attachToRoot, component);
  }
}

/*
 * Declares the data-binding type for the adapter_transferred_account layout. It exposes three
 * views as fields and holds a TransferredAccountUiModel variable that a concrete subclass stores
 * through setViewModel. inflate creates an instance with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import ui.TransferredAccountUiModel;

public abstract class TransferredAccountBinding extends ViewDataBinding {
  /**
   * Written by subclasses in setViewModel; this class only declares it.
   */
  protected TransferredAccountUiModel viewModel;

  public final ImageView logo;

  public final PcOptimumTextView accountName;

  public final PcOptimumTextView accountNumber;

  protected TransferredAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, PcOptimumTextView accountName, PcOptimumTextView accountNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
  }

  public abstract void setViewModel(@Nullable TransferredAccountUiModel viewModel);

  @NonNull
  public static TransferredAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferredAccountBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight through, so inflateInternal does any attaching. The
    // view-binding inflate methods instead always inflate detached and then call addView.
    return (TransferredAccountBinding)inflateInternal(inflater, R.layout.adapter_transferred_account, parent, attachToParent, component) ;
  }
}

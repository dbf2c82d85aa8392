/*
 * Abstract data binding for a bottom sheet about a member's home store. It exposes eighteen views
 * as fields and holds one model whose values fill the texts on rebind. setModel is left to the
 * subclass, which records the model and schedules the rebind. inflate builds the layout without a
 * parent, using the default binding component unless one is given, and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.MemberHomeStoreUiModel;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;
import pco.offers.views.PcoImageButton;

public abstract class ShopMyStoreBottomSheetBinding extends ViewDataBinding {
  public final ImageView addressIcon;

  public final PcOptimumTextView addressSubtext;

  public final PcOptimumButton changeStoreButton;

  public final PcoImageButton closeButton;

  public final ImageView flyerIcon;

  public final PcOptimumTextView flyerSubtext;

  public final PcOptimumTextView flyerText;

  public final PcOptimumTextView myHomeStoreText;

  public final ImageView pcExpressOnlineIcon;

  public final PcOptimumTextView pcExpressOnlineSubText;

  public final PcOptimumTextView pcExpressOnlineText;

  public final AppCompatImageView shopMyStoreIcon;

  public final PcOptimumButton shopPcExpressButton;

  public final ImageView storeHoursIcon;

  public final PcOptimumTextView storeAddress;

  public final PcOptimumButton storeDetailsButton;

  public final PcOptimumTextView storeOpenHours;

  public final PcOptimumTextView storeTitle;

  /**
   * Holds the last model given to setModel. A null model clears the bound texts on the
   * next rebind.
   */
  protected MemberHomeStoreUiModel mMemberHomeStore;

  /**
   * The parameter order differs from the field order; for example, storeAddress comes third and
   * the two store buttons come last. Callers must pass views by position exactly as declared here.
   */
  protected ShopMyStoreBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressIcon, PcOptimumTextView addressSubtext, PcOptimumTextView storeAddress,
      PcoImageButton closeButton, ImageView flyerIcon, PcOptimumTextView flyerSubtext,
      PcOptimumTextView flyerText, PcOptimumTextView myHomeStoreText, ImageView pcExpressOnlineIcon,
      PcOptimumTextView pcExpressOnlineSubText, PcOptimumTextView pcExpressOnlineText,
      AppCompatImageView shopMyStoreIcon, PcOptimumButton shopPcExpressButton, ImageView storeHoursIcon,
      PcOptimumTextView storeOpenHours, PcOptimumTextView storeTitle, PcOptimumButton changeStoreButton,
      PcOptimumButton storeDetailsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIcon = addressIcon;
    this.addressSubtext = addressSubtext;
    this.changeStoreButton = changeStoreButton;
    this.closeButton = closeButton;
    this.flyerIcon = flyerIcon;
    this.flyerSubtext = flyerSubtext;
    this.flyerText = flyerText;
    this.myHomeStoreText = myHomeStoreText;
    this.pcExpressOnlineIcon = pcExpressOnlineIcon;
    this.pcExpressOnlineSubText = pcExpressOnlineSubText;
    this.pcExpressOnlineText = pcExpressOnlineText;
    this.shopMyStoreIcon = shopMyStoreIcon;
    this.shopPcExpressButton = shopPcExpressButton;
    this.storeAddress = storeAddress;
    this.storeDetailsButton = storeDetailsButton;
    this.storeHoursIcon = storeHoursIcon;
    this.storeOpenHours = storeOpenHours;
    this.storeTitle = storeTitle;
  }

  /**
   * Implementations store the model and mark it dirty. The views change only when the pending
   * rebind runs, not during this call.
   */
  public abstract void setModel(MemberHomeStoreUiModel model);

  public static ShopMyStoreBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopMyStoreBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the sheet's root detached for the caller to
    // place. Without a parent, layout parameters from the root element of the layout are not
    // applied.
    return (ShopMyStoreBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shop_my_store_bottom_sheet, null, false, component);
  }
}

/*
 * Abstract binding for the subscription checkout layout. It holds a toolbar include, a toggle
 * include and many text, button and container views, plus one bindable LiveData of
 * PcoiSubscriptionCheckoutState supplied through setState. The static bind methods attach to an
 * already inflated pcoi_subscription_checkout_layout instead of inflating one. The concrete
 * subclass picked by that layout id must implement setState, since it is abstract here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.allelin.pcoptimum.android.app.ui.PcoiTermsAndConditionCheckBox;
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSTextInput;
import com.allelin.pcoptimum.android.app.ui.pcoi.PcoiSubscriptionProgressView;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionCheckoutState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public abstract class PcoiSubscriptionCheckoutBinding extends ViewDataBinding {
  /**
   * Included toolbar, held as its own binding; its inner views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final BasicToolbarBinding header;

  @NonNull
  public final PcOptimumTextView title;

  @NonNull
  public final PcOptimumTextView subtitle;

  @NonNull
  public final ConstraintLayout content;

  /**
   * topDivider, bottomDivider and separator are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Included toggle layout, held as its nested binding rather than as a view.
   */
  @NonNull
  public final ToggleButtonBinding summary;

  /**
   * A constraint Barrier is a virtual helper that other constraints position against; it draws
   * nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DsButton primaryButton;

  @NonNull
  public final PcOptimumTextView pointsLabel;

  @NonNull
  public final PcOptimumTextView pointsValue;

  @NonNull
  public final PcOptimumTextView dateLabel;

  @NonNull
  public final PcOptimumTextView dateValue;

  @NonNull
  public final View separator;

  @NonNull
  public final DsButton secondaryButton;

  @NonNull
  public final PcOptimumTextView footerText;

  /**
   * Unlike the text fields around it, this is an input view, so user-entered text is read from it
   * rather than set on it.
   */
  @NonNull
  public final PcoiDSTextInput promoInput;

  @NonNull
  public final PcOptimumTextView termsLabel;

  @NonNull
  public final PcOptimumTextView termsValue;

  @NonNull
  public final PcOptimumTextView errorText;

  @NonNull
  public final PcOptimumTextView cardLabel;

  @NonNull
  public final PcOptimumTextView cardValue;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final PcoiSubscriptionProgressView progressView;

  @NonNull
  public final PcOptimumTextView headerLabel;

  @NonNull
  public final PcOptimumTextView headerValue;

  /**
   * A custom checkbox type; its checked state belongs to the view and is not mirrored in any field
   * here.
   */
  @NonNull
  public final PcoiTermsAndConditionCheckBox termsCheckBox;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final PcOptimumTextView noteText;

  @NonNull
  public final PcOptimumTextView noteValue;

  @NonNull
  public final PcOptimumTextView linkText;

  @NonNull
  public final PcOptimumTextView bottomText;

  @Bindable
  protected LiveData<PcoiSubscriptionCheckoutState> mState;

  /**
   * Takes 34 views in the same order as the assignments below. Adjacent parameters of the same
   * type, such as pointsLabel and pointsValue or dateLabel and dateValue, compile when swapped but
   * bind the wrong view. The same holds for primaryButton and secondaryButton, which are both
   * DsButton.
   */
  protected PcoiSubscriptionCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasicToolbarBinding header, PcOptimumTextView title, PcOptimumTextView subtitle,
      ConstraintLayout content, View topDivider, View bottomDivider, ToggleButtonBinding summary,
      Barrier barrier, DsButton primaryButton, PcOptimumTextView pointsLabel,
      PcOptimumTextView pointsValue, PcOptimumTextView dateLabel, PcOptimumTextView dateValue,
      View separator, DsButton secondaryButton, PcOptimumTextView footerText,
      PcoiDSTextInput promoInput, PcOptimumTextView termsLabel,
      PcOptimumTextView termsValue, PcOptimumTextView errorText, PcOptimumTextView cardLabel,
      PcOptimumTextView cardValue, AppCompatImageView cardIcon, LinearLayout cardContainer,
      FrameLayout progressContainer, PcoiSubscriptionProgressView progressView,
      PcOptimumTextView headerLabel, PcOptimumTextView headerValue,
      PcoiTermsAndConditionCheckBox termsCheckBox, AppCompatImageView checkIcon,
      PcOptimumTextView noteText, PcOptimumTextView noteValue, PcOptimumTextView linkText,
      PcOptimumTextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.title = title;
    this.subtitle = subtitle;
    this.content = content;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.summary = summary;
    this.barrier = barrier;
    this.primaryButton = primaryButton;
    this.pointsLabel = pointsLabel;
    this.pointsValue = pointsValue;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.separator = separator;
    this.secondaryButton = secondaryButton;
    this.footerText = footerText;
    this.promoInput = promoInput;
    this.termsLabel = termsLabel;
    this.termsValue = termsValue;
    this.errorText = errorText;
    this.cardLabel = cardLabel;
    this.cardValue = cardValue;
    this.cardIcon = cardIcon;
    this.cardContainer = cardContainer;
    this.progressContainer = progressContainer;
    this.progressView = progressView;
    this.headerLabel = headerLabel;
    this.headerValue = headerValue;
    this.termsCheckBox = termsCheckBox;
    this.checkIcon = checkIcon;
    this.noteText = noteText;
    this.noteValue = noteValue;
    this.linkText = linkText;
    this.bottomText = bottomText;
  }

  /**
   * Implemented by the concrete binding; the annotation allows null.
   */
  public abstract void setState(@Nullable LiveData<PcoiSubscriptionCheckoutState> state);

  @NonNull
  public static PcoiSubscriptionCheckoutBinding bind(@NonNull View view) {
    // Falls back to the component registered with DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcoiSubscriptionCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated pcoi_subscription_checkout_layout; the cast relies
    // on that layout id resolving to a subclass of this type.
    return (PcoiSubscriptionCheckoutBinding)bind(component, view, R.layout.pcoi_subscription_checkout_layout);
  }
}

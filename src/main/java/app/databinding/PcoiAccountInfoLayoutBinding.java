/*
 * Declares the view fields and six String variables of the account info layout, for a concrete
 * data binding subclass to fill and bind. inflate builds pcoi_account_info_layout through the data
 * binding library and casts the result to this type. The concrete class receives values through
 * the abstract setters, while the getters here just return the matching protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public abstract class PcoiAccountInfoLayoutBinding extends ViewDataBinding {
  /**
   * Set from the separate root argument rather than _root. ViewDataBinding.getRoot returns _root,
   * and the two need not be the same view.
   */
  public final View root;

  public final PcOptimumTextView titleText;

  public final PcOptimumTextView subtitleText;

  public final AppCompatImageView icon;

  public final PcOptimumTextView balanceText;

  public final PcOptimumTextView pointsText;

  public final DsButton actionButton;

  public final AppCompatImageView chevronIcon;

  public final PcOptimumTextView labelText;

  public final PcOptimumTextView valueText;

  public final PcOptimumTextView descText;

  public final PcOptimumTextView footerText;

  public final PcOptimumTextView noteText;

  public final AppCompatImageView logoIcon;

  public final ConstraintLayout container;

  public final PcOptimumTextView primaryText;

  public final PcOptimumTextView secondaryText;

  /**
   * None of these six fields is assigned in this class, so each getter returns null until a
   * subclass stores a value.
   */
  protected String title;

  protected String subtitle;

  protected String renewal;

  protected String points;

  protected String status;

  protected String memberId;

  /**
   * The long run of same-typed text view parameters is matched to fields purely by position, so
   * the caller's argument order decides which view each field holds.
   */
  protected PcoiAccountInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, PcOptimumTextView titleText, PcOptimumTextView subtitleText,
      AppCompatImageView icon, PcOptimumTextView balanceText, PcOptimumTextView pointsText,
      DsButton actionButton, AppCompatImageView chevronIcon, PcOptimumTextView labelText,
      PcOptimumTextView valueText, PcOptimumTextView descText, PcOptimumTextView footerText,
      PcOptimumTextView noteText, AppCompatImageView logoIcon, ConstraintLayout container,
      PcOptimumTextView primaryText, PcOptimumTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.balanceText = balanceText;
    this.pointsText = pointsText;
    this.actionButton = actionButton;
    this.chevronIcon = chevronIcon;
    this.labelText = labelText;
    this.valueText = valueText;
    this.descText = descText;
    this.footerText = footerText;
    this.noteText = noteText;
    this.logoIcon = logoIcon;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * Each setter is abstract: what it stores, and whether it schedules a rebind, is decided by the
   * concrete binding.
   */
  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setRenewal(String renewal);

  public abstract void setPoints(String points);

  public abstract void setStatus(String status);

  public abstract void setMemberId(String memberId);

  public String getTitle() {
    return title;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getRenewal() {
    return renewal;
  }

  public String getPoints() {
    return points;
  }

  public String getStatus() {
    return status;
  }

  public String getMemberId() {
    return memberId;
  }

  public static PcoiAccountInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component configured on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcoiAccountInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If the binding built for this layout is not this type, the cast throws ClassCastException.
    return (PcoiAccountInfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pcoi_account_info_layout, root, attachToRoot, component);
  }
}

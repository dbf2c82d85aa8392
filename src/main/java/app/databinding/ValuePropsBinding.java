/*
 * Abstract data binding for the value-props layout. It holds typed references to the layout's
 * views, including nested bindings for the toolbar, the dual button and the single button, and
 * declares one LiveData variable that subclasses set through setPcoiState. Instances come from the
 * static methods, which bind an already inflated root through ViewDataBinding.bind using the
 * layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.pcoptimum.android.app.view.pcoi.PcoiValuePropsState;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

/**
 * Data binding for pcoi_value_props_layout.xml
 */
public abstract class ValuePropsBinding extends ViewDataBinding {

  // views
  public final BasicToolbarBinding toolbar;
  public final Barrier barrier;
  public final CardView card;

  public final View divider;
  public final PcOptimumTextView headerText;
  /**
   * buttons and button are child bindings for included layouts, not views; their views are reached
   * through the bindings' own fields.
   */
  public final DualButtonBinding buttons;
  public final AppCompatImageView icon;
  public final ButtonBinding button;
  public final RecyclerView list;
  public final DsButton ctaButton;
  public final PcOptimumTextView primaryText;
  public final PcOptimumTextView secondaryText;
  public final PcOptimumTextView tertiaryText;
  public final AppCompatImageView logo;
  public final LinearLayout container;
  public final PcOptimumTextView footnote;
  // variables
  protected LiveData<PcoiValuePropsState> pcoiState;

  /**
   * localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * concrete subclass tracks; the view arguments are stored as given.
   */
  protected ValuePropsBinding(Object bindingComponent, View root, int localFieldCount, BasicToolbarBinding toolbar, Barrier barrier, CardView card, View divider, PcOptimumTextView headerText, DualButtonBinding buttons, AppCompatImageView icon, ButtonBinding button, RecyclerView list, DsButton ctaButton, PcOptimumTextView primaryText, PcOptimumTextView secondaryText, PcOptimumTextView tertiaryText, AppCompatImageView logo, LinearLayout container, PcOptimumTextView footnote) {
    super(bindingComponent, root, localFieldCount);
    // views
    this.toolbar = toolbar;
    this.barrier = barrier;
    this.card = card;
    this.divider = divider;
    this.headerText = headerText;
    this.buttons = buttons;
    this.icon = icon;
    this.button = button;
    this.list = list;
    this.ctaButton = ctaButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.logo = logo;
    this.container = container;
    this.footnote = footnote;
  }

  /**
   * Binds an already inflated pcoi_value_props_layout.
   * @param root The root view of the layout.
   * @return The binding.
   */
  public static ValuePropsBinding inflate(View root) {
    // Binds the given, already inflated root using DataBindingUtil's default component, through
    // the two-argument bind below.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated pcoi_value_props_layout.
   * @param root      The root view of the layout.
   * @param component The binding component.
   * @return The binding.
   */
  @Deprecated
  public static ValuePropsBinding bind(View root, Object component) {
    // The layout id lets the library pick the matching concrete binding; the cast relies on the
    // root having been inflated from pcoi_value_props_layout.
    return (ValuePropsBinding) ViewDataBinding.bind(component, root, R.layout.pcoi_value_props_layout);
  }

  /**
   * Declared abstract; the concrete subclass decides how the LiveData is stored and observed.
   */
  public abstract void setPcoiState(LiveData<PcoiValuePropsState> pcoiState);

}

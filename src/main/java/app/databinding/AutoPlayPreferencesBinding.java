/*
 * Holds typed references to the views of the auto-play preferences layout and obtains them through
 * the data binding runtime. A caller passes an already inflated root view to bind, which forwards
 * the default binding component to bindWithComponent. That method asks ViewDataBinding to resolve
 * the binding registered for this layout resource and casts the result to this abstract type.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public abstract class AutoPlayPreferencesBinding
  extends ViewDataBinding
{
  public final PcOptimumButton button;
  
  public final ConstraintLayout container;
  
  public final FullscreenToolbarBinding includedToolbar;
  
  public final RecyclerView list;
  
  public final PcOptimumTextView title;
  
  /**
   * The concrete subclass calls this with views it has already resolved; localFieldCount is passed
   * through unchanged to ViewDataBinding.
   */
  protected AutoPlayPreferencesBinding(Object bindingComponent, View root, int localFieldCount, PcOptimumTextView title, ConstraintLayout container, FullscreenToolbarBinding includedToolbar, RecyclerView list, PcOptimumButton button)
  {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.container = container;
    this.includedToolbar = includedToolbar;
    this.list = list;
    this.button = button;
  }
  
  public static AutoPlayPreferencesBinding bind(View view)
  {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AutoPlayPreferencesBinding bindWithComponent(View view, Object component)
  {
    return (AutoPlayPreferencesBinding)ViewDataBinding.bind(component, view, R.layout.layout_auto_play_prefences);
  }
}

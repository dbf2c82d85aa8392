/*
 * Abstract data-binding base that exposes one toolbar view for a layout; a concrete subclass
 * locates the views and passes the toolbar to this constructor, which hands the rest to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.ui.PcOptimumBasicToolbar;

public abstract class BasicToolbarBinding extends ViewDataBinding {
  @NonNull
  public final PcOptimumBasicToolbar toolbar;

  protected BasicToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumBasicToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}

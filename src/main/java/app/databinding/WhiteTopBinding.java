package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

/**
 * Abstract data binding for a white top layout that exposes a single FrameLayout container. For a
 * view that is already inflated, bind gets the binding mapped to that layout through
 * ViewDataBinding.bind, using DataBindingUtil's default component unless one is passed.
 */
public abstract class WhiteTopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected WhiteTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static WhiteTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given binding component, passed as Object.
   */
  @Deprecated
  @NonNull
  public static WhiteTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not a WhiteTopBinding.
    return (WhiteTopBinding)ViewDataBinding.bind(component, view, R.layout.layout_white_top);
  }
}

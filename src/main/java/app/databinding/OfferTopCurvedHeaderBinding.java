/*
 * Binding for the curved header layout, with no variables; it offers inflate calls that use either
 * the default binding component or a given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

/**
 * Abstract binding for the curved header layout. Its only view field is the root FrameLayout, the curve
 * itself, named topCurveView.
 */
public abstract class OfferTopCurvedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout topCurveView;

  /**
   * _localFieldCount is passed through, so the concrete subclass decides how many observables it
   * tracks.
   */
  protected OfferTopCurvedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topCurveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topCurveView = topCurveView;
  }

  @NonNull
  public static OfferTopCurvedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferTopCurvedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_offer_top_curved_header; when attachToRoot is false, root only supplies
    // layout params. The cast relies on that layout id resolving to this binding type.
    return ViewDataBinding.<OfferTopCurvedHeaderBinding>inflateInternal(inflater, R.layout.adapter_offer_top_curved_header, root, attachToRoot, component);
  }
}

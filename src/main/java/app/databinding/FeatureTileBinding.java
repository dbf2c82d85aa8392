/*
 * Abstract binding for the feature tile view holder layout. It holds the body and title text
 * views, an icon and a guideline, plus the tile model that a subclass pushes into those views when
 * setTile is called. The inflate overloads create the layout and return the matching concrete
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import app.feed.FeatureTile;
import pco.offers.views.PcOptimumTextView;

public abstract class FeatureTileBinding extends ViewDataBinding {
  public final PcOptimumTextView bodyText;
  public final AppCompatImageView iconImage;
  public final Guideline guideline;
  public final PcOptimumTextView titleText;
  /**
   * Holds the last value passed to setTile; it is null until the first call.
   */
  protected FeatureTile tile;
  protected FeatureTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumTextView bodyText, AppCompatImageView iconImage, Guideline guideline,
      PcOptimumTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.iconImage = iconImage;
    this.guideline = guideline;
    this.titleText = titleText;
  }
  public abstract void setTile(FeatureTile tile);

  public static FeatureTileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureTileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates viewholder_feature_tile and returns the binding registered for that
    // layout; attachToRoot decides whether the new view is added to root.
    return (FeatureTileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_feature_tile, root, attachToRoot, component);
  }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OffersUiModel;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.offers.views.PcoImageButton;

/**
 * Data binding for offers_appbar_content.xml
 */
public abstract class OffersAppbarBinding extends ViewDataBinding {

  // views
  public final LottieAnimationView lottieView;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final PcoImageButton backButton;
  public final LinearLayout contentLayout;

  public final FrameLayout frameContainer;
  public final PcoImageButton closeButton;
  public final PcoImageButton shareButton;
  public final PcoImageButton helpButton;
  public final AppCompatImageView logoImage;
  public final Toolbar toolbar;
  public final PcOptimumTextView titleText;
  public final PcOptimumTextView subtitleText;
  public final PcOptimumTextView pointsText;
  public final PcOptimumTextView balanceText;
  // variables
  protected LiveData<OffersUiModel> offersUiModel;

  /**
   * The concrete subclass supplies every view. localFieldCount is passed to the superclass
   * unchanged.
   */
  protected OffersAppbarBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieView, CollapsingToolbarLayout collapsingToolbar, PcoImageButton backButton, LinearLayout contentLayout, FrameLayout frameContainer, PcoImageButton closeButton, PcoImageButton shareButton, PcoImageButton helpButton, AppCompatImageView logoImage, Toolbar toolbar, PcOptimumTextView titleText, PcOptimumTextView subtitleText, PcOptimumTextView pointsText, PcOptimumTextView balanceText) {
    // Must run first; the superclass sets up the binding before the view fields are assigned.
    super(bindingComponent, root, localFieldCount);
    // views
    this.lottieView = lottieView;
    this.collapsingToolbar = collapsingToolbar;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.helpButton = helpButton;
    this.logoImage = logoImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pointsText = pointsText;
    this.balanceText = balanceText;
  }

  /**
   * Inflates the views in offers_appbar_content.
   * @param inflater The LayoutInflater used to inflate the views.
   * @return The binding.
   */
  public static OffersAppbarBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the views in offers_appbar_content.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root     The parent view.
   * @param registerListener Whether the inflated views are attached to the parent.
   * @return The binding.
   */
  public static OffersAppbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean registerListener) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, registerListener, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the views in offers_appbar_content.
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root     The parent view.
   * @param registerListener Whether the inflated views are attached to the parent.
   * @param component The binding component.
   * @return The binding.
   */
  @Deprecated
  public static OffersAppbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean registerListener, Object component) {
    // inflateInternal inflates offers_appbar_content and returns its binding. registerListener is
    // passed through as the attach-to-parent flag.
    return ViewDataBinding.inflateInternal(inflater, R.layout.offers_appbar_content, root, registerListener, component);
  }

  /**
   * Inflates the views in offers_appbar_content without a parent.
   * @param inflater The LayoutInflater used to inflate the views.
   * @param component The binding component.
   * @return The binding.
   */
  @Deprecated
  public static OffersAppbarBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and false, the views are attached nowhere, and the root's layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.offers_appbar_content, null, false, component);
  }

  /**
   * Takes LiveData. Its value is observed only once a lifecycle owner has been set on this
   * binding.
   */
  public abstract void setOffersUiModel(LiveData<OffersUiModel> offersUiModel);

}

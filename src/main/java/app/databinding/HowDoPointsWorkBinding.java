/*
 * Abstract data binding for the how-do-points-work layout. It exposes the layout's header, list,
 * footer and bottom views as twenty-five final fields, set once by the constructor. bindView and
 * bindViewWith take a view already inflated from layout_how_do_points_work, ask the data binding
 * library for its binding, and cast that to this class. Being abstract over ViewDataBinding, the
 * class leaves the binding work itself, such as executeBindings, to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class HowDoPointsWorkBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final PcOptimumTextView titleText;

  public final PcOptimumTextView subtitleText;

  public final RecyclerView pointsList;

  public final LinearLayout sectionLayout;

  public final LinearLayout footerLayout;

  public final PcOptimumTextView firstText;

  public final PcOptimumTextView secondText;

  public final PcOptimumTextView thirdText;

  public final PcOptimumTextView fourthText;

  public final PcOptimumTextView fifthText;

  public final PcOptimumTextView sixthText;

  public final PcOptimumTextView seventhText;

  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView trailingIcon;

  public final PcOptimumTextView eighthText;

  public final PcOptimumTextView ninthText;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final PcOptimumTextView tenthText;

  public final PcOptimumTextView eleventhText;

  public final PcOptimumTextView twelfthText;

  public final LinearLayout bottomLayout;

  public final AppCompatImageView closeIcon;

  public final PcOptimumTextView closeText;

  /**
   * Argument order must match the field list exactly. Most parameters share a type with others
   * (fifteen text views, five image views, four linear layouts), so a swapped pair would still
   * compile and bind the wrong view.
   */
  protected HowDoPointsWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, PcOptimumTextView titleText, PcOptimumTextView subtitleText,
      RecyclerView pointsList, LinearLayout sectionLayout, LinearLayout footerLayout,
      PcOptimumTextView firstText, PcOptimumTextView secondText, PcOptimumTextView thirdText,
      PcOptimumTextView fourthText, PcOptimumTextView fifthText, PcOptimumTextView sixthText,
      PcOptimumTextView seventhText, AppCompatImageView leadingIcon,
      AppCompatImageView trailingIcon, PcOptimumTextView eighthText, PcOptimumTextView ninthText,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, PcOptimumTextView tenthText,
      PcOptimumTextView eleventhText, PcOptimumTextView twelfthText, LinearLayout bottomLayout,
      AppCompatImageView closeIcon, PcOptimumTextView closeText) {
    // _localFieldCount goes to ViewDataBinding, which sizes its list of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pointsList = pointsList;
    this.sectionLayout = sectionLayout;
    this.footerLayout = footerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.closeText = closeText;
  }

  @NonNull
  public static HowDoPointsWorkBinding bindView(@NonNull View view) {
    // Passes DataBindingUtil's default component, which is null unless the app has installed one.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HowDoPointsWorkBinding bindViewWith(@NonNull View view,
      @NonNull Object bindingComponent) {
    // The layout id selects which binding class the library builds; the cast to this type succeeds
    // when that class extends it.
    return (HowDoPointsWorkBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_how_do_points_work);
  }
}

/*
 * Binds a HouseholdTourView's pager and circle page indicator from the inflated layout, and sends
 * taps on the close control to the fragment's closeClicked. The base fragment binding runs first,
 * then these required lookups, which fail at construction if a view is missing or has the wrong
 * type.
 */
package com.allelin.pcoptimum.android.app.view.households.tour;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

import me.relex.circleindicator.CircleIndicator;

public final class HouseholdTourView_ViewBinding extends BaseFragment_ViewBinding {
  private HouseholdTourView target;

  /**
   * Holds the close control whose click listener is set in the constructor.
   */
  private View closeView;

  public HouseholdTourView_ViewBinding(final HouseholdTourView target, View source) {
    super(target, source);

    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pagerIndicator'", CircleIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    closeView = view;
    // A debouncing listener drops a second tap that arrives before the first has been handled, so
    // closeClicked is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClicked();
      }
    });
  }
}

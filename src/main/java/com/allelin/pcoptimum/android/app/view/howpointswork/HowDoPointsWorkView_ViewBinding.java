/*
 * Wires three tappable views of a HowDoPointsWorkView, the flyer, the FAQ entry and the body, to
 * the fragment's one onClick method. Each listener passes the tapped view, so onClick receives the
 * view it must act on. The base fragment binding runs first, and each lookup fails at construction
 * if its view is missing.
 */
package com.allelin.pcoptimum.android.app.view.howpointswork;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

public final class HowDoPointsWorkView_ViewBinding extends BaseFragment_ViewBinding {
  private HowDoPointsWorkView target;

  /**
   * Each of these three fields keeps one bound control after its click listener is set.
   */
  private View earnRedeemFlyerView;

  private View earnRedeemFaqView;

  private View earnRedeemBodyView;

  public HowDoPointsWorkView_ViewBinding(final HowDoPointsWorkView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.earn_redeem_flyer, "method 'onClick'");
    earnRedeemFlyerView = view;
    // Debounced, so one quick double tap on the flyer reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the listener's v argument rather than the outer view variable, which is
        // reassigned for the next control.
        target.onClick(v);
      }
    });
    // Reuses the local view variable; the listener above is already attached and holds no
    // reference to it.
    view = Utils.findRequiredView(source, R.id.earn_redeem_faq, "method 'onClick'");
    earnRedeemFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.how_points_work_earn_redeem_body, "method 'onClick'");
    earnRedeemBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}

/*
 * Connects a FlyerViewMoreView to its inflated layout: after passing target and source to the base
 * binding, it finds the RecyclerView with id flyer_view_more_recycler_view in source and stores it
 * in the target's flyerRecyclerView field, and ButterKnife's findRequiredViewAsType throws when
 * that view is absent.
 */
package com.allelin.pcoptimum.android.app.view.main.flyer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

public final class FlyerViewMoreView_ViewBinding extends BaseFragment_ViewBinding {
  private FlyerViewMoreView target;

  public FlyerViewMoreView_ViewBinding(FlyerViewMoreView target, View source) {
    super(target, source);
    this.target = target;

    target.flyerRecyclerView = Utils.findRequiredViewAsType(source, R.id.flyer_view_more_recycler_view, "field 'flyerRecyclerView'", RecyclerView.class);
  }
}

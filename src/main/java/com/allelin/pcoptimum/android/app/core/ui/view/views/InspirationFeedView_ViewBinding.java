/*
 * Finds the RecyclerView with id inspiration_tiles_holder under source and stores it in the view's
 * slider field. unbind() nulls that field and the stored target, after which a further unbind()
 * throws.
 */
package com.allelin.pcoptimum.android.app.core.ui.view.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class InspirationFeedView_ViewBinding implements Unbinder {
  private InspirationFeedView target;

  public InspirationFeedView_ViewBinding(InspirationFeedView target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view found is not a RecyclerView.
    target.slider = Utils.findRequiredViewAsType(source, R.id.inspiration_tiles_holder, "field 'slider'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspirationFeedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
  }
}

/*
 * Binds seven fields of an InspirationTileView to child views found by id under source. These are
 * a plain View holder, a PcOptimumRemoteImage background, four PcOptimumTextView fields and an
 * ImageView sirTag. unbind() releases them all and drops the target, so each binding is
 * single-use.
 */
package com.allelin.pcoptimum.android.app.core.ui.view.views;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.ui.PcOptimumRemoteImage;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class InspirationTileView_ViewBinding implements Unbinder {
  private InspirationTileView target;

  public InspirationTileView_ViewBinding(InspirationTileView target, View source) {
    this.target = target;

    // holder is bound as a plain View, so no type check applies to it; each of the other lookups
    // fails if the view found is not of the requested class.
    target.holder = Utils.findRequiredView(source, R.id.holder, "field 'holder'");
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", PcOptimumRemoteImage.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", PcOptimumTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", PcOptimumTextView.class);
    target.linkTitle = Utils.findRequiredViewAsType(source, R.id.link_title, "field 'linkTitle'", PcOptimumTextView.class);
    target.sponsoredLabel = Utils.findRequiredViewAsType(source, R.id.sponsored_label, "field 'sponsoredLabel'", PcOptimumTextView.class);
    target.sirTag = Utils.findRequiredViewAsType(source, R.id.sir_tag, "field 'sirTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local before nulling the field lets the fields below be cleared, while
    // a repeat call sees null and throws.
    InspirationTileView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holder = null;
    target.background = null;
    target.title = null;
    target.description = null;
    target.linkTitle = null;
    target.sponsoredLabel = null;
    target.sirTag = null;
  }
}

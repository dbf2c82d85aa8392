package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

/**
 * Binds the three views of BrivoVanMemberSection from source. Every lookup is required, so a
 * missing id or a view of the wrong type throws here at construction.
 */
public final class BrivoVanMemberSection_ViewBinding implements Unbinder {
  private BrivoVanMemberSection target;

  public BrivoVanMemberSection_ViewBinding(BrivoVanMemberSection target, View source) {
    this.target = target;

    target.insidersTitle = Utils.findRequiredViewAsType(source, R.id.insiders_title, "field 'insidersTitle'", TextView.class);
    target.insidersSubtitle = Utils.findRequiredViewAsType(source, R.id.insiders_subtitle, "field 'insidersSubtitle'", PcOptimumTextView.class);
    target.rvInsidersMembers = Utils.findRequiredViewAsType(source, R.id.rv_insiders_members, "field 'rvInsidersMembers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrivoVanMemberSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insidersTitle = null;
    target.insidersSubtitle = null;
    target.rvInsidersMembers = null;
  }
}

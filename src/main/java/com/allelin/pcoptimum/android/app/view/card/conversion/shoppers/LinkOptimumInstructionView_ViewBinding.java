/*
 * Binds seven views of LinkOptimumInstructionView by id after the base binding has run: three text
 * views, two images, a subtitle pair and a footer. It sets no click listeners, and besides target
 * it keeps no view reference. Every lookup is required, so a layout missing any of these ids fails
 * in this constructor, with the quoted field description naming the missing view.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.shoppers;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class LinkOptimumInstructionView_ViewBinding extends BaseFragment_ViewBinding {
  private LinkOptimumInstructionView target;

  public LinkOptimumInstructionView_ViewBinding(LinkOptimumInstructionView target, View source) {
    super(target, source);

    this.target = target;

    // These are the same link_decom_card ids that LinkPcPlusInstructionView_ViewBinding reads, so
    // one layout with those ids satisfies both bindings.
    target.title = Utils.findRequiredViewAsType(source, R.id.link_decom_card_title, "field 'title'", PcOptimumTextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.link_decom_card_header, "field 'header'", PcOptimumTextView.class);
    target.smallImage = Utils.findRequiredViewAsType(source, R.id.link_decom_card_small_image, "field 'smallImage'", ImageView.class);
    target.largeImage = Utils.findRequiredViewAsType(source, R.id.link_decom_card_large_image, "field 'largeImage'", ImageView.class);
    target.subtitle1 = Utils.findRequiredViewAsType(source, R.id.link_decom_card_subtitle1, "field 'subtitle1'", PcOptimumTextView.class);
    target.subtitle2 = Utils.findRequiredViewAsType(source, R.id.link_decom_card_subtitle2, "field 'subtitle2'", PcOptimumTextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.link_decom_card_footer, "field 'footer'", PcOptimumTextView.class);
  }
}

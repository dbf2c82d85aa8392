/*
 * Resolves ten child views of an ExpandableToDoView from a source view at construction and nulls
 * the same fields on unbind. The constructor must succeed before unbind is used. Unbind works only
 * once: after target is cleared, a repeat call throws IllegalStateException.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.todolist.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.ui.ExpandingLinearLayout;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class ExpandableToDoView_ViewBinding implements Unbinder {
  private ExpandableToDoView target;

  public ExpandableToDoView_ViewBinding(ExpandableToDoView target, View source) {
    this.target = target;

    // Each typed lookup casts to the listed class and throws on a mismatch, so changing a widget's
    // type in the layout needs the matching change here.
    target.acknowledge = Utils.findRequiredViewAsType(source, R.id.sitrep_acknowledge, "field 'acknowledge'", PcOptimumButton.class);
    target.heroCTA = Utils.findRequiredViewAsType(source, R.id.sitrep_hero_cta, "field 'heroCTA'", PcOptimumButton.class);
    target.learnMoreCTA = Utils.findRequiredViewAsType(source, R.id.sitrep_learn_more_cta, "field 'learnMoreCTA'", PcOptimumButton.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.sitrep_header, "field 'header'", PcOptimumTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.sitrep_image, "field 'image'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.sitrep_description, "field 'description'", PcOptimumTextView.class);
    // content and done are bound as plain View, so any widget type at those ids is accepted.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.done = Utils.findRequiredView(source, R.id.sitrep_done, "field 'done'");
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    // switchState must be an ExpandingLinearLayout, not just any layout.
    target.switchState = Utils.findRequiredViewAsType(source, R.id.switch_state, "field 'switchState'", ExpandingLinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpandableToDoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling runs in the same order as binding, but no step depends on another, so the order can
    // change freely.
    target.acknowledge = null;
    target.heroCTA = null;
    target.learnMoreCTA = null;
    target.header = null;
    target.image = null;
    target.description = null;
    target.content = null;
    target.done = null;
    target.arrow = null;
    target.switchState = null;
  }
}

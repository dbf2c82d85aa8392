/*
 * Fills the three image fields of an AnimatingHeader from views under a source view and later
 * clears them; unbind must come after construction and may run only once.
 */
package com.allelin.pcoptimum.android.app.ui.headers;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class AnimatingHeader_ViewBinding implements Unbinder {
  private AnimatingHeader target;

  public AnimatingHeader_ViewBinding(AnimatingHeader target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, so a bad layout fails at construction.
    target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", ImageView.class);
    target.circle2 = Utils.findRequiredViewAsType(source, R.id.circle2, "field 'circle2'", ImageView.class);
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnimatingHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle = null;
    target.circle2 = null;
    target.dot = null;
  }
}

/*
 * Binds four views of MainActivity from its layout: the navigation host container, the default
 * snackbar group, the global progress spinner and the status-bar background. unbind clears the
 * same four fields and the stored target. It implements Unbinder itself rather than extending the
 * fragment base binding.
 */
package com.allelin.pcoptimum.android.app.view.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.ui.PcoStatusBarBackground;
import com.allelin.pcoptimum.android.app.ui.designsystem.DSProgressBar;
import com.sap.mdc.loblaw.nativ.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.nav_host_fragment_container, "field 'content'", FragmentContainerView.class);
    target.defaultSnackBar = Utils.findRequiredViewAsType(source, R.id.default_snackbar, "field 'defaultSnackBar'", ViewGroup.class);
    target.globalSpinner = Utils.findRequiredViewAsType(source, R.id.global_spinner, "field 'globalSpinner'", DSProgressBar.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar_background_color, "field 'statusBar'", PcoStatusBarBackground.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the field clearing below after the stored
    // target is dropped.
    this.target = null;

    // Setting these to null releases the activity's references to the bound views after unbind.
    target.content = null;
    target.defaultSnackBar = null;
    target.globalSpinner = null;
    target.statusBar = null;
  }
}

/*
 * Binds a collapsing app bar layout by finding its required child views by id and keeping typed
 * references to them. bind casts the root to AppBarLayout, then finds each child in a fixed order
 * and stops at the first one that is absent. An instance exists only when all four children are
 * present, and getRoot returns the same app bar that appBar holds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class CollapsingToolbarBinding
  implements ViewBinding
{
  public final AppBarLayout appBar;
  public final PcOptimumTextView bannerTitle;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final PcOptimumTextView name;
  private final AppBarLayout root;
  public final Toolbar toolbar;
  
  private CollapsingToolbarBinding(AppBarLayout root, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, PcOptimumTextView bannerTitle, PcOptimumTextView name)
  {
    this.root = root;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.bannerTitle = bannerTitle;
    this.name = name;
  }
  
  public static CollapsingToolbarBinding bind(View rootView)
  {
    AppBarLayout appBar = (AppBarLayout)rootView;
    // i always holds the id of the view being looked up, so the error below names the first
    // missing one. For example, if the collapsing toolbar is found but the toolbar is not, i is
    // R.id.toolbar when the checks fall through.
    int i = R.id.collapsing_toolbar;
    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
    if (collapsingToolbar != null)
    {
      i = R.id.toolbar;
      Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar != null)
      {
        i = R.id.tv_account_landing_banner_title;
        PcOptimumTextView bannerTitle = (PcOptimumTextView)ViewBindings.findChildViewById(rootView, R.id.tv_account_landing_banner_title);
        if (bannerTitle != null)
        {
          i = R.id.tv_account_landing_name;
          PcOptimumTextView name = (PcOptimumTextView)ViewBindings.findChildViewById(rootView, R.id.tv_account_landing_name);
          if (name != null) {
            return new CollapsingToolbarBinding(appBar, appBar, collapsingToolbar, toolbar, bannerTitle, name);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
  
  @Override
  public AppBarLayout getRoot()
  {
    return this.root;
  }
}

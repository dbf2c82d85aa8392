/*
 * Holds a status text, a DotProgressBar and a check view, and updates them from overridden
 * callbacks that receive a MaterialSwipeRefreshView. One callback inflates
 * view_offer_refresh_header and binds the children; the others stop the dots, hide the check and
 * show the dots, set the pull text, or set the refreshing text and start the dots.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjj.MaterialSwipeRefreshView;
import com.allelin.pcoptimum.android.app.R;

public class OfferRefreshHeaderView extends com.cjj.c {
  @BindView public TextView refreshText;
  @BindView public DotProgressBar progressBar;
  @BindView public View check;

  public OfferRefreshHeaderView(Context context) {
    super(context);
  }

  @Override
  protected void a(AttributeSet atts, int defStyleRes) {
    // The children are bound only here, so the callbacks below need this method to have run first.
    LayoutInflater.from(getContext()).inflate(R.layout.view_offer_refresh_header, this, true);
    ButterKnife.bind(this);
  }

  @Override
  public void b(MaterialSwipeRefreshView view) {
    progressBar.stopAnimation();
  }

  @Override
  public void a(MaterialSwipeRefreshView view) {
    progressBar.stopAnimation();
    check.setVisibility(GONE);
    progressBar.setVisibility(VISIBLE);
  }

  @Override
  public void a(MaterialSwipeRefreshView view, float progress) {
    com.cjj.f.a(1.0f, progress);
    refreshText.setText(R.string.offers_eastereggs_pull_to_refresh);
  }

  @Override
  public void c(MaterialSwipeRefreshView view) {
    refreshText.setText(R.string.offers_eastereggs_refreshing);
    progressBar.startProgress();
  }
}

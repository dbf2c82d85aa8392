/*
 * Third onboarding page, where the user picks a card or account to link. Each link tap notifies
 * the listener, then pushes the matching entry view through the navigator. Close and footer taps
 * are only emitted on subjects for a caller to observe. The pco view's visibility depends on
 * pcoVisibility: setPcoVisibility hides pco and records the mode, and after each handled card
 * click, showPcoIfHidden shows pco again only in the HIDDEN mode. Because pco is null until
 * onViewCreated binds it, calling setPcoVisibility before binding only records the mode.
 */
package com.allelin.pcoptimum.android.app.view.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.card.EnterPcPlusAccountIdView;
import com.allelin.pcoptimum.android.app.view.card.conversion.activate.EnterPcOptimumCardView;
import com.allelin.pcoptimum.android.app.view.card.conversion.pcf.EnterPcFinancialCredentialsView;
import com.allelin.pcoptimum.android.app.view.card.conversion.shoppers.EnterShoppersOptimumNumberView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import rx.Observable;
import rx.subjects.PublishSubject;

public class OnboardingPageThree extends BaseView {

  @BindView View pco;
  @BindView TextView welcome;

  /**
   * Null until setPcoVisibility is called. Since null is not HIDDEN, the view then never re-shows
   * pco.
   */
  private PcoVisibility pcoVisibility;

  private PublishSubject<Void> footerSubject = PublishSubject.create();
  private PublishSubject<Void> closeSubject = PublishSubject.create();

  @Override
  public int getLayoutId() {
    return R.layout.layout_onboarding_page_3;
  }

  @Override
  public void onViewCreated(Context context, View inflatedLayout) {
    ButterKnife.bind(this, inflatedLayout);
  }

  @Override
  public boolean hasToolbar() {
    return false;
  }

  @Override
  public int getTitleResId() {
    return 0;
  }

  @Override
  public ScreenViewModel getViewModel() {
    return null;
  }

  @OnClick public void footerClicked() {
    footerSubject.onNext(null);
  }

  public Observable<Void> footerClicks() {
    return footerSubject.asObservable();
  }

  /**
   * The listener is notified before navigation. Every listed id, close included, ends in
   * showPcoIfHidden.
   */
  @OnClick({ R.id.link_pco, R.id.link_pcf, R.id.link_so, R.id.link_pcp, R.id.close })
  public void cardClicked(View view) {
    switch (view.getId()) {
      case R.id.link_pco:
        getListener().onPcoLinkClicked();
        getNavigator().navigateTo(new EnterPcOptimumCardView());
        break;
      case R.id.link_pcf:
        getListener().onPcfLinkClicked();
        getNavigator().navigateTo(new EnterPcFinancialCredentialsView());
        break;
      case R.id.link_so:
        getListener().onShoppersLinkClicked();
        getNavigator().navigateTo(new EnterShoppersOptimumNumberView());
        break;
      case R.id.link_pcp:
        getListener().onPcPlusLinkClicked();
        getNavigator().navigateTo(new EnterPcPlusAccountIdView());
        break;
      case R.id.close:
        closeSubject.onNext(null);
        break;
    }
    showPcoIfHidden();
  }

  /**
   * pco is hidden whichever mode is passed; the mode only changes what happens after a later
   * click.
   */
  public void setPcoVisibility(PcoVisibility pcoVisibility) {
    if (pco != null) {
      pco.setVisibility(View.GONE);
    }
    this.pcoVisibility = pcoVisibility;
  }

  public void showPcoIfHidden() {
    // The null check covers calls made before binding.
    if (pco != null && this.pcoVisibility == PcoVisibility.HIDDEN) {
      pco.setVisibility(View.VISIBLE);
    }
  }

  public Observable<Void> closeClicks() {
    return closeSubject.asObservable();
  }

  @Override
  public void goBack() {

  }

  /**
   * In HIDDEN mode pco comes back after the first card click. In NEVER mode it stays hidden.
   */
  public enum PcoVisibility {
    HIDDEN, NEVER
  }
}

/*
 * First onboarding page, shown without a toolbar. It turns taps on four buttons into events on
 * four PublishSubjects, and callers subscribe to these through the matching *Clicks methods.
 * PublishSubjects do not replay, so a caller only sees taps that happen after it subscribes. The
 * page itself neither navigates nor handles back.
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
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import rx.Observable;
import rx.subjects.PublishSubject;

public class OnboardingPageOne extends BaseView {

  @BindView(R.id.welcome) TextView welcome;

  /**
   * Each subject matches one button id in click and one accessor below.
   */
  private PublishSubject<Void> pcoNoSubject = PublishSubject.create();
  private PublishSubject<Void> pcoYesSubject = PublishSubject.create();
  private PublishSubject<Void> closeSubject = PublishSubject.create();
  private PublishSubject<Void> browseFaqSubject = PublishSubject.create();

  @Override public int getLayoutId() {
    return R.layout.layout_onboarding_page_1;
  }

  @Override public void onViewCreated(Context context, View inflatedLayout) {
    ButterKnife.bind(this, inflatedLayout);
  }

  /**
   * Dispatch works by view id. Any other id falls to default and emits nothing.
   */
  @OnClick({R.id.pco_no, R.id.pco_yes, R.id.close, R.id.tv_browse_faq}) public void click(View view) {
    switch (view.getId()) {
      case R.id.pco_no:
        // Void has no instances, so null is the only value that can be emitted.
        pcoNoSubject.onNext(null);
        break;
      case R.id.pco_yes:
        pcoYesSubject.onNext(null);
        break;
      case R.id.close:
        closeSubject.onNext(null);
        break;
      case R.id.tv_browse_faq:
        browseFaqSubject.onNext(null);
        break;
      default:
        break;
    }
  }

  @Override
  public boolean hasToolbar() {
    return false;
  }

  @Override
  public int getTitleResId() {
    // Since hasToolbar is false, the title id 0 and the null view model are returned as
    // placeholders.
    return 0;
  }

  @Override
  public ScreenViewModel getViewModel() {
    return null;
  }

  public Observable<Void> pcoYesClicks() {
    // asObservable hides the subject, so subscribers cannot push events of their own.
    return pcoYesSubject.asObservable();
  }

  public Observable<Void> pcoNoClicks() {
    return pcoNoSubject.asObservable();
  }

  public Observable<Void> closeClicks() {
    return closeSubject.asObservable();
  }

  public Observable<Void> browseFaqClicks(){
    return browseFaqSubject.asObservable();
  }

  @Override
  public void goBack() {

  }
}

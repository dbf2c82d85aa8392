/*
 * Second onboarding page, shown without a toolbar. It asks a yes/no question and lets the user
 * close the page. Each tap is pushed as a null Void event onto one of three PublishSubjects, and
 * callers observe them through legacyYesClicks, legacyNoClicks and closeClicks. Taps made before
 * anyone subscribes are dropped, because the subjects do not replay.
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

public class OnboardingPageTwo extends BaseView {

  @BindView(R.id.welcome) TextView welcome;

  private PublishSubject<Void> legacyYesSubject = PublishSubject.create();
  private PublishSubject<Void> legacyNoSubject = PublishSubject.create();
  private PublishSubject<Void> closeSubject = PublishSubject.create();

  @Override public int getLayoutId() {
    return R.layout.layout_onboarding_page_2;
  }

  @Override public void onViewCreated(Context context, View inflatedLayout) {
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

  /**
   * Dispatch works by view id. An unlisted id falls to default and emits nothing.
   */
  @OnClick({R.id.legacy_yes, R.id.legacy_no, R.id.close}) public void click(View view) {
    switch (view.getId()) {
      case R.id.legacy_yes:
        // null is emitted because Void cannot be instantiated.
        legacyYesSubject.onNext(null);
        break;
      case R.id.legacy_no:
        legacyNoSubject.onNext(null);
        break;
      case R.id.close:
        closeSubject.onNext(null);
        break;
      default:
        break;
    }
  }

  public Observable<Void> legacyNoClicks() {
    // asObservable exposes the subject read-only, so callers cannot emit on it.
    return legacyNoSubject.asObservable();
  }

  public Observable<Void> legacyYesClicks() {
    return legacyYesSubject.asObservable();
  }

  public Observable<Void> closeClicks() {
    return closeSubject.asObservable();
  }

  @Override
  public void goBack() {

  }
}

/*
 * Wraps a checkbox and a text view, inflated from checkbox_casl, into one layout, and offers the
 * checkbox's checked changes and clicks on the text's links as RxJava observables. Every
 * constructor runs initView once. initView inflates and binds the children, builds the
 * checked-change stream, and fills the text view from a template whose two keys are swapped for
 * styled link text. With accessibility on, the whole text view takes the click; otherwise each
 * link carries it. Both paths call a_ on the same privacyPolicySubject, which callers read through
 * getShowPrivacyPolicyAsObservable.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.utils.rx.binding.RxCompoundButton;

import java.util.HashMap;

import pco.offers.utils.AccessibilityUtils;
import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.PcOptimumTextView;

import rx.Observable;
import rx.subjects.PublishSubject;

public class CASLCheckBox extends LinearLayout {
  /**
   * Shared by both click paths set up in initView; it is package-private, so other classes in this
   * package can reach it directly.
   */
  PublishSubject<Void> privacyPolicySubject = PublishSubject.create();
  private Observable<Boolean> checkChangedObservable;
  @BindView protected PcOptimumCheckbox caslCb;
  @BindView protected PcOptimumTextView caslTv;

  public CASLCheckBox(Context context) {
    super(context);
    initView();
  }

  public CASLCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public CASLCheckBox(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  private void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.checkbox_casl, this, true);
    ButterKnife.bind(this);

    // Needs the bound caslCb, so this must come after ButterKnife.bind; the result is stored once
    // and handed out as the same instance by getCheckChangedAsObservable.
    checkChangedObservable = RxCompoundButton.checkedChanges(caslCb).k();

    StringReplacer replacer;

    if (AccessibilityUtils.isAccessibilityEnabled(getContext())) {
      // With accessibility on, the whole text view opens the privacy policy instead of the inline links
      replacer = new StringReplacer.Builder(getContext()).underline().setColorRes(R.color.primary).underline().setFont(TypefaceCache.Font.Noir, false).build();
      caslTv.setOnClickListener(view -> privacyPolicySubject.a_(null));
      AccessibilityUtils.setClickActionLabel(getContext(), caslTv, getString2(R.string.accessibility_action_show_more_actions));
    } else {
      replacer = new StringReplacer.Builder(getContext()).underline().setColorRes(R.color.primary).setClickListener(view -> privacyPolicySubject.a_(null)).setFont(TypefaceCache.Font.Noir, false).build();
      // A TextView passes taps on to clickable spans inside its text only when it has a link
      // movement method, so the per-link click listener depends on this line.
      caslTv.setMovementMethod(new LinkMovementMethod());
    }

    // Both placeholders use the same replacer, so the two links share styling and click behaviour;
    // the keys come from string resources, and if two resolved to the same text the second put
    // would replace the first.
    HashMap<String, ReplacementValue> replacementValueHashMap = new HashMap<>();
    replacementValueHashMap.put(getString2(R.string.key_ecomm_link), new StringReplacementValue(getString2(R.string.create_account_form_checks_ecomm_link), replacer));
    replacementValueHashMap.put(getString2(R.string.key_related_companies_link), new StringReplacementValue(getString2(R.string.create_account_form_checks_related_companies_link), replacer));
    caslTv.setText(StringUtils.replaceKeys(getContext(), getString2(R.string.create_account_form_checks_ecomm), replacementValueHashMap, new char[0]));
  }

  public String getString2(int stringId) {
    return getContext().getResources().getString(stringId);
  }

  public Observable<Void> getShowPrivacyPolicyAsObservable() {
    return privacyPolicySubject.f();
  }

  public Observable<Boolean> getCheckChangedAsObservable() {
    return checkChangedObservable;
  }

  public void setChecked(boolean status) {
    caslCb.setChecked(status);
  }

  public boolean isChecked() {
    return caslCb.isChecked();
  }
}

/*
 * Builds a checkbox row whose label is a template with terms and privacy link text spliced in, and
 * exposes the user's actions as observables. initView runs from every constructor: it inflates the
 * layout into this view, binds the checkbox and label, then styles the two links. When
 * accessibility is on, tapping the label opens a two-item dialog; otherwise each link is a
 * clickable span. Both paths push onto the same two subjects, so subscribers see the same events
 * either way, and checkbox changes come from a stream built from the checkbox once during
 * construction.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.utils.rx.binding.RxCheckBox;

import java.util.Arrays;
import java.util.HashMap;

import pco.offers.utils.AccessibilityUtils;
import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.ActionListDialog;
import pco.offers.views.ActionListItem;
import pco.offers.views.PcOptimumTextView;

import rx.Observable;
import rx.subjects.PublishSubject;

public class TermsAndConditionsCheckBox extends LinearLayout {

    /**
     * A PublishSubject does not replay, so a link tapped before anyone subscribes is not
     * delivered.
     */
    PublishSubject<Void> showTermsAndConditionsSubject = PublishSubject.create();
    PublishSubject<Void> showPrivacyPolicySubject = PublishSubject.create();
    private Observable<Boolean> checkChangedSubject;

    @BindView
    protected PcOptimumCheckbox termsAndConditionsCb;

    @BindView
    protected PcOptimumTextView termsAndConditionsTv;

    public TermsAndConditionsCheckBox(Context context) {
        super(context);
        initView();
    }

    public TermsAndConditionsCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TermsAndConditionsCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Inflation must come before ButterKnife.bind, since the bound views live in the inflated
        // layout; attaching to this makes this LinearLayout their parent.
        LayoutInflater.from(getContext()).inflate(R.layout.checkbox_terms_and_conditions, this, true);
        ButterKnife.bind(this);

        StringReplacer termsPressed;
        StringReplacer privacyPressed;

        // In this branch the replacers only style the link text and set no onClick, so the spans
        // themselves do nothing when tapped.
        if(AccessibilityUtils.isAccessibilityEnabled(getContext()))
        {
            termsPressed = new StringReplacer.Builder(getContext())
                    .underline()
                    .color(R.color.primary)
                    .underline()
                    .font(TypefaceCache.Font.Noir, false)
                    .build();
            privacyPressed = new StringReplacer.Builder(getContext())
                    .underline()
                    .color(R.color.primary)
                    .underline()
                    .font(TypefaceCache.Font.Noir, false)
                    .build();

            // With accessibility on, the links are offered through a dialog instead of clickable spans
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(termsAndConditionsTv, view -> new ActionListDialog.Builder(getContext())
                    .setItems(Arrays.asList(
                            new ActionListItem(getString(R.string.create_account_form_checks_TandC_terms_link),
                                    getString(R.string.create_account_form_checks_TandC_terms_link_acc), R.drawable.ic_pco_card),
                            new ActionListItem(getString(R.string.create_account_form_checks_TandC_privacy_link),
                                    getString(R.string.create_account_form_checks_TandC_privacy_link_acc), R.drawable.ic_pco_card)),
                            (dialog, which) -> {
                                // The index is the item's position in the list above: 0 is the
                                // terms item and 1 the privacy item; any other index is ignored.
                                switch (which) {
                                    case 0:
                                        showTermsAndConditionsSubject.onNext(null);
                                        break;
                                    case 1:
                                        showPrivacyPolicySubject.onNext(null);
                                        break;
                                    default:
                                        break;
                                }
                            })
                    .create()
                    .show());
            // Gives the label's click action a spoken name, so accessibility services can say what
            // tapping it does.
            AccessibilityUtils.setClickActionLabel(getContext(), termsAndConditionsTv, getString(R.string.accessibility_action_show_more_actions));
        }
        else
        {
            // Here each replacer carries its own onClick, so tapping a link span emits on the
            // matching subject directly.
            termsPressed = new StringReplacer.Builder(getContext())
                    .underline()
                    .color(R.color.primary)
                    .onClick(view -> showTermsAndConditionsSubject.onNext(null))
                    .font(TypefaceCache.Font.Noir, false)
                    .build();
            privacyPressed = new StringReplacer.Builder(getContext())
                    .underline()
                    .color(R.color.primary)
                    .onClick(view -> showPrivacyPolicySubject.onNext(null))
                    .font(TypefaceCache.Font.Noir, false)
                    .build();
            // Without LinkMovementMethod a TextView does not pass taps to the clickable spans in
            // its text, so neither link would respond.
            termsAndConditionsTv.setMovementMethod(new LinkMovementMethod());
        }

        // The map keys are placeholder strings from resources; StringUtils.replaceValues swaps
        // each one in the terms template for the link text styled by its replacer.
        HashMap<String, ReplacementValue> valueMap = new HashMap<>();
        valueMap.put(getString(R.string.key_terms_link), new StringReplacementValue(getString(R.string.create_account_form_checks_TandC_terms_link), termsPressed));
        valueMap.put(getString(R.string.key_privacy_link), new StringReplacementValue(getString(R.string.create_account_form_checks_TandC_privacy_link), privacyPressed));

        Spannable checkBoxText = StringUtils.replaceValues(getContext(), getString(R.string.create_account_form_checks_TandC), valueMap);
        termsAndConditionsTv.setText(checkBoxText);

        // Built once here; getCheckChangedAsObservable hands out this same stream on every call.
        checkChangedSubject = RxCheckBox.checkedChanges(termsAndConditionsCb).k();
    }

    /**
     * Shorthand for a resource string lookup through this view's context, used while initView
     * builds the dialog items and the replacement map.
     */
    public String getString(int resId){
        return getContext().getResources().getString(resId);
    }

    /**
     * Emits each time the terms link is chosen, whether from the span or from the dialog.
     */
    public Observable<Void> getShowTermsAndConditionsAsObservable() {
        return showTermsAndConditionsSubject.f();
    }

    public Observable<Void> getShowPrivacyPolicyAsObservable() {
        return showPrivacyPolicySubject.f();
    }

    public Observable<Boolean> getCheckChangedAsObservable() {
        return checkChangedSubject;
    }
}

/*
 * Shows a help screen, laid out by layout_join_household_points_help, which JoinHouseholdView
 * pushes when its points explanation is tapped. After the base class sets up the view, ButterKnife
 * binds the close button and the title. The title text then goes through
 * StringTransformers.replaceKey with the key_name and navbar_default_close_acc resources, and the
 * result becomes the close button's content description. Both dismiss and the close button call
 * getNavigator().goBack().
 */
package com.allelin.pcoptimum.android.app.view.households.join;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.StringTransformers;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import app.util2.AccessibilityUtils;
import pco.offers.views.PcoImageButton;

import rx.Observable;

public class HowDoPointsWorkView extends BaseScreenView {

    @BindView(R.id.close)
    PcoImageButton close;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void onViewCreated(Context screenViewContext, View view) {
        super.onViewCreated(screenViewContext, view);

        // Binding must follow super.onViewCreated and come before title is read below, or close
        // and title are still null.
        ButterKnife.bind(this, view);

        // The close button is announced together with the screen title
        Observable.just(title.getText().toString())
                .compose(
                        StringTransformers.replaceKey(getContext(), R.string.key_name, R.string.navbar_default_close_acc))
                .subscribe(label -> AccessibilityUtils.setContentDescription(getContext(), close, label.toString()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_join_household_points_help;
    }

    @Override
    public int getTitleResId() {
        return R.string.account_household_join_how_do_points_work_title;
    }

    @Override
    public void onReady() {
        // Empty implementation
    }

    @Override
    public ScreenViewModel getViewModel() {
        // Returns null because this screen keeps no view model.
        return null;
    }

    @Override
    public void dismiss() {
        getNavigator().goBack();
    }

    @OnClick(R.id.close)
    void closeModal() {
        getNavigator().goBack();
    }

}

/*
 * Shows the default charity learn-more layout as a toolbar screen with no view model and no title
 * resource. Its close handler dismisses it through the navigator, while Back instead reports
 * onCharityLearnMoreClosed to the callbacks.
 */
package com.allelin.pcoptimum.android.app.view.main.account.points;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

public class DefaultCharityLearnMoreModal extends BaseView {
    @Override
    public int getLayoutId() {
        return R.layout.layout_default_charity_learn_more;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        // Binds the @OnClick handler below to the inflated view.
        ButterKnife.bind(this, view);
    }

    @Override
    public boolean showsToolbar() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return null;
    }

    @OnClick
    public void closeModalClicked() {
        getNavigator().dismiss();
    }

    @Override
    public void onBackPressed() {
        getCallbacks().onCharityLearnMoreClosed();
    }
}

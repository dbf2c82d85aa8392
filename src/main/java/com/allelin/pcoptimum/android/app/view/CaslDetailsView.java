/*
 * Shows a details screen from layout_casl_details and binds its views with ButterKnife. The close
 * button is the only way out, because the back key is ignored.
 */
package com.allelin.pcoptimum.android.app.view;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

public class CaslDetailsView extends BaseScreenView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_casl_details;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);
        ButterKnife.bind(this, view);
    }

    /**
     * This is left empty so the back key does nothing here; closeClicked's goBack is how the
     * screen is left.
     */
    @Override
    public void onBackPressed() {
    }

    @OnClick(R.id.close)
    public void closeClicked() {
        getNavigator().goBack(true);
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return null;
    }
}

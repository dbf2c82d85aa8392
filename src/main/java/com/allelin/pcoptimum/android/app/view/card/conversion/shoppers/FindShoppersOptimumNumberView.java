/*
 * Shows the layout_find_so_number screen, whose close button goes back to the previous screen. No
 * view model, title resource or analytics back it. After binding, the close button's content
 * description is derived from the header text.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.shoppers;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.StringTransformers;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import app.util2.AccessibilityUtils;
import rx.Observable;

public class FindShoppersOptimumNumberView extends BaseScreenView {

    @BindView(R.id.close)
    ImageButton close;

    @BindView(R.id.header)
    TextView header;

    @Override
    public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);

        ButterKnife.bind(this, view);

        // The header string is passed through StringTransformers.replaceKey with key_name and
        // navbar_default_close_acc. The resulting text is set on close by AccessibilityUtils. The
        // subscription is not stored.
        Observable
                .just(header.getText().toString())
                .compose(StringTransformers.replaceKey(getContext(), R.string.key_name, R.string.navbar_default_close_acc))
                .subscribe(builder -> AccessibilityUtils.setContentDescription(getContext(), close, builder.toString()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_find_so_number;
    }

    @Override
    public void trackScreenView() {

    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return null;
    }

    @OnClick(R.id.close)
    public void onCloseClicked() {
        getNavigator().goBack();
    }
}

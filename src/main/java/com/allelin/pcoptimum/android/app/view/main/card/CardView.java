/*
 * Shows the member's card tab: the name and points balance from CardViewModel streams, plus the
 * card number as text and a barcode image built by BarcodeManager. After inflation the view binds
 * its views, injects, attaches to cardViewModel and subscribes to profile and points for as long
 * as the view lives. The identity subscription and full screen brightness last only from onResume
 * to onPause, where the subscription is cleared and the saved brightness is put back. Tapping the
 * bound click target pushes PointsDisplayView.
 */
package com.allelin.pcoptimum.android.app.view.main.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.AccessibilityLabelMapper;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.managers.BarcodeManager;
import com.allelin.pcoptimum.android.app.model.Identity;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.main.PointsDisplayView;
import com.allelin.pcoptimum.android.app.viewmodel.CardViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import rx.c_2;

public class CardView extends BaseView implements MainTab {

    @BindView
    RelativeLayout mainCardLayout;
    @BindView
    TextView cardName;
    @BindView
    TextView cardPoints;
    @BindView
    TextView barcodeNumbers;
    @BindView
    ImageView barcode;


    /**
     * Provides number formatting, the accessible number text, barcode bitmaps and the save and
     * restore of window brightness; this class never assigns it, so it must be set before
     * showIdentity, onResume or onPause run.
     */
    BarcodeManager barcodeManager;
    CardViewModel cardViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.layout_card;
    }

    @OnClick
    void showPointsWorth() {
        getNavigator().push(new PointsDisplayView());
    }

    @Override
    public void onViewInflated(Context context, final View view) {
        ButterKnife.bind(this, rootView);

        // Injection runs before attach and bindViewModel, which both dereference cardViewModel;
        // this class never assigns cardViewModel or barcodeManager itself.
        getAppComponent().viewComponentBuilder().module(getAppComponent().modules().viewModule()).inject(this);

        cardViewModel.attach(this);
        bindViewModel();
    }

    /**
     * Each lambda takes one value from the emitted object and writes it to its TextView, and the
     * balance goes through StringUtils.formatPoints first. Both go through addSubscription, unlike
     * the identity subscription, which is added in onResume and cleared on pause.
     */
    private void bindViewModel() {
        cardViewModel.addSubscription(cardViewModel.getProfile()
                              .g(profile -> profile.getName())
                              .c(name -> cardName.setText(name)));

        cardViewModel.addSubscription(cardViewModel.getPoints()
                              .g(points -> points.getBalance())
                              .c(balance -> cardPoints.setText(StringUtils.formatPoints(balance))));
    }

    private void showIdentity(Identity identity) {
        // A null identity changes nothing, so the number text, content description and barcode
        // from an earlier identity stay on screen.
        if (identity != null) {
            String number = identity.getIdentifierCopy();
            String displayNumber = barcodeManager.formatNumber(number);
            barcodeNumbers.setText(displayNumber);
            // The accessible form of the number, labelled with the key_number and
            // scannable_card_number_acc strings, becomes the content description, so screen
            // readers get it in place of the displayed text.
            c_2.b(barcodeManager.getAccessibleNumber(number))
                    .a(AccessibilityLabelMapper.withLabel(getContext(),
                                                              R.string.key_number,
                                                              R.string.scannable_card_number_acc))
                    .c(barcodeNumbers::setContentDescription);

            // The bitmap is sized from the barcode view's measured height, so the result depends
            // on that view having been laid out by the time an identity arrives.
            Bitmap barcodeImage = barcodeManager.createBarcode(number, barcode.getMeasuredHeight());
            barcode.setImageBitmap(barcodeImage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        cardViewModel.addForegroundSubscription(cardViewModel.getIdentity()
                                .c(identity -> showIdentity(identity)));
        // Brightness is saved before it is forced to 1f; swapping the two calls would save 1f, and
        // onPause would then leave the screen at full brightness.
        barcodeManager.saveBrightness(getHostActivity()
                                 .getWindow());
        barcodeManager.setBrightness(getHostActivity().getWindow(), 1f);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the foreground subscriptions stops identity updates while paused; onResume adds
        // a new one each time, so they do not pile up across resumes.
        cardViewModel.clearForegroundSubscriptions();
        barcodeManager.setBrightness(getHostActivity().getWindow(), barcodeManager.getSavedBrightness());
    }

    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public int getTitleRes() {
        return R.string.nav_card;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return cardViewModel;
    }

    @Override
    public void trackScreen() {
        getAnalytics().trackCardScreen();
    }


}

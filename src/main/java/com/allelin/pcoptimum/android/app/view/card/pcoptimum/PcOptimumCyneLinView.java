/*
 * Shows the member's app card as a full-screen barcode with the member's name and household
 * points, updated while the screen is in the foreground. onViewCreated binds the views, injects,
 * and creates the subscriptions holder. onResume then starts requests and observers through
 * subscribeToData and raises window brightness to full, while onPause restores the saved
 * brightness and calls subscriptions.c(). Three manager fetch calls are added alongside DataStore
 * observers that push the APP identity, profile name and household points into the barcode widget.
 * Because subscriptions is created in onViewCreated, onResume and onPause depend on it having run
 * first.
 */
package com.allelin.pcoptimum.android.app.view.card.pcoptimum;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.AccessibilityLabelMapper;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.data.DataStore;
import com.allelin.pcoptimum.android.app.managers.BarcodeManager;
import com.allelin.pcoptimum.android.app.managers.card.CardDataManager;
import com.allelin.pcoptimum.android.app.managers.pcoptimum.PcOptimumManager;
import com.allelin.pcoptimum.android.app.managers.session.SessionManager2;
import com.allelin.pcoptimum.android.app.model.CardInfo;
import com.allelin.pcoptimum.android.app.model.Identity;
import com.allelin.pcoptimum.android.app.model.PointsBalance;
import com.allelin.pcoptimum.android.app.ui.barcode.FullscreenHorizontalBarcode;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import rx.c_2;

public class PcOptimumCyneLinView extends BaseScreenView {


    @BindView(R.id.fullscreenHorizontalBarcode) FullscreenHorizontalBarcode fullscreenHorizontalBarcode;

    /**
     * These managers are read by subscribeToData and the brightness calls, so they must be set
     * before onResume runs.
     */
    protected PcOptimumManager pcOptimumManager;
    protected SessionManager2 sessionManager;
    protected DataStore dataStore;
    protected CardDataManager cardDataManager;
    /**
     * Used for number formatting, accessible numbers, barcode bitmaps and saving or setting window
     * brightness.
     */
    protected BarcodeManager cardDisplayManager;

    /**
     * Created in onViewCreated, filled in subscribeToData on each resume, with c() called on each
     * pause.
     */
    rx.g.b_2 subscriptions;


    @Override public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);
        ButterKnife.bind(this, view);
        getInjector()
                .getComponent()
                .inject(this);
        subscriptions = new rx.g.b_2();
    }

    @Override public void onResume() {
        super.onResume();
        subscribeToData();
        // Brightness is saved before being forced to 1.0f, so the saved value is the one in effect
        // on entry and onPause can put it back.
        cardDisplayManager.saveBrightness(getHostActivity()
                .getWindow());
        cardDisplayManager.setBrightness(getHostActivity().getWindow(), 1.0f);

    }

    @Override public void onPause() {
        super.onPause();
        // Restores the value captured in onResume before the subscriptions are released.
        cardDisplayManager.setBrightness(getHostActivity()
                .getWindow(), cardDisplayManager.getSavedBrightness());
        subscriptions.c();

    }

    @Override public boolean isFullscreen() {
        return true;
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public int getLayoutId() {
        return R.layout.layout_full_screen_pc_optimum_barcode;
    }

    @Override public int getTitleResId() {
        return 0;
    }

    @Override public ScreenViewModel getViewModel() {
        return null;
    }

    /**
     * Runs on every resume, so each resume adds a fresh set of requests and observers to
     * subscriptions. The identity and profile requests use the member id, while the household
     * request uses the customer id with a null second argument.
     */
    private void subscribeToData() {

        subscriptions.a(pcOptimumManager.fetchIdentities(sessionManager.getMemberId(), false)
                .l());

        subscriptions.a(pcOptimumManager.fetchProfile(sessionManager.getMemberId(), false)
                .l());

        // Identity results are narrowed to type equal to the APP card type name; the next lambda
        // tests query != null, and the d() value is cast to Identity for showCard.
        subscriptions.a(dataStore.observeAll(Identity.class)
                .g(results -> results.c().a("type", Identity.CardType.APP.toString()))
                .d(query -> query != null)
                .c(query -> showCard((Identity) query.d())));

        // The profile stored under MEMBER_PROFILE supplies the name shown on the card.
        subscriptions.a(dataStore.observe(CardInfo.class, "MEMBER_PROFILE")
                .g(profile -> profile.getName())
                .c(name -> fullscreenHorizontalBarcode.setDisplayCardName(name)));


        subscriptions.a(cardDataManager.fetchHousehold(sessionManager.getCustomerId(), null, false)
                .l());

            // Household points are converted with intValue() before formatPoints builds the
            // displayed text.
            subscriptions.a(dataStore.observe(PointsBalance.class, "household")
                    .g(household -> household.getPoints())
                    .c(points -> fullscreenHorizontalBarcode.setDisplayPoints(StringUtils.formatPoints(points.intValue()))));

    }


    /**
     * Does nothing for a null identity; otherwise getIdentifierCopy feeds the formatted number
     * text, its accessibility description and the barcode bitmap, sized to the image view's
     * current height.
     */
    private void showCard(Identity identity) {
        if (identity != null) {
            String identifier = identity.getIdentifierCopy();

            // Set barcode number textview
            String formatted = cardDisplayManager.formatNumber(identifier);
            fullscreenHorizontalBarcode.setFormattedMemberAppBarcodeNumber(formatted);

            // The accessible form of the number is passed with the scannable_card_number_acc
            // label, and the result becomes the number text's content description.
            c_2.b(cardDisplayManager.getAccessibleNumber(identifier))
		            .a(AccessibilityLabelMapper.create(getContext(), R.string.key_number, R.string.scannable_card_number_acc))
		            .c(label -> fullscreenHorizontalBarcode.horizontalBarcodeFormattedNumberText.setContentDescription(label));

            Bitmap bitmap =
                    cardDisplayManager.createBarcode(getContext(), identifier, fullscreenHorizontalBarcode.horizontalBarcodeImageView.getHeight());
            fullscreenHorizontalBarcode.setMemberAppBarcodeBitmap(bitmap);
        }
    }

    @Override public void injectComponent() {
        // Records the PC Optimum card analytics event.
        getAnalytics().trackPcOptimumCard();
    }

}

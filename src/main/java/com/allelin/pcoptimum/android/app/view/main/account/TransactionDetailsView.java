/*
 * Shows the details of one points transaction, built from the point event and member ids given to
 * the constructor. onViewCreated injects the view model, binds the widgets, builds the summary row
 * holder and two offer adapters, and calls viewModel.init with this view as the ScreenContract.
 * bindViewModel then subscribes each view model stream to one widget, mostly text or visibility,
 * and every subscription is registered through viewModel.addSubscription. The inner OfferAdapter
 * renders TransactionOffer rows for both the points-from-offers and discounts-from-offers lists,
 * and builds a spoken description for each row.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.AccessibilityLabelMapper;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.PointEvent;
import com.allelin.pcoptimum.android.app.model.TransactionOffer;
import com.allelin.pcoptimum.android.app.ui.accessibility.AccessibleLinearLayout;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.adapters.OfferListAdapter;
import com.allelin.pcoptimum.android.app.view.main.account.points.TransactionLandingView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.TransactionDetailsViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pco.offers.models.IPcfAccelerator;
import pco.offers.models.IPcoOfferReward.PcoRewardUnit;
import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.views.PcOptimumTextView;

import rx.Observable;

public class TransactionDetailsView extends BaseView implements ScreenContract {

    /**
     * Kept only until onViewCreated passes it, with pointEventId, to viewModel.init.
     */
    private String memberId;

    @BindView(R.id.adapterRootView)
    View adapterRootView;

    @BindView(R.id.scrollView)
    View scrollView;

    @BindView(R.id.nickname)
    PcOptimumTextView nickname;

    @BindView(R.id.memberId)
    PcOptimumTextView identityId;

    @BindView(R.id.storeName)
    PcOptimumTextView storeName;

    @BindView(R.id.storeAddress)
    PcOptimumTextView storeAddress;

    @BindView(R.id.membershipCardSection)
    View membershipCardSection;

    @BindView(R.id.storeDetailsSection)
    View storeDetailsSection;

    @BindView(R.id.pointsRedeemedSection)
    View pointsRedeemedSection;

    @BindView(R.id.pointsFromOffersSection)
    View pointsFromOffersSection;

    @BindView(R.id.discountsFromOffersSection)
    View discountsFromOffersSection;

    @BindView(R.id.requestPointsButton)
    View requestPointsButton;

    @BindView(R.id.totalSavingsRoot)
    ViewGroup totalSavingsRoot;

    @BindView(R.id.pointsFromOffersLayout)
    ViewGroup pointsFromOfferLayout;

    @BindView(R.id.discountsFromOffersLayout)
    ViewGroup discountsFromOffersLayout;

    @BindView(R.id.totalSavings)
    PcOptimumTextView totalSavings;

    @BindView(R.id.pointsRedeemedTitle)
    PcOptimumTextView pointsRedeemedTitle;

    @BindView(R.id.pointsFromOffersTitle)
    PcOptimumTextView pointsFromOffersTitle;

    @BindView(R.id.pointsRedeemed)
    PcOptimumTextView pointsRedeemed;

    @BindView(R.id.pointsRedeemedAtCheckout)
    PcOptimumTextView pointsRedeemedAtCheckout;

    /**
     * Each adapter is created in onViewCreated around its own container, pointsFromOfferLayout or
     * discountsFromOffersLayout, and is filled from its own view model stream.
     */
    OfferAdapter pointsAdapter;
    OfferAdapter discountsAdapter;

    @Inject
    TransactionDetailsViewModel viewModel;

    /**
     * Reuses the transaction landing row layout to show the event summary at the top;
     * displayPointEvent rebinds it on each pointEvent emission.
     */
    private TransactionLandingView.PointEventViewHolder pointEventViewHolder;

    private String pointEventId;

    /**
     * Stores only the identifiers; no widget exists until onViewCreated runs.
     */
    public TransactionDetailsView(String pointEventId, String memberId) {
        this.pointEventId = pointEventId;
        this.memberId = memberId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_points_details;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        // Injection must come first because viewModel stays null until inject runs. The widgets
        // are bound before the adapters and holder are built, because those take bound views.
        // getRequestPointsClicks reads requestPointsButton, so that button is bound before init
        // receives this view.
        getScreenHost().getComponent()
            .plus(getScreenHost().getViewModuleFactory().create())
            .inject(this);

        ButterKnife.bind(this, rootView);
        pointEventViewHolder = new TransactionLandingView.PointEventViewHolder(adapterRootView);
        pointEventViewHolder.setChevronVisible(true);
        discountsAdapter = new OfferAdapter(discountsFromOffersLayout);
        pointsAdapter = new OfferAdapter(pointsFromOfferLayout);
        viewModel.init(this, pointEventId, memberId);

        initNavBar();

        bindViewModel();
    }

    @Override
    public boolean isNavBarVisible() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.account_accountlanding_points_navbar_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public Observable<Void> getRequestPointsClicks() {
        // Emits once per tap on the request points button; this view only exposes the stream and
        // does not react to it.
        return com.jakewharton.rxbinding.view.RxView.clicks(requestPointsButton);
    }

    private void bindViewModel(){

        // Each boolean stream maps true to VISIBLE and false to GONE, so a hidden section also
        // gives up its layout space.
        viewModel.addSubscription(viewModel.pointsRedeemedVisible.map(visible -> visible ? View.VISIBLE : View.GONE)
                .subscribe(pointsRedeemedSection::setVisibility));
        viewModel.addSubscription(viewModel.storeDetailsVisible.map(visible -> visible ? View.VISIBLE : View.GONE)
                .subscribe(storeDetailsSection::setVisibility));
        viewModel.addSubscription(viewModel.discountsFromOffersVisible.map(visible -> visible ? View.VISIBLE : View.GONE)
                .subscribe(discountsFromOffersSection::setVisibility));
        viewModel.addSubscription(viewModel.pointsFromOffersVisible.map(visible -> visible ? View.VISIBLE : View.GONE)
                .subscribe(pointsFromOffersSection::setVisibility));
        viewModel.addSubscription(viewModel.membershipCardVisible.map(visible -> visible ? View.VISIBLE : View.GONE)
                .subscribe(membershipCardSection::setVisibility));
        viewModel.addSubscription(viewModel.totalSavings.subscribe(totalSavings::setText));
        viewModel.addSubscription(viewModel.totalSavingsVisible.map(visible -> visible ? View.VISIBLE : View.GONE)
                .subscribe(totalSavingsRoot::setVisibility));

        // Returned PC Financial events show the "reversed" title for points from offers
        viewModel.addSubscription(viewModel.pointEventType.map(type -> type == PointEvent.PointEventType.PCFRETURN)
                .map(reversed -> reversed
                        ? R.string.account_points_transaction_detail_points_offers_reversed
                        : R.string.account_points_transaction_detail_points_offers)
                .subscribe(titleRes -> pointsFromOffersTitle.setText(titleRes)));

        // Donations replace the checkout redemption label with the donation texts
        viewModel.addSubscription(Observable.combineLatest(viewModel.redeemedPoints.map(points -> points == null ? 0 : points)
                .map(StringUtils::formatPoints)
                .compose(AccessibilityLabelMapper.formatWithTemplate(getContext(), R.string.key_number_points,
                        R.string.account_accountlanding_points_lasttransactions_detail_checkoutredemption)), viewModel.pointEventType, Pair::create)
                .subscribe(pair -> {
                    // combineLatest emits only after both redeemedPoints and pointEventType have
                    // emitted, and then again whenever either changes. Null points are shown as 0
                    // before formatting. For DONATION the formatted label in pair.first is ignored
                    // and both fixed donation strings are used.
                    if (pair.second == PointEvent.PointEventType.DONATION) {
                        pointsRedeemedTitle.setText(getString(R.string.account_points_transaction_detail_donation_title));
                        pointsRedeemedAtCheckout.setText(getString(R.string.account_points_transaction_detail_donation_name));
                    } else {
                        pointsRedeemedAtCheckout.setText(pair.first);
                        pointsRedeemedTitle.setText(getString(R.string.account_points_transaction_detail_redeemed));
                    }
                }));

        // Null values are skipped, so the previous text stays; formatted text X is shown as "-X".
        viewModel.addSubscription(viewModel.redeemedPoints.filter(points -> points != null).map(StringUtils::formatPoints)
                .subscribe(points -> pointsRedeemed.setText("-" + points)));
        viewModel.addSubscription(viewModel.redeemedPoints.filter(points -> points != null).subscribe(points -> { }));

        // setItems works out showQuantity before any row is bound, so every row in a list uses the
        // same quantity column setting.
        viewModel.addSubscription(viewModel.pointsFromOffers.subscribe(pointsAdapter::setItems));
        viewModel.addSubscription(viewModel.discountsFromOffers.subscribe(discountsAdapter::setItems));
        viewModel.addSubscription(viewModel.nickname.subscribe(nickname::setText));
        // The last card digits are put into the membership card template under the key_digit
        // placeholder.
        viewModel.addSubscription(viewModel.cardLastDigits.map(digits -> {
            Map<String, ReplacementValue> replacementMap = new HashMap<>();
            replacementMap.put(getString(R.string.key_digit), new StringReplacementValue(digits));
            return StringUtils.applyReplacements(getContext(), getString(R.string.account_points_transaction_detail_membership_card_ending), replacementMap);
        }).subscribe(identityId::setText));

        viewModel.addSubscription(viewModel.storeName.subscribe(storeName::setText));
        viewModel.addSubscription(viewModel.storeAddress.subscribe(storeAddress::setText));

        // The scroll view keeps room at the bottom for the request points button while it is shown
        viewModel.addSubscription(viewModel.requestPointsVisible.map(visible -> visible ? View.VISIBLE : View.GONE)
                .subscribe(visibility -> {
                    // The visibility is set first because the switch below reads it back from the
                    // button.
                    requestPointsButton.setVisibility(visibility);
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) scrollView.getLayoutParams();
                    switch (requestPointsButton.getVisibility()) {
                        case View.VISIBLE:
                            // The bottom margin equals the button's measured height in pixels, since
                            // its laid-out height is still 0 before the first layout.
                            requestPointsButton.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                            layoutParams.setMargins(0, 0, 0, requestPointsButton.getMeasuredHeight());
                            break;
                        case View.GONE:
                            // Hidden button: the scroll view needs no bottom margin.
                            layoutParams.setMargins(0, 0, 0, 0);
                            break;
                        default:
                            break;
                    }
                    // The params are set again so that the changed margin is applied in a new
                    // layout pass.
                    scrollView.setLayoutParams(layoutParams);
                }));
        viewModel.addSubscription(viewModel.pointEvent.subscribe(this::displayPointEvent));
        // Each inquiry request pushes a new PointsInquiryView for the event it carries.
        viewModel.addSubscription(viewModel.pointsInquiryRequests.subscribe(
                pointEvent -> getNavigator().push(new PointsInquiryView(pointEvent))));
    }

    private void displayPointEvent(PointEvent pointEvent){
        pointEventViewHolder.bind(pointEvent);
    }

    @Override
    public void onRefresh() {
        // Refresh is handed to the screen controller; this view reloads nothing itself.
        getScreenController().refresh();
    }

    /**
     * Inflates adapter_transaction_details_offer for each item into the container given to the
     * constructor. showQuantity is shared by all rows of one list.
     */
    public class OfferAdapter extends OfferListAdapter<TransactionOffer> {

        protected boolean showQuantity;

        public OfferAdapter(ViewGroup rootLayout) {
            super(rootLayout, R.layout.adapter_transaction_details_offer);
        }

        @Override
        public void setItems(List<TransactionOffer> items) {

            // Reset on every call, so a new list without quantities hides the column again. One
            // non-null quantity shows the column for all rows; for quantities [null, 2, null] it
            // becomes true, and rows one and three show "-".
            showQuantity = false;
            for (TransactionOffer transactionOffer : items) {
                if (transactionOffer.getQuantity() != null) {
                    showQuantity = true;
                    break;
                }
            }

            super.setItems(items);
        }

        @Override
        protected void bindItem(View view, TransactionOffer transactionOffer) {

            AccessibleLinearLayout transactionDetailsMain = (AccessibleLinearLayout)view.findViewById(R.id.layout_transaction_details_main);
            AccessibleLinearLayout transactionDetailsPcfAccelerator = (AccessibleLinearLayout)view.findViewById(R.id.layout_transaction_details_pcf_accel);
            TextView quantity = (TextView) view.findViewById(R.id.quantity);
            TextView details = (TextView) view.findViewById(R.id.details);
            TextView value = (TextView) view.findViewById(R.id.value);
            TextView pcfDetails = (TextView) view.findViewById(R.id.pcf_details);
            TextView pcfValue = (TextView) view.findViewById(R.id.pcf_value);
            TextView quantityDummy = (TextView) view.findViewById(R.id.quantity_dummy);

            Map<String, ReplacementValue> replacementMap = new HashMap();

            // In-store offers show a fixed label in place of their own description.
            if (transactionOffer.getType() == TransactionOffer.TransactionOfferType.INSTORE){
                details.setText(getString(R.string.account_points_transaction_detail_in_store_offers));
            }
            else {
                details.setText(transactionOffer.getDescription(view.getContext()).toString());
            }

            // quantityDummy follows the same visibility as quantity.
            quantity.setVisibility(showQuantity ? View.VISIBLE : View.GONE);
            quantityDummy.setVisibility(showQuantity ? View.VISIBLE : View.GONE);

            // A null, zero or negative quantity shows "-" while the column is visible.
            if (transactionOffer.getQuantity() != null && transactionOffer.getQuantity() > 0) {

                replacementMap.put(getString(R.string.key_number), new StringReplacementValue(transactionOffer.getQuantity() + ""));
                quantity.setText(StringUtils.applyReplacements(context, context.getString(R.string.account_accountlanding_points_lasttransactions_detail_offers_content1), replacementMap));

            } else {
                quantity.setText("-");
            }

            // The accelerator row is kept only when the offer has an accelerator and earned more
            // than 0 PC Financial points.
            if (transactionOffer.getOffer().getPcfAccelerator() != null && transactionOffer.getPcfPoints() > 0){

                IPcfAccelerator pcfAccelerator = transactionOffer.getOffer().getPcfAccelerator();

                pcfValue.setText(StringUtils.formatPoints(transactionOffer.getPcfPoints()));
                // key_value is added to the same map that may already hold key_number from the
                // quantity step, and each template uses its own key.
                replacementMap.put(getString(R.string.key_value), new StringReplacementValue(StringUtils.formatPoints(pcfAccelerator.getValue())));

                // MULTIPLIER also sets its own accessibility label on pcfDetails; FLAT sets the
                // text only; any other type leaves pcfDetails as it was.
                switch (pcfAccelerator.getType()){
                    case MULTIPLIER:
                        pcfDetails.setText(StringUtils.applyReplacements(getContext(), getString(R.string.account_points_transaction_detail_pcfaccelerator_multiplier), replacementMap));
                        pcfDetails.setContentDescription(StringUtils.applyReplacements(getContext(), getString(R.string.account_points_transaction_detail_pcfaccelerator_multiplier_acc_label), replacementMap));
                        break;
                    case FLAT:
                        pcfDetails.setText(StringUtils.applyReplacements(getContext(), getString(R.string.account_points_transaction_detail_pcfaccelerator_flat), replacementMap));
                        break;
                    default:
                        break;
                }

                // The whole accelerator row is read as one phrase from getAcceleratorDescription.
                transactionDetailsPcfAccelerator.setContentDescription(getAcceleratorDescription(transactionOffer));
            }
            else {
                transactionDetailsPcfAccelerator.setVisibility(View.GONE);
            }

            // The three money units divide the value by 100.00 before formatting, so 250 is
            // formatted as currency 2.5. Every other unit is formatted as points.
            if (transactionOffer.getRewardUnit() == PcoRewardUnit.DOLLARS_OFF || transactionOffer.getRewardUnit() == PcoRewardUnit.DOLLARS_FLAT || transactionOffer.getRewardUnit() == PcoRewardUnit.PERCENT_OFF){
                value.setText(StringUtils.formatCurrency(transactionOffer.getValue() / 100.00, true) );
            }
            else{
                value.setText(StringUtils.formatPoints(transactionOffer.getValue()));
            }
            // Sets a single combined description on the main row so it is spoken as one item.
            transactionDetailsMain.setContentDescription(getAccessibilityDescription(transactionOffer));
        }

        /**
         * Joins the quantity phrase, the offer description and the value phrase with commas. The
         * quantity phrase is added only when showQuantity is true: null or 0 uses "-" in the
         * template, a positive count uses that number, and a negative count adds nothing.
         */
        private String getAccessibilityDescription(TransactionOffer transactionOffer) {
            StringBuilder accDesc = new StringBuilder("");
            Map<String, ReplacementValue> replacementMap = new HashMap();

            if (showQuantity) {
                if (transactionOffer.getQuantity() == null || transactionOffer.getQuantity() == 0) {
                    replacementMap.put(getString(R.string.key_number), new StringReplacementValue("-"));
                    accDesc.append(StringUtils.applyReplacements(getContext(), getString(R.string.account_accountlanding_points_lasttransactions_detail_offers_content1_acc_label), replacementMap));
                } else if (transactionOffer.getQuantity() > 0) {
                    replacementMap.put(getString(R.string.key_number), new StringReplacementValue(transactionOffer.getQuantity() + ""));
                    accDesc.append(StringUtils.applyReplacements(getContext(), getString(R.string.account_accountlanding_points_lasttransactions_detail_offers_content1_acc_label), replacementMap));
                }
            }

            accDesc.append(",").append(transactionOffer.getDescription(getContext()).toString());

            // Below line to append Dollar of percentage off description or flat points and so on.
            if (transactionOffer.getRewardUnit() == PcoRewardUnit.DOLLARS_OFF || transactionOffer.getRewardUnit() == PcoRewardUnit.DOLLARS_FLAT || transactionOffer.getRewardUnit() == PcoRewardUnit.PERCENT_OFF) {
                replacementMap.put(getString(R.string.key_value), new StringReplacementValue(StringUtils.formatDollars(transactionOffer.getValue() / 100)));
                accDesc.append(",").append(StringUtils.applyReplacements(getContext(), getString(R.string.account_points_transaction_detail_dollars_off_acc_label), replacementMap));
            } else {
                replacementMap.put(getString(R.string.key_number_points), new StringReplacementValue(StringUtils.formatPoints(transactionOffer.getValue())));
                accDesc.append(",").append(StringUtils.applyReplacements(getContext(), getString(R.string.points_value), replacementMap));
            }
            return accDesc.toString();
        }

        /**
         * Builds the spoken text for the accelerator row: the type template, then a comma and the
         * earned PC Financial points. An unknown type gives only the points part. It is called
         * only from bindItem's branch where the accelerator is not null.
         */
        private String getAcceleratorDescription(TransactionOffer transactionOffer){

            StringBuilder acceleratorLabel = new StringBuilder("");
            IPcfAccelerator pcfAccelerator = transactionOffer.getOffer().getPcfAccelerator();
            Map<String, ReplacementValue> replacementMap = new HashMap();

            replacementMap.put(getString(R.string.key_value), new StringReplacementValue(StringUtils.formatPoints(pcfAccelerator.getValue())));

            switch (pcfAccelerator.getType()){
                case MULTIPLIER:
                    acceleratorLabel.append(StringUtils.applyReplacements(getContext(), getString(R.string.account_points_transaction_detail_pcfaccelerator_multiplier), replacementMap).toString());
                    break;
                case FLAT:
                    acceleratorLabel.append(StringUtils.applyReplacements(getContext(), getString(R.string.account_points_transaction_detail_pcfaccelerator_flat), replacementMap).toString());
                    break;
                default:
                    break;
            }

            // key_value from the type step stays in the map; the points template uses
            // key_number_points.
            replacementMap.put(getString(R.string.key_number_points), new StringReplacementValue(StringUtils.formatPoints(transactionOffer.getPcfPoints())));
            acceleratorLabel.append(",").append(StringUtils.applyReplacements(getContext(), getString(R.string.points_value), replacementMap).toString());

            return acceleratorLabel.toString();
        }
    }
}

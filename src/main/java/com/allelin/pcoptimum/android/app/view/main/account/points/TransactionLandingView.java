/*
 * Shows the member's point events as a list, or an empty-state layout when the view model's
 * isEmpty stream reports true. onViewCreated binds views, injects and attaches the view model,
 * subscribes to pointEvents and isEmpty, then configures the RecyclerView. PointEventAdapter fills
 * each row through PointEventViewHolder.bind and sends row clicks into its eventClicks subject.
 * Those clicks open TransactionDetailsView for events whose details exist and are enabled. Two
 * click handlers open PointsInquiryView and SelectCharityView.
 */
package com.allelin.pcoptimum.android.app.view.main.account.points;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.PointEvent;
import com.allelin.pcoptimum.android.app.ui.PcOptimumAppBarLayout;
import com.allelin.pcoptimum.android.app.utils.SeparatorItemDecoration;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.main.account.PointsInquiryView;
import com.allelin.pcoptimum.android.app.view.main.account.TransactionDetailsView;
import com.allelin.pcoptimum.android.app.view.main.account.TransactionLandingContract;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.TransactionLandingViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.PcOptimumTextView;

import rx.subjects.PublishSubject;

public class TransactionLandingView extends BaseView implements TransactionLandingContract {
    @BindView LinearLayout noTransactionsLayout;
    @BindView LinearLayout transactionsLayout;
    @BindView RecyclerView pointEventsList;
    @BindView PcOptimumAppBarLayout appBar;

    TransactionLandingViewModel viewModel;

    /**
     * Builds the screen component from the shared module and injects this view; viewModel has no
     * other assignment in this class.
     */
    public void injectDependencies() {
        getComponent().builder().module(getComponent().getModule().getScreenModule())
                .inject(this);
    }

    public void bindPointEvents() {
        appBar.getAnimationOffsetSubscription();
        // The first list creates the adapter, later lists only replace its data
        viewModel.addSubscription(viewModel.pointEvents
                .c(1)
                .g(events -> new PointEventAdapter(events))
                .b(this::subscribeEventClicks)
                .c(pointEventsList::setAdapter));

        // Casts the RecyclerView's current adapter to PointEventAdapter, so it depends on the
        // adapter installed by the subscription above. A null adapter here would throw
        // NullPointerException.
        viewModel.addSubscription(viewModel.pointEvents
                .b(1)
                .c(events -> ((PointEventAdapter) pointEventsList.getAdapter()).setEvents(events)));


        viewModel.addSubscription(viewModel.isEmpty.c(empty -> setEmptyVisible(empty)));
    }


    /**
     * Exactly one layout is visible at a time: true shows noTransactionsLayout and false shows
     * transactionsLayout. The hidden layout is GONE, so it takes no space.
     */
    private void setEmptyVisible(boolean empty) {
        if(empty) {
            transactionsLayout.setVisibility(View.GONE);
            noTransactionsLayout.setVisibility(View.VISIBLE);
        }
        else {
            noTransactionsLayout.setVisibility(View.GONE);
            transactionsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The lambda tests for null first, so the two detail checks never run on a null event. Each
     * new adapter passes through here, because each adapter has its own eventClicks subject.
     */
    private void subscribeEventClicks(PointEventAdapter adapter) {
        adapter.eventClicks
                .d(event -> event != null && event.hasTransactionDetails() && event.isTransactionDetailsEnabled())
                .c(event -> openTransactionDetails(event.getPointEventId(), event.getMemberId()));
    }

    private void openTransactionDetails(String pointEventId, String memberId) {
        getNavigator().show(new TransactionDetailsView(pointEventId, memberId));
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_points_landing;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        // Binding comes first so the @BindView fields used by the later calls are set. Injection
        // comes before attach because viewModel is set only by injectDependencies.
        ButterKnife.bind(this,view);
        injectDependencies();
        setUpViews();
        viewModel.attach(this);
        bindPointEvents();
        pointEventsList.addItemDecoration(new SeparatorItemDecoration(getContext(), R.drawable.separator_horizontal_transparent_vertical_16dp));
        pointEventsList.setLayoutManager(new LinearLayoutManager(context));
        pointEventsList.setNestedScrollingEnabled(false);
    }

    @Override
    public boolean showsToolbar() {
        return false;
    }

    @Override
    public int getTitleRes() {
        return R.string.account_points_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @OnClick
    public void pointsInquiryClicked() {
        getNavigator().show(new PointsInquiryView(null));
    }

    @OnClick
    public void qualaTraClicked() {
        getNavigator().show(new SelectCharityView());
    }

    @Override
    public void onBackPressed() {
        getCallbacks().onTransactionLandingClosed();
    }

    /**
     * Inner adapter over a list of PointEvent. It keeps the list reference it is given and emits a
     * clicked row's event on eventClicks.
     */
    public class PointEventAdapter extends RecyclerView.Adapter<PointEventViewHolder> {
        /**
         * Public so the enclosing view can subscribe. A PublishSubject delivers only the clicks
         * that happen after a subscriber joins.
         */
        public PublishSubject<PointEvent> eventClicks = PublishSubject.create();
        /**
         * Stored as given, not copied; getItemCount calls size() on it, so a null list throws
         * NullPointerException.
         */
        List<PointEvent> events;

        public PointEventAdapter(List<PointEvent> events) {
            this.events = events;
        }

        public PointEventViewHolder createHolder(ViewGroup parent, int viewType) {
         return new PointEventViewHolder(
                 LayoutInflater.from(parent.getContext())
                         .inflate(R.layout.adapter_points_event, parent, false));
        }

        /**
         * The lambda captures this position's event, so clicking the row emits the event it was
         * bound to until the row is bound again.
         */
        public void bindHolder(PointEventViewHolder holder, int position) {
            PointEvent event = events.get(position);
            holder.bind(event);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, v -> eventClicks.onNext(event));
        }

        @Override
        public PointEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(PointEventViewHolder holder, int position) {
            bindHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            return events.size();
        }

        /**
         * Replaces the list reference, and notifyDataSetChanged makes every visible row rebind
         * from the new list.
         */
        public void setEvents(List<PointEvent> events) {
            this.events = events;
            notifyDataSetChanged();
        }
    }

    /**
     * Static holder for one point-event row; the constructor binds its views and the pointsSuffix
     * template.
     */
    public static class PointEventViewHolder extends RecyclerView.ViewHolder {
        /**
         * Template used for both the credited points and the redeemed/refunded points; bind fills
         * its key_points placeholder from the replacements map.
         */
        @BindString String pointsSuffix;

        @BindView PcOptimumTextView identity;
        @BindView PcOptimumTextView name;
        @BindView PcOptimumTextView namePoints;
        @BindView PcOptimumTextView redeemedRefundedPoints;
        @BindView PcOptimumTextView date;
        @BindView View chevron;

        public PointEventViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private Context getContext() {
            return itemView.getContext();
        }

        public void setChevronVisible(boolean visible) {
            chevron.setVisibility(visible ? View.GONE : View.VISIBLE);
        }

        /**
         * Holders are reused, so each section sets its text or visibility for both outcomes, and
         * no value from an earlier event stays behind.
         */
        public void bind(PointEvent pointEvent) {
            // A donation event with a name shows that name. Any other case, including a donation
            // without a name, shows the type's display name.
            if(pointEvent.getEventName() != null && pointEvent.getPointEventType() == PointEvent.PointEventType.DONATION) {
                name.setText(pointEvent.getEventName());
            }
            else name.setText(pointEvent.getPointEventType().getDisplayName(itemView.getContext()));

            // Date & Time

            if(pointEvent.getEventDate() != null) {
                Date date = StringUtils.parseDate(pointEvent.getEventDate());
                // Formats as full weekday, full month name and day of month in the default locale.
                this.date.setText(new SimpleDateFormat("EEEE, MMMM d").format(date));
            }
            else this.date.setText("");

            // Identity / Nickname
            HashMap<String, ReplacementValue> replacements = new HashMap<>();
            // Cleared first so a reused holder shows no identity unless a branch below sets one.
            identity.setText("");
            if(pointEvent.getTotalDollars() != null && pointEvent.getTotalDollars() > 0) {
                StringReplacer dollarFormatReplacer = new StringReplacer.Builder(getContext())
                        .setFont(TypefaceCache.Font.NoirSemibold, false)
                        .setColor(R.color.black)
                        .build();
                // totalDollars is divided by 100 before formatting, so 1250 becomes 12.5 ahead of
                // StringUtils.formatDollars.
                String dollars = StringUtils.formatForDisplay(StringUtils.formatDollars((double) pointEvent.getTotalDollars() / 100, true));
                replacements.put(getContext().getString(R.string.key_dollar), new StringReplacementValue(dollars, dollarFormatReplacer));


                identity.setText(StringUtils.replaceKeys(getContext(),
                        getContext().getString(R.string.points_identity_dollar),
                        replacements));
            }

            // With a nickname, the identity uses the dollar-and-name template if a key_dollar
            // entry was stored above, and the name-only template otherwise. The same map supplies
            // both keys.
            if(pointEvent.getNickname() != null) {
                StringReplacer nickNameReplacer = new StringReplacer.Builder(getContext())
                        .setFont(TypefaceCache.Font.Noir, false)
                        .build();
                replacements.put(getContext().getString(R.string.key_member), new StringReplacementValue(pointEvent.getNickname(), nickNameReplacer));

                if (replacements.get(getContext().getString(R.string.key_dollar)) != null) {
                    identity.setText(StringUtils.replaceKeys(getContext(),
                            getContext().getString(R.string.points_identity_dollar_and_name),
                            replacements));
                }
                else identity.setText(StringUtils.replaceKeys(getContext(),
                        getContext().getString(R.string.points_identity_name),
                        replacements));

            }

            identity.setVisibility(identity.getText() == "" ? View.GONE : View.VISIBLE);

            // Credited points are shown only when they are above zero; null or zero hides
            // namePoints.
            if(pointEvent.getCreditedPoints() != null && pointEvent.getCreditedPoints() > 0) {
                replacements.put(getContext().getString(R.string.key_points), new StringReplacementValue(StringUtils.formatPoints(pointEvent.getCreditedPoints()), new StringReplacer.Builder(getContext()).build()));
                namePoints.setText(StringUtils.replaceKeys(getContext(),
                        pointsSuffix,
                        replacements));
                namePoints.setVisibility(View.VISIBLE);
            } else namePoints.setVisibility(View.GONE);

            // Redeemed and refunded points are summed with null counted as 0. For example, 300
            // redeemed and 50 refunded give 350, which is passed to formatPoints as -350.
            int totalRedeemedRefundedPoints = 0;
            totalRedeemedRefundedPoints += pointEvent.getRedeemedPoints() == null ? 0 : pointEvent.getRedeemedPoints();
            totalRedeemedRefundedPoints += pointEvent.getRefundedPoints() == null ? 0 : pointEvent.getRefundedPoints();

            if(totalRedeemedRefundedPoints > 0) {
                // Overwrites the key_points entry set for credited points, so each of the two rows
                // takes its own value from the shared map.
                replacements.put(getContext().getString(R.string.key_points), new StringReplacementValue(StringUtils.formatPoints(-totalRedeemedRefundedPoints), new StringReplacer.Builder(getContext()).build()));
                redeemedRefundedPoints.setText(StringUtils.replaceKeys(getContext(),
                        pointsSuffix,
                        replacements));
                redeemedRefundedPoints.setVisibility(View.VISIBLE);
            } else redeemedRefundedPoints.setVisibility(View.GONE);
        }
    }
}

/*
 * Lists the account's cards and fobs and lets the user rename or reassign each one. Layout and
 * injection run once, in onViewCreated. Data bindings are made in each onResume and emptied in
 * onPause through viewModel.reset and an empty adapter list, so every resume binds afresh. Tapping
 * an identity opens an options dialog. Its first option starts inline renaming in the adapter, and
 * its second opens AssignPcOptimumCardsView for that card. Values emitted by the adapter's
 * selectedPosition become updateCard calls, and cardUpdated events are tracked as renames.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.cards.CardUpdate;
import com.allelin.pcoptimum.android.app.model.Identity;
import com.allelin.pcoptimum.android.app.utils.SeparatorItemDecoration;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.adapters.IdentityAdapter;
import com.allelin.pcoptimum.android.app.view.card.conversion.activate.EnterPcOptimumCardView;
import com.allelin.pcoptimum.android.app.viewmodel.CardsViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import pco.offers.views.OptionItem;
import pco.offers.views.OptionsDialog;

public class ManagePcOptimumCardsView extends BaseView {

    @BindView
    public RecyclerView identities;

    @Inject
    public CardsViewModel viewModel;

    /**
     * Package-private and created with the view, so the adapter and its emitters last across pause
     * and resume.
     */
    IdentityAdapter adapter = new IdentityAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.layout_manage_pco_cards;
    }

    @Override
    public boolean usesToolbar() {
        return true;
    }

    /**
     * Initializes the view once the view has been inflated
     * @param context The current view's context
     * @param v The view that was created
     */
    @Override
    public void onViewCreated(Context context, View v) {
        // Binds against rootView, not the v parameter.
        ButterKnife.bind(this, rootView);
        getActivity().getActivityComponent().plus(getApp().getModules().viewModelModule()).inject(this);

        setupToolbar();

        identities.setLayoutManager(new LinearLayoutManager(context));
        identities.addItemDecoration(new SeparatorItemDecoration(context, R.drawable.separator_horizontal_grey));
        identities.setAdapter(adapter);
    }

    /**
     * Binds the view model resources to the screen
     */
    @Override
    public void onResume() {
        // The base resume runs before the bindings are made.
        super.onResume();

        // Set on every resume because onPause resets the view model, which may drop the earlier
        // card types.
        viewModel.setCardTypes(Arrays.asList(Identity.CardType.CARD, Identity.CardType.FOB));
        bindData();
    }

    @Override
    public void onPause() {
        super.onPause();

        // empty the view model resources
        viewModel.reset();
        // Clears the rows right away, so stale cards do not show before the next resume reloads
        // them.
        adapter.setItems(new ArrayList<>());
    }

    private void bindData() {
        // Passes each emitted identity list to the adapter.
        viewModel.addSubscription(viewModel.identityResults.c(adapter::setItems));

        // Casts the first element of each pair to a String id and the second to a CardUpdate.
        // Other types throw ClassCastException.
        viewModel.addSubscription(adapter.selectedPosition.f().c(pair ->
                viewModel.updateCard((String) pair.first, (CardUpdate) pair.second)));

        // A registration on identityResults with no handler of its own, made after the adapter
        // handler above.
        viewModel.addSubscription(viewModel.identityResults.l());

        // A tapped identity opens the options dialog for that card.
        viewModel.addSubscription(adapter.listener.c(identity -> showCardOptions(identity)));
        // Tracks a rename for each cardUpdated emission; the value itself is ignored.
        viewModel.addSubscription(viewModel.cardUpdated.c(ignored -> getTracker().trackCardRenamed()));
    }

    @Override
    public int getTitleResId() {
        return R.string.account_manage_cards_PCO_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Launches the screen to add a new PC Optimum card
     */
    @OnClick
    public void addClicked() {
        // Pushes the add-card screen on every tap.
        getNavigator().goTo(new EnterPcOptimumCardView());
    }

    /**
     * The dialog's option order must match the switch: index 0 is rename and index 1 is assign.
     * Any other index does nothing.
     */
    private void showCardOptions(Identity identity) {
        // build the list of options for the popup menu
        final List<OptionItem> options = Arrays.asList(new OptionItem(getString(R.string.account_manage_cards_PCO_card_rename),
                        getString(R.string.account_manage_cards_PCO_card_title_action2_acc),
                        R.drawable.ic_pencil),
                new OptionItem(getString(R.string.account_manage_cards_PCO_card_action),
                        getString(R.string.account_manage_cards_PCO_card_action_acc),
                        R.drawable.ic_account));

        // The dialog is titled with the card's nickname, so the user sees which card the options
        // apply to.
        new OptionsDialog.Builder(context)
                .setTitle(identity.getNicknameCopy())
                .setOptions(options, (dialog, index) -> {
                    switch (index) {
                        case 0:
                            // Renaming happens inline in the list row for this id, not on a new
                            // screen.
                            adapter.startEditing(identity.getIdCopy());
                            getTracker().trackCardRenameSelected();
                            break;
                        case 1:
                            // Opens the assign screen for this card's id.
                            getNavigator().goTo(new AssignPcOptimumCardsView(identity.getIdCopy()));
                            break;
                    }
                })
                .create()
                .show();

        // Tracked once the dialog is shown, whether or not an option is then chosen.
        getTracker().trackCardOptionsShown();
    }

    @Override
    public void goBack() {
        // Only reports the screen to the tracker.
        getTracker().trackPcOptimumCardsScreen();
    }
}

/*
 * Screen shown after a card is activated. On creation it binds views, injects and attaches the
 * view model, fills the redeemable value and new point balance from the view model's streams, and
 * records the success in analytics. The add-another-card button opens a dialog leading to the
 * entry screen for one of four card types. Close, back and the offers button all end the flow, and
 * the offers button first switches to the offers tab. IdentityAdapter lists Identity records as
 * rows with a nickname, a picture chosen by card type, and a masked card number.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.activate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.allelin.pcoptimum.android.app.AccessibilityLabelMapper;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.Identity;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.card.EnterPcPlusAccountIdView;
import com.allelin.pcoptimum.android.app.view.card.conversion.pcf.EnterPcFinancialCredentialsView;
import com.allelin.pcoptimum.android.app.view.card.conversion.shoppers.EnterShoppersOptimumNumberView;
import com.allelin.pcoptimum.android.app.view.main.MainView;
import com.allelin.pcoptimum.android.app.view.main.PointsDisplayView;
import com.allelin.pcoptimum.android.app.viewmodel.PcOptimumActivationViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.Arrays;
import java.util.List;

import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.DialogOption;
import pco.offers.views.OptionsDialog;
import pco.offers.views.PcOptimumTextView;

public class PcOptimumActivationSuccessView extends BaseScreenView implements PcOptimumActivationContract {

  /**
   * getItemCount and onBindViewHolder read the public identities list directly, so it must be set
   * before the adapter is asked for rows. activityView supplies the mask string used by the
   * holders.
   */
  public class IdentityAdapter extends RecyclerView.Adapter<IdentityAdapter.ViewHolder> {
    PcOptimumActivationSuccessView activityView;
    public List<Identity> identities;

    public class ViewHolder extends RecyclerView.ViewHolder {
      @BindView public TextView cardNumber;
      @BindView public TextView nickname;
      @BindView public ImageView image;
      /**
       * True while formatCardNumber writes back into cardNumber, so a call made during that write
       * returns at once.
       */
      private boolean updating = false;

      public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Edits to cardNumber feed formatCardNumber for the life of this holder.
        RxTextView.b(cardNumber)
            .g(event -> event.editable())
            .c(this::formatCardNumber);
      }

      // Masks all but the last digit and separates it with a space
      public void formatCardNumber(Editable data) {
        if (data == null || updating) return;
        updating = true;
        String original = data.toString();
        Editable newText = new Editable.Factory().newEditable(original.replaceAll(" ", ""));
        // Needs at least 15 characters once spaces are removed, or the 0 to 15 range falls outside
        // the text. For a 16-character identifier, the first 15 characters become the pco_mask
        // text and the 16th stays. A space then goes before it, giving the mask, a space and the
        // last digit.
        newText.replace(0, 15, activityView.getString(R.string.pco_mask));
        newText.insert(newText.length() - 1, " ");
        cardNumber.setText(newText);
        updating = false;
      }

    }

    /**
     * Sets the nickname, picture and identifier for the row; the masking starts when the
     * identifier is written into cardNumber.
     */
    @Override public void onBindViewHolder(ViewHolder holder, int position) {
      Identity id = identities.get(position);
      holder.nickname.setText(id.getNicknameCopy());
      holder.image.setImageDrawable(holder.itemView.getResources().getDrawable(getCardImage(id.getCardType())));
      holder.cardNumber.setText(id.getIdentifierCopy());
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_identity, parent, false));
    }

    /**
     * FOB gets the fob picture; every other card type falls out of the switch to the plain card
     * picture.
     */
    private int getCardImage(Identity.CardType cardType) {
      switch (cardType) {
        case FOB:
          return R.drawable.ic_pco_fob;
      }
      return R.drawable.ic_pco_card;
    }

    @Override public int getItemCount() {
      return identities.size();
    }
  }

  @BindView PcOptimumTextView pointsSummaryTitle;
  @BindView TextView redeemableValue;
  @BindView TextView newPointBalance;
  @BindView TextView header;
  @BindView TextView subHeader;
  @BindView View viewOffers;
  @BindView LinearLayout addAnotherCardLayout;

  PcOptimumActivationViewModel viewModel;

  @Override public void onViewCreated(Context context, View view) {
    super.onViewCreated(context, view);
    // Unlike the entry screen, views are bound before injection. Both happen before attach and
    // bindSummary, which need the bound views and the injected view model.
    ButterKnife.bind(this, view);
    getComponents().viewComponentFactory().create(getComponents().viewModule().get()).inject(this);
    viewModel.attach(this);
    bindSummary();
    setUpToolbar();
    // Runs after setUpToolbar and turns the up arrow off, leaving close, back and the buttons as
    // the ways out.
    getActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    pointsSummaryTitle.setText(StringUtils.withFont(
        R.string.conversion_points_summary_total_title,
        TypefaceCache.Font.NoirSemibold,
        getContext()
    ));
  }

  private void bindSummary() {
    // The redeemable value goes through AccessibilityLabelMapper.format, with key_amount and the
    // redeemable-value string, before it reaches its TextView. The balance is set unchanged.
    viewModel.addSubscription(viewModel.redeemableValue.a(AccessibilityLabelMapper.format(
        getContext(),
        R.string.key_amount,
        R.string.conversion_points_summary_redeemable_value
    )).c(redeemableValue::setText));
    viewModel.addSubscription(viewModel.newPointBalance.c(newPointBalance::setText));
    // Success is tracked each time the summary is bound, which is once per onViewCreated.
    getAnalytics().trackActivationSuccess();
  }

  @OnClick public void addAnotherCard() {
    // The options are listed in the order the switch below expects: 0 EnterPcOptimumCardView, 1
    // EnterPcPlusAccountIdView, 2 EnterShoppersOptimumNumberView, 3
    // EnterPcFinancialCredentialsView. Reordering the list means reordering the cases.
    new OptionsDialog.Builder(getContext()).setTitle(context.getString(R.string.conversion_link_another_title))
                .setOptions(Arrays.asList(
                    new DialogOption(getString(R.string.conversion_link_another_pco),
                              (getString(R.string.conversion_link_another_pco_acc)),
                         R.drawable.ic_pco_card_pink),
                    new DialogOption(getString(R.string.conversion_link_another_pcp),
                              (getString(R.string.conversion_link_another_pcp_acc)),
                        R.drawable.ic_pcp_card),
                    new DialogOption(getString(R.string.conversion_link_another_so),
                              (getString(R.string.conversion_link_another_so_acc)),
                        R.drawable.ic_so_card),
                    new DialogOption(getString(R.string.conversion_link_another_pcf),
                              (getString(R.string.conversion_link_another_pcf_acc)),
                        R.drawable.ic_pcf_card)
                ),
                    (dialog, which) -> {
                      // which is the position of the tapped option; any other value does nothing.
                      switch (which) {
                        case 0:
                          getNavigator().goTo(new EnterPcOptimumCardView());
                          break;
                        case 1:
                          getNavigator().goTo(new EnterPcPlusAccountIdView());
                          break;
                        case 2:
                          getNavigator().goTo(new EnterShoppersOptimumNumberView());
                          break;
                        case 3:
                          getNavigator().goTo(new EnterPcFinancialCredentialsView());
                          break;
                        default:
                          break;
                      }
                    }
                ).build().show();
  }

  @Override public int getLayoutId() {
    return R.layout.layout_pco_success_view;
  }

  @Override public int getTitleRes() {
    return R.string.conversion_pco_title;
  }

  @Override public ScreenViewModel getViewModel() {
    return viewModel;
  }

  @OnClick public void whatAreMyPointsWorthClicked() {
    getAnalytics().trackPointsWorth();
    getNavigator().goTo(new PointsDisplayView());
  }

  @Override public Menu onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = new MenuInflater(getContext());
    inflater.inflate(R.menu.menu_close, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public void onMenuItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.close:
        finishFlow();
        break;
    }
    // Close finishes the flow, and super still runs for every item, close included.
    super.onMenuItemSelected(item);
  }

  @OnClick public void showOffersClicked() {
    // The tab is selected before finishFlow, so the offers tab is current when the flow closes.
    getActivity().selectTab(MainView.TAB_OFFERS);
    finishFlow();
  }

  /**
   * Back ends the whole flow instead of returning to the entry screen, and true marks it as
   * handled.
   */
  @Override public boolean onBackPressed() {
    finishFlow();
    return true;
  }

  /**
   * Nothing is tracked when this screen is cancelled.
   */
  @Override public void onCancel() {
  }
}

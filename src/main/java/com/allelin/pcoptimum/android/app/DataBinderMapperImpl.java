/*
 * Maps Android layout resource ids and root-view tags to the ViewDataBinding classes that wrap
 * inflated views, for the androidx data binding mapper API. A static SparseIntArray turns each
 * R.layout id into a dense local id from 1 to 76. getDataBinder uses that local id to choose one
 * of two switch methods by blocks of 50, checks that the root view's tag string names the same
 * layout, and constructs the matching binding class. getLayoutId works the other way, from a tag
 * string to an R.layout id, through a HashMap built in a nested holder class. convertBrIdToString
 * names variable ids from a one-entry table, and collectDependencies lists two further mappers.
 * Every table is filled in a static initializer, and nothing in this class writes to them
 * afterwards.
 */
package com.allelin.pcoptimum.android.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import app.databinding.FieldTitleHintBinding;
import app.databinding.AccountInfoBinding;
import app.databinding.PcoPlanDetailBinding;
import app.databinding.FinishPageBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.DropDownFieldBinding;
import app.databinding.TransactionDetailsBinding;
import app.databinding.PcoiSubscriptionBinding;
import app.databinding.InitialOffersBinding;
import app.databinding.ContactUsBinding;
import app.databinding.NewItemBinding;
import app.databinding.LayoutTransactionDetailsPointsBreakDownBindingImpl;
import app.databinding.BannerBinding;
import app.databinding.DescriptionTitleHintBinding;
import app.databinding.PccCardBinding;
import app.databinding.RewardLevelBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.FlyerTileBinding;
import app.databinding.TextPairBinding;
import app.databinding.LayoutShoppingListItemBindingImpl;
import app.databinding.RadioRowBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.PcoiPersonalDetailsLayoutBindingImpl;
import app.databinding.InviteFormBinding;
import app.databinding.AddCardMenuBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.LayoutDesignSystemPcoiListItemBindingImpl;
import app.databinding.PcoiSubscriptionDetailsBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.TextPairRecyclerBinding;
import app.databinding.LayoutShoppingListItemEmptyItemsOffersBindingImpl;
import app.databinding.DropDownInputBinding;
import app.databinding.HowPointsWorkBinding;
import app.databinding.LayoutMarketingCampaignCategorizedOffersBindingImpl;
import app.databinding.TitleBinding;
import app.databinding.LayoutPointsTransactionsBindingImpl;
import app.databinding.RelativeLayoutBinding;
import app.databinding.OnboardingTourBinding;
import app.databinding.DesignSystemFieldBinding;
import app.databinding.LayoutInitialOffersBindingImpl;
import app.databinding.PcoiSubscriptionCheckoutLayoutBindingImpl;
import app.databinding.PcInsidersCardBinding;
import app.databinding.FrameBinding;
import app.databinding.PaymentDetailsBinding;
import app.databinding.NoTransactionsBinding;
import app.databinding.RelativeContainerBinding;
import app.databinding.InvitationsBinding;
import app.databinding.PcoiSubscriptionConfirmationLayoutBindingImpl;
import app.databinding.PcoiSubscriptionBenefitsTileBinding;
import app.databinding.AutoPlayPreferenceBinding;
import app.databinding.ImageBinding;
import app.databinding.SubscriptionPaymentBinding;
import app.databinding.SubtitleBinding;
import app.databinding.RootOnlyBinding;
import app.databinding.OffersBinding;
import app.databinding.PcoiValuePropsLayoutBindingImpl;
import app.databinding.LayoutContactUsConfirmationBindingImpl;
import app.databinding.SingleTextBinding;
import app.databinding.AppBarToolbarBinding;
import app.databinding.RefreshExploreBinding;
import app.databinding.PcoiShippingDetailsLayoutBindingImpl;
import app.databinding.ShopMyStoreBottomSheetBindingImpl;
import app.databinding.LayoutConversionClaimedByMeBindingImpl;
import app.databinding.LinkSpeedpassBinding;
import app.databinding.ItemContainerBinding;
import app.databinding.TextViewItemBinding;
import app.databinding.GetMemberFailedBinding;
import app.databinding.IncludePcoiSubscriptionToolbarBindingImpl;
import app.databinding.LiveChatUnavailableWithToolbarBinding;
import app.databinding.OfferTextBinding;
import app.databinding.LayoutShoppingListSuggestionItemBindingImpl;
import app.databinding.ExploreOffersBinding;
import app.databinding.InitialOffersBubbleLayoutBindingImpl;
import app.databinding.LayoutShoppingListBindingImpl;
import app.databinding.ShoppingCartBinding;
import app.databinding.RefreshAnimationBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the androidx DataBinderMapper methods for this module's layouts: the single-view and
 * multi-view getDataBinder overloads, convertBrIdToString, getLayoutId and collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run from 1 to 76 with no gaps, in the same order as the static block and both
   * switch methods. The value 0 is never a local id because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats any value of 0 or less as a layout this mapper does not
   * handle.
   */
  private static final int LAYOUT_ADAPTERHOWDOPOINTSWORKTILE = 1;

  private static final int LAYOUT_ADAPTERINSPIRATIONVIDEO = 2;

  private static final int LAYOUT_ADAPTEROFFERSECTIONSHOPPINGLISTTITLE = 3;

  private static final int LAYOUT_ADAPTEROFFERTOPCURVEDHEADER = 4;

  private static final int LAYOUT_ADAPTERTRANSFERREDACCOUNT = 5;

  private static final int LAYOUT_FRAGMENTPCOIUPDATEACCOUNTVIEW = 6;

  private static final int LAYOUT_INCLUDEFULLSCREENTOOLBAR = 7;

  private static final int LAYOUT_INCLUDEPCOISUBSCRIPTIONTOOLBAR = 8;

  private static final int LAYOUT_INITIALOFFERSBUBBLELAYOUT = 9;

  private static final int LAYOUT_INITIALOFFERSFINISHPAGE = 10;

  private static final int LAYOUT_INITIALOFFERSPILLLAYOUT = 11;

  private static final int LAYOUT_INVITEMEMBERCOLLAPSEDVIEWHOLDER = 12;

  private static final int LAYOUT_INVITEMEMBEREXPANDEDVIEWHOLDER = 13;

  private static final int LAYOUT_LAYOUTAPPTOUR = 14;

  private static final int LAYOUT_LAYOUTAUTOPLAYPREFENCES = 15;

  private static final int LAYOUT_LAYOUTCONTACTUSCONFIRMATION = 16;

  private static final int LAYOUT_LAYOUTCONVERSIONCLAIMEDBYME = 17;

  private static final int LAYOUT_LAYOUTDEFAULTCHARITYLEARNMORE = 18;

  private static final int LAYOUT_LAYOUTDESIGNSYSTEMDATEPICKER = 19;

  private static final int LAYOUT_LAYOUTDESIGNSYSTEMDROPDOWN = 20;

  private static final int LAYOUT_LAYOUTDESIGNSYSTEMFIELDTITLEANDHINT = 21;

  private static final int LAYOUT_LAYOUTDESIGNSYSTEMLISTITEM = 22;

  private static final int LAYOUT_LAYOUTDESIGNSYSTEMPCOILISTITEM = 23;

  private static final int LAYOUT_LAYOUTDESIGNSYSTEMSPINNER = 24;

  private static final int LAYOUT_LAYOUTDESIGNSYSTEMTEXTINPUT = 25;

  /**
   * Worked dispatch: 26 gives (26 - 1) / 50 = 0, so bindFirstLayoutGroup builds this layout's
   * binding.
   */
  private static final int LAYOUT_LAYOUTFORMSCHEMATIC = 26;

  private static final int LAYOUT_LAYOUTHOWDOPOINTSWORK = 27;

  private static final int LAYOUT_LAYOUTINITIALOFFERS = 28;

  private static final int LAYOUT_LAYOUTINVITEMEMBERS = 29;

  private static final int LAYOUT_LAYOUTLINKESSOSPEEDPASS = 30;

  private static final int LAYOUT_LAYOUTLIVECHATUNAVAILABLE = 31;

  private static final int LAYOUT_LAYOUTMANAGETRANSFERREDACCOUNTS = 32;

  private static final int LAYOUT_LAYOUTMARKETINGCAMPAIGNCATEGORIZEDOFFERS = 33;

  private static final int LAYOUT_LAYOUTPCOIDEFAULTERRORSTATE = 34;

  private static final int LAYOUT_LAYOUTPCOIDSTEXTINPUTAUTOCOMPLETE = 35;

  private static final int LAYOUT_LAYOUTPCOIMAINTENANCEPAGE = 36;

  private static final int LAYOUT_LAYOUTPOINTSDETAILS = 37;

  private static final int LAYOUT_LAYOUTPOINTSDISPLAY = 38;

  /**
   * This is the only local id that the View[] overload of getDataBinder also handles, because its
   * binding class accepts an array of root views.
   */
  private static final int LAYOUT_LAYOUTPOINTSREWARDSWAYSTOEARNMOREBLOCK = 39;

  private static final int LAYOUT_LAYOUTPOINTSTRANSACTIONS = 40;

  private static final int LAYOUT_LAYOUTPOINTSTRANSACTIONSEMPTYSTATE = 41;

  private static final int LAYOUT_LAYOUTSHOPPINGLIST = 42;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTAUTOCOMPLETEITEM = 43;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTDELETEVIEW = 44;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTITEM = 45;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTITEMADD = 46;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTITEMEMPTYFLYERS = 47;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTITEMEMPTYITEMSOFFERS = 48;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTITEMHEADERCHECKED = 49;

  /**
   * 50 is the last id of the first group: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_LAYOUTSHOPPINGLISTITEMHEADERFLYER = 50;

  /**
   * 51 starts the second group: (51 - 1) / 50 = 1, so ids 51 to 76 go to bindSecondLayoutGroup. If
   * a constant is renumbered across this boundary, its switch case must move to the other method
   * as well.
   */
  private static final int LAYOUT_LAYOUTSHOPPINGLISTITEMHEADERFLYERSTORE = 51;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTITEMHEADERITEMS = 52;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTLOOKAHEADITEM = 53;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTSUGGESTIONHEADER = 54;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTSUGGESTIONITEM = 55;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTTUTORIALVIEW = 56;

  private static final int LAYOUT_LAYOUTTRANSACTIONDETAILSPOINTSBREAKDOWN = 57;

  private static final int LAYOUT_LAYOUTWHITETOP = 58;

  private static final int LAYOUT_OFFERSAPPBARCONTENT = 59;

  private static final int LAYOUT_PCOIACCOUNTINFOLAYOUT = 60;

  private static final int LAYOUT_PCOIACCOUNTSETTINGSLANDINGLAYOUT = 61;

  private static final int LAYOUT_PCOIPAYMENTDETAILSLAYOUT = 62;

  private static final int LAYOUT_PCOIPAYMENTINNERERROR = 63;

  private static final int LAYOUT_PCOIPERSONALDETAILSLAYOUT = 64;

  private static final int LAYOUT_PCOIREVIEWDETAILSLAYOUT = 65;

  private static final int LAYOUT_PCOISHIPPINGDETAILSLAYOUT = 66;

  private static final int LAYOUT_PCOISUBSCRIPTIONCHECKOUTLAYOUT = 67;

  private static final int LAYOUT_PCOISUBSCRIPTIONCONFIRMATIONLAYOUT = 68;

  private static final int LAYOUT_PCOIUPDATEPAYMENTDETAILS = 69;

  private static final int LAYOUT_PCOIVALUEPROPSLAYOUT = 70;

  private static final int LAYOUT_SHOPMYSTOREBOTTOMSHEET = 71;

  private static final int LAYOUT_VIEWGETMEMBERFAILED = 72;

  private static final int LAYOUT_VIEWOFFERREFRESHHEADER = 73;

  private static final int LAYOUT_VIEWHOLDERFEATURETILE = 74;

  private static final int LAYOUT_VIEWHOLDERPCINSIDERS = 75;

  /**
   * The highest local id, 76, matches the initial capacity of both lookup tables. New ids up to
   * 100 still reach split index 1, but an id of 101 or more reaches index 2, and getDataBinder has
   * no case for that index.
   */
  private static final int LAYOUT_VIEWHOLDERSUBSCRIPTIONBENEFITSTILE = 76;

  /**
   * Turns arbitrary R.layout resource ints into the small consecutive constants above, so the
   * switch statements can use them as case labels. The 76 is an initial capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Each put pairs a layout's resource id with its local constant. If a layout is left out here,
    // getDataBinder looks it up as 0 and returns null, even when a switch case exists for its
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_how_do_points_work_tile, LAYOUT_ADAPTERHOWDOPOINTSWORKTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_inspiration_video, LAYOUT_ADAPTERINSPIRATIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offer_section_shopping_list_title, LAYOUT_ADAPTEROFFERSECTIONSHOPPINGLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offer_top_curved_header, LAYOUT_ADAPTEROFFERTOPCURVEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_transferred_account, LAYOUT_ADAPTERTRANSFERREDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pcoi_update_account_view, LAYOUT_FRAGMENTPCOIUPDATEACCOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fullscreen_toolbar, LAYOUT_INCLUDEFULLSCREENTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pcoi_subscription_toolbar, LAYOUT_INCLUDEPCOISUBSCRIPTIONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.initial_offers_bubble_layout, LAYOUT_INITIALOFFERSBUBBLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.initial_offers_finish_page, LAYOUT_INITIALOFFERSFINISHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.initial_offers_pill_layout, LAYOUT_INITIALOFFERSPILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_member_collapsed_viewholder, LAYOUT_INVITEMEMBERCOLLAPSEDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_member_expanded_viewholder, LAYOUT_INVITEMEMBEREXPANDEDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_tour, LAYOUT_LAYOUTAPPTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auto_play_prefences, LAYOUT_LAYOUTAUTOPLAYPREFENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_us_confirmation, LAYOUT_LAYOUTCONTACTUSCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_conversion_claimed_by_me, LAYOUT_LAYOUTCONVERSIONCLAIMEDBYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_charity_learn_more, LAYOUT_LAYOUTDEFAULTCHARITYLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_design_system_datepicker, LAYOUT_LAYOUTDESIGNSYSTEMDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_design_system_dropdown, LAYOUT_LAYOUTDESIGNSYSTEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_design_system_field_title_and_hint, LAYOUT_LAYOUTDESIGNSYSTEMFIELDTITLEANDHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_design_system_list_item, LAYOUT_LAYOUTDESIGNSYSTEMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_design_system_pcoi_list_item, LAYOUT_LAYOUTDESIGNSYSTEMPCOILISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_design_system_spinner, LAYOUT_LAYOUTDESIGNSYSTEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_design_system_text_input, LAYOUT_LAYOUTDESIGNSYSTEMTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_schematic, LAYOUT_LAYOUTFORMSCHEMATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_how_do_points_work, LAYOUT_LAYOUTHOWDOPOINTSWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_initial_offers, LAYOUT_LAYOUTINITIALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_members, LAYOUT_LAYOUTINVITEMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_link_esso_speedpass, LAYOUT_LAYOUTLINKESSOSPEEDPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_chat_unavailable, LAYOUT_LAYOUTLIVECHATUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manage_transferred_accounts, LAYOUT_LAYOUTMANAGETRANSFERREDACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marketing_campaign_categorized_offers, LAYOUT_LAYOUTMARKETINGCAMPAIGNCATEGORIZEDOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pcoi_default_error_state, LAYOUT_LAYOUTPCOIDEFAULTERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pcoi_ds_text_input_autocomplete, LAYOUT_LAYOUTPCOIDSTEXTINPUTAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pcoi_maintenance_page, LAYOUT_LAYOUTPCOIMAINTENANCEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_points_details, LAYOUT_LAYOUTPOINTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_points_display, LAYOUT_LAYOUTPOINTSDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_points_rewards_ways_to_earn_more_block, LAYOUT_LAYOUTPOINTSREWARDSWAYSTOEARNMOREBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_points_transactions, LAYOUT_LAYOUTPOINTSTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_points_transactions_empty_state, LAYOUT_LAYOUTPOINTSTRANSACTIONSEMPTYSTATE);
    // Example: layout_shopping_list maps to 42, and (42 - 1) / 50 = 0, so bindFirstLayoutGroup
    // builds its LayoutShoppingListBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_list, LAYOUT_LAYOUTSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_list_autocomplete_item, LAYOUT_LAYOUTSHOPPINGLISTAUTOCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_list_delete_view, LAYOUT_LAYOUTSHOPPINGLISTDELETEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_list_item, LAYOUT_LAYOUTSHOPPINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_list_item_add, LAYOUT_LAYOUTSHOPPINGLISTITEMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_list_item_empty_flyers, LAYOUT_LAYOUTSHOPPINGLISTITEMEMPTYFLYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_list_item_empty_items_offers, LAYOUT_LAYOUTSHOPPINGLISTITEMEMPTYITEMSOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_list_item_header_checked, LAYOUT_LAYOUTSHOPPINGLISTITEMHEADERCHECKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_list_item_header_flyer, LAYOUT_LAYOUTSHOPPINGLISTITEMHEADERFLYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_list_item_header_flyer_store, LAYOUT_LAYOUTSHOPPINGLISTITEMHEADERFLYERSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_list_item_header_items, LAYOUT_LAYOUTSHOPPINGLISTITEMHEADERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_list_look_ahead_item, LAYOUT_LAYOUTSHOPPINGLISTLOOKAHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_list_suggestion_header, LAYOUT_LAYOUTSHOPPINGLISTSUGGESTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_list_suggestion_item, LAYOUT_LAYOUTSHOPPINGLISTSUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_list_tutorial_view, LAYOUT_LAYOUTSHOPPINGLISTTUTORIALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transaction_details_points_break_down, LAYOUT_LAYOUTTRANSACTIONDETAILSPOINTSBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_white_top, LAYOUT_LAYOUTWHITETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offers_appbar_content, LAYOUT_OFFERSAPPBARCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcoi_account_info_layout, LAYOUT_PCOIACCOUNTINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcoi_account_settings_landing_layout, LAYOUT_PCOIACCOUNTSETTINGSLANDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcoi_payment_details_layout, LAYOUT_PCOIPAYMENTDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcoi_payment_inner_error, LAYOUT_PCOIPAYMENTINNERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcoi_personal_details_layout, LAYOUT_PCOIPERSONALDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcoi_review_details_layout, LAYOUT_PCOIREVIEWDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcoi_shipping_details_layout, LAYOUT_PCOISHIPPINGDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcoi_subscription_checkout_layout, LAYOUT_PCOISUBSCRIPTIONCHECKOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcoi_subscription_confirmation_layout, LAYOUT_PCOISUBSCRIPTIONCONFIRMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcoi_update_payment_details, LAYOUT_PCOIUPDATEPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcoi_value_props_layout, LAYOUT_PCOIVALUEPROPSLAYOUT);
    // Example: shop_my_store_bottom_sheet maps to 71, and (71 - 1) / 50 = 1, so
    // bindSecondLayoutGroup builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_my_store_bottom_sheet, LAYOUT_SHOPMYSTOREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_get_member_failed, LAYOUT_VIEWGETMEMBERFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_refresh_header, LAYOUT_VIEWOFFERREFRESHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_feature_tile, LAYOUT_VIEWHOLDERFEATURETILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_pc_insiders, LAYOUT_VIEWHOLDERPCINSIDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_subscription_benefits_tile, LAYOUT_VIEWHOLDERSUBSCRIPTIONBENEFITSTILE);
  }

  /**
   * Supplies other mappers that a caller combining mappers can consult for layouts and variable
   * ids this class does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds that follow. Each call builds a fresh list holding
    // fresh mapper instances, so changing the returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pco.offers.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding for a single inflated root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException when the view has no tag, and the group
   * methods throw IllegalArgumentException when the tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown layoutId, so the positive check below is the only
    // membership test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before dispatch, so a missing tag fails in the same way for every
      // layout, and the null case is rejected before any equals comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, not IllegalArgumentException, so a caller that catches
        // only the tag-mismatch exception will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int splitIndex = (localizedLayoutId - 1) / 50;
      // Example: local id 64 (pcoi_personal_details_layout) gives (64 - 1) / 50 = 1 and goes to
      // bindSecondLayoutGroup, while local id 1 gives 0. Local ids 1 to 76 only produce 0 or 1,
      // and any other index falls out of the switch to the null return.
      switch(splitIndex) {
        case 0: {
          return bindFirstLayoutGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindSecondLayoutGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in the table and for split indexes that have no case.
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts only the exact tag string of its
   * own layout and otherwise throws IllegalArgumentException naming that layout and the received
   * tag. Because equals is called on the string literal, a tag that is not a String never matches
   * and always throws.
   */
  private final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
          // Trace: a root tagged layout/adapter_how_do_points_work_tile_0, passed with
          // R.layout.adapter_how_do_points_work_tile, maps to local id 1 and split index 0 and
          // yields a BannerBinding. The same layout id with any other tag reaches the throw below.
          case  LAYOUT_ADAPTERHOWDOPOINTSWORKTILE: {
            if ("layout/adapter_how_do_points_work_tile_0".equals(tag)) {
              return new BannerBinding(component, view);
            }
            // String concatenation embeds the received tag through its toString, so the message
            // shows whatever object was set as the tag.
            throw new IllegalArgumentException("The tag for adapter_how_do_points_work_tile is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERINSPIRATIONVIDEO: {
            if ("layout/adapter_inspiration_video_0".equals(tag)) {
              return new VideoPlayerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_inspiration_video is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTEROFFERSECTIONSHOPPINGLISTTITLE: {
            if ("layout/adapter_offer_section_shopping_list_title_0".equals(tag)) {
              return new TitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_offer_section_shopping_list_title is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTEROFFERTOPCURVEDHEADER: {
            if ("layout/adapter_offer_top_curved_header_0".equals(tag)) {
              return new FrameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_offer_top_curved_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERTRANSFERREDACCOUNT: {
            if ("layout/adapter_transferred_account_0".equals(tag)) {
              return new SubtitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_transferred_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPCOIUPDATEACCOUNTVIEW: {
            if ("layout/fragment_pcoi_update_account_view_0".equals(tag)) {
              return new PaymentDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pcoi_update_account_view is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEFULLSCREENTOOLBAR: {
            if ("layout/include_fullscreen_toolbar_0".equals(tag)) {
              return new AppBarToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_fullscreen_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEPCOISUBSCRIPTIONTOOLBAR: {
            if ("layout/include_pcoi_subscription_toolbar_0".equals(tag)) {
              return new IncludePcoiSubscriptionToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_pcoi_subscription_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_INITIALOFFERSBUBBLELAYOUT: {
            if ("layout/initial_offers_bubble_layout_0".equals(tag)) {
              return new InitialOffersBubbleLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for initial_offers_bubble_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_INITIALOFFERSFINISHPAGE: {
            if ("layout/initial_offers_finish_page_0".equals(tag)) {
              return new FinishPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for initial_offers_finish_page is invalid. Received: " + tag);
          }
          case  LAYOUT_INITIALOFFERSPILLLAYOUT: {
            if ("layout/initial_offers_pill_layout_0".equals(tag)) {
              return new InitialOffersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for initial_offers_pill_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_INVITEMEMBERCOLLAPSEDVIEWHOLDER: {
            if ("layout/invite_member_collapsed_viewholder_0".equals(tag)) {
              return new TextPairBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invite_member_collapsed_viewholder is invalid. Received: " + tag);
          }
          case  LAYOUT_INVITEMEMBEREXPANDEDVIEWHOLDER: {
            if ("layout/invite_member_expanded_viewholder_0".equals(tag)) {
              return new InviteFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invite_member_expanded_viewholder is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTAPPTOUR: {
            if ("layout/layout_app_tour_0".equals(tag)) {
              return new OnboardingTourBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_app_tour is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTAUTOPLAYPREFENCES: {
            if ("layout/layout_auto_play_prefences_0".equals(tag)) {
              return new AutoPlayPreferenceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_auto_play_prefences is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCONTACTUSCONFIRMATION: {
            if ("layout/layout_contact_us_confirmation_0".equals(tag)) {
              return new LayoutContactUsConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_contact_us_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCONVERSIONCLAIMEDBYME: {
            if ("layout/layout_conversion_claimed_by_me_0".equals(tag)) {
              return new LayoutConversionClaimedByMeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_conversion_claimed_by_me is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDEFAULTCHARITYLEARNMORE: {
            if ("layout/layout_default_charity_learn_more_0".equals(tag)) {
              return new PccCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_default_charity_learn_more is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDESIGNSYSTEMDATEPICKER: {
            if ("layout/layout_design_system_datepicker_0".equals(tag)) {
              return new FieldTitleHintBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_design_system_datepicker is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDESIGNSYSTEMDROPDOWN: {
            if ("layout/layout_design_system_dropdown_0".equals(tag)) {
              return new DropDownFieldBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_design_system_dropdown is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDESIGNSYSTEMFIELDTITLEANDHINT: {
            if ("layout/layout_design_system_field_title_and_hint_0".equals(tag)) {
              return new DescriptionTitleHintBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_design_system_field_title_and_hint is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDESIGNSYSTEMLISTITEM: {
            if ("layout/layout_design_system_list_item_0".equals(tag)) {
              return new RadioRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_design_system_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDESIGNSYSTEMPCOILISTITEM: {
            if ("layout/layout_design_system_pcoi_list_item_0".equals(tag)) {
              return new LayoutDesignSystemPcoiListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_design_system_pcoi_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDESIGNSYSTEMSPINNER: {
            if ("layout/layout_design_system_spinner_0".equals(tag)) {
              return new DropDownInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_design_system_spinner is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDESIGNSYSTEMTEXTINPUT: {
            if ("layout/layout_design_system_text_input_0".equals(tag)) {
              return new DesignSystemFieldBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_design_system_text_input is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTFORMSCHEMATIC: {
            if ("layout/layout_form_schematic_0".equals(tag)) {
              return new ContactUsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_form_schematic is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTHOWDOPOINTSWORK: {
            if ("layout/layout_how_do_points_work_0".equals(tag)) {
              return new HowPointsWorkBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_how_do_points_work is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTINITIALOFFERS: {
            if ("layout/layout_initial_offers_0".equals(tag)) {
              return new LayoutInitialOffersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_initial_offers is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTINVITEMEMBERS: {
            if ("layout/layout_invite_members_0".equals(tag)) {
              return new InvitationsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_invite_members is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLINKESSOSPEEDPASS: {
            if ("layout/layout_link_esso_speedpass_0".equals(tag)) {
              return new LinkSpeedpassBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_link_esso_speedpass is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLIVECHATUNAVAILABLE: {
            if ("layout/layout_live_chat_unavailable_0".equals(tag)) {
              return new LiveChatUnavailableWithToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_live_chat_unavailable is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMANAGETRANSFERREDACCOUNTS: {
            if ("layout/layout_manage_transferred_accounts_0".equals(tag)) {
              return new AddCardMenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_manage_transferred_accounts is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMARKETINGCAMPAIGNCATEGORIZEDOFFERS: {
            if ("layout/layout_marketing_campaign_categorized_offers_0".equals(tag)) {
              return new LayoutMarketingCampaignCategorizedOffersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_marketing_campaign_categorized_offers is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPCOIDEFAULTERRORSTATE: {
            if ("layout/layout_pcoi_default_error_state_0".equals(tag)) {
              return new RefreshExploreBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_pcoi_default_error_state is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPCOIDSTEXTINPUTAUTOCOMPLETE: {
            if ("layout/layout_pcoi_ds_text_input_autocomplete_0".equals(tag)) {
              return new TextViewItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_pcoi_ds_text_input_autocomplete is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPCOIMAINTENANCEPAGE: {
            if ("layout/layout_pcoi_maintenance_page_0".equals(tag)) {
              return new ExploreOffersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_pcoi_maintenance_page is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOINTSDETAILS: {
            if ("layout/layout_points_details_0".equals(tag)) {
              return new TransactionDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_points_details is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOINTSDISPLAY: {
            if ("layout/layout_points_display_0".equals(tag)) {
              return new RewardLevelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_points_display is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOINTSREWARDSWAYSTOEARNMOREBLOCK: {
            if ("layout/layout_points_rewards_ways_to_earn_more_block_0".equals(tag)) {
              // This is the only case in either group method whose binding constructor takes a
              // View array, so the single root is wrapped in a one-element array. The View[]
              // overload of getDataBinder builds the same class from the caller's full array.
              return new TextPairRecyclerBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for layout_points_rewards_ways_to_earn_more_block is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOINTSTRANSACTIONS: {
            if ("layout/layout_points_transactions_0".equals(tag)) {
              return new LayoutPointsTransactionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_points_transactions is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOINTSTRANSACTIONSEMPTYSTATE: {
            if ("layout/layout_points_transactions_empty_state_0".equals(tag)) {
              return new NoTransactionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_points_transactions_empty_state is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSHOPPINGLIST: {
            if ("layout/layout_shopping_list_0".equals(tag)) {
              return new LayoutShoppingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shopping_list is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSHOPPINGLISTAUTOCOMPLETEITEM: {
            if ("layout/layout_shopping_list_autocomplete_item_0".equals(tag)) {
              return new OfferTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shopping_list_autocomplete_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSHOPPINGLISTDELETEVIEW: {
            if ("layout/layout_shopping_list_delete_view_0".equals(tag)) {
              return new LinearContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shopping_list_delete_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSHOPPINGLISTITEM: {
            if ("layout/layout_shopping_list_item_0".equals(tag)) {
              return new LayoutShoppingListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shopping_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSHOPPINGLISTITEMADD: {
            if ("layout/layout_shopping_list_item_add_0".equals(tag)) {
              return new NewItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shopping_list_item_add is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSHOPPINGLISTITEMEMPTYFLYERS: {
            if ("layout/layout_shopping_list_item_empty_flyers_0".equals(tag)) {
              return new ActionButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shopping_list_item_empty_flyers is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSHOPPINGLISTITEMEMPTYITEMSOFFERS: {
            if ("layout/layout_shopping_list_item_empty_items_offers_0".equals(tag)) {
              return new LayoutShoppingListItemEmptyItemsOffersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shopping_list_item_empty_items_offers is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSHOPPINGLISTITEMHEADERCHECKED: {
            if ("layout/layout_shopping_list_item_header_checked_0".equals(tag)) {
              return new RelativeLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shopping_list_item_header_checked is invalid. Received: " + tag);
          }
          // Local id 50 is the last case this method handles; ids from 51 onward have their cases
          // in bindSecondLayoutGroup.
          case  LAYOUT_LAYOUTSHOPPINGLISTITEMHEADERFLYER: {
            if ("layout/layout_shopping_list_item_header_flyer_0".equals(tag)) {
              return new RelativeContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shopping_list_item_header_flyer is invalid. Received: " + tag);
          }
        }
        // getDataBinder never reaches this line, because split index 0 covers exactly ids 1 to 50
        // and each of them has a case above. Only a direct call with another id returns null here.
        return null;
      }

  /**
   * Follows the same tag contract as bindFirstLayoutGroup for local ids 51 to 76. An id below 51
   * returns null here, so a renumbered constant must have its case moved along with it.
   */
  private final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
          // Trace: a view tagged layout/layout_shopping_list_item_header_flyer_store_0, passed
          // with that layout's R id, maps to 51, (51 - 1) / 50 = 1, and arrives here to become an
          // ImageBinding.
          case  LAYOUT_LAYOUTSHOPPINGLISTITEMHEADERFLYERSTORE: {
            if ("layout/layout_shopping_list_item_header_flyer_store_0".equals(tag)) {
              return new ImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shopping_list_item_header_flyer_store is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSHOPPINGLISTITEMHEADERITEMS: {
            if ("layout/layout_shopping_list_item_header_items_0".equals(tag)) {
              return new RootOnlyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shopping_list_item_header_items is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSHOPPINGLISTLOOKAHEADITEM: {
            if ("layout/layout_shopping_list_look_ahead_item_0".equals(tag)) {
              return new SingleTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shopping_list_look_ahead_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSHOPPINGLISTSUGGESTIONHEADER: {
            if ("layout/layout_shopping_list_suggestion_header_0".equals(tag)) {
              return new ItemContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shopping_list_suggestion_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSHOPPINGLISTSUGGESTIONITEM: {
            if ("layout/layout_shopping_list_suggestion_item_0".equals(tag)) {
              return new LayoutShoppingListSuggestionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shopping_list_suggestion_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSHOPPINGLISTTUTORIALVIEW: {
            if ("layout/layout_shopping_list_tutorial_view_0".equals(tag)) {
              return new ShoppingCartBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shopping_list_tutorial_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTRANSACTIONDETAILSPOINTSBREAKDOWN: {
            if ("layout/layout_transaction_details_points_break_down_0".equals(tag)) {
              return new LayoutTransactionDetailsPointsBreakDownBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_transaction_details_points_break_down is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTWHITETOP: {
            if ("layout/layout_white_top_0".equals(tag)) {
              return new FrameLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_white_top is invalid. Received: " + tag);
          }
          case  LAYOUT_OFFERSAPPBARCONTENT: {
            if ("layout/offers_appbar_content_0".equals(tag)) {
              return new OffersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for offers_appbar_content is invalid. Received: " + tag);
          }
          case  LAYOUT_PCOIACCOUNTINFOLAYOUT: {
            if ("layout/pcoi_account_info_layout_0".equals(tag)) {
              return new PcoPlanDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pcoi_account_info_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PCOIACCOUNTSETTINGSLANDINGLAYOUT: {
            if ("layout/pcoi_account_settings_landing_layout_0".equals(tag)) {
              return new AccountInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pcoi_account_settings_landing_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PCOIPAYMENTDETAILSLAYOUT: {
            if ("layout/pcoi_payment_details_layout_0".equals(tag)) {
              return new PcoiSubscriptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pcoi_payment_details_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PCOIPAYMENTINNERERROR: {
            if ("layout/pcoi_payment_inner_error_0".equals(tag)) {
              return new ErrorStateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pcoi_payment_inner_error is invalid. Received: " + tag);
          }
          case  LAYOUT_PCOIPERSONALDETAILSLAYOUT: {
            if ("layout/pcoi_personal_details_layout_0".equals(tag)) {
              return new PcoiPersonalDetailsLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pcoi_personal_details_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PCOIREVIEWDETAILSLAYOUT: {
            if ("layout/pcoi_review_details_layout_0".equals(tag)) {
              return new PcoiSubscriptionDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pcoi_review_details_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PCOISHIPPINGDETAILSLAYOUT: {
            if ("layout/pcoi_shipping_details_layout_0".equals(tag)) {
              return new PcoiShippingDetailsLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pcoi_shipping_details_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PCOISUBSCRIPTIONCHECKOUTLAYOUT: {
            if ("layout/pcoi_subscription_checkout_layout_0".equals(tag)) {
              return new PcoiSubscriptionCheckoutLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pcoi_subscription_checkout_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PCOISUBSCRIPTIONCONFIRMATIONLAYOUT: {
            if ("layout/pcoi_subscription_confirmation_layout_0".equals(tag)) {
              return new PcoiSubscriptionConfirmationLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pcoi_subscription_confirmation_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PCOIUPDATEPAYMENTDETAILS: {
            if ("layout/pcoi_update_payment_details_0".equals(tag)) {
              return new SubscriptionPaymentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pcoi_update_payment_details is invalid. Received: " + tag);
          }
          case  LAYOUT_PCOIVALUEPROPSLAYOUT: {
            if ("layout/pcoi_value_props_layout_0".equals(tag)) {
              return new PcoiValuePropsLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pcoi_value_props_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SHOPMYSTOREBOTTOMSHEET: {
            if ("layout/shop_my_store_bottom_sheet_0".equals(tag)) {
              return new ShopMyStoreBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for shop_my_store_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWGETMEMBERFAILED: {
            if ("layout/view_get_member_failed_0".equals(tag)) {
              return new GetMemberFailedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_get_member_failed is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWOFFERREFRESHHEADER: {
            if ("layout/view_offer_refresh_header_0".equals(tag)) {
              return new RefreshAnimationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_offer_refresh_header is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERFEATURETILE: {
            if ("layout/viewholder_feature_tile_0".equals(tag)) {
              return new FlyerTileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for viewholder_feature_tile is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERPCINSIDERS: {
            if ("layout/viewholder_pc_insiders_0".equals(tag)) {
              return new PcInsidersCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for viewholder_pc_insiders is invalid. Received: " + tag);
          }
          // Local id 76 is the highest, so a layout given id 77 would add its case after this one.
          case  LAYOUT_VIEWHOLDERSUBSCRIPTIONBENEFITSTILE: {
            if ("layout/viewholder_subscription_benefits_tile_0".equals(tag)) {
              return new PcoiSubscriptionBenefitsTileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for viewholder_subscription_benefits_tile is invalid. Received: " + tag);
          }
        }
        // getDataBinder never reaches this line: split index 1 covers ids 51 to 100, only 51 to 76
        // are mapped, and each of those has a case above.
        return null;
      }

  /**
   * Resolves a binding whose layout is passed as several root views together. Only
   * layout_points_rewards_ways_to_earn_more_block is handled here; every other mapped layout
   * returns null from this overload, even though the single-view overload would build it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so index 0 always exists below. The
    // element at index 0 is not itself checked for null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags on the remaining views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses local ids directly, with no split by 50, because it has a single case.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTPOINTSREWARDSWAYSTOEARNMOREBLOCK: {
          if ("layout/layout_points_rewards_ways_to_earn_more_block_0".equals(tag)) {
            // The whole array goes to the binding, so the binding receives the views in the order
            // the caller supplied them.
            return new TextPairRecyclerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_points_rewards_ways_to_earn_more_block is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for every mapped layout other than the single case above.
    return null;
  }

  /**
   * Reads InnerBrLookup, whose class is initialized on this first access. SparseArray.get returns
   * null for a missing key, so convertBrIdToString(0) returns _all and convertBrIdToString(5)
   * returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverses the tag check in getDataBinder, mapping a root tag string to its R.layout id and
   * returning 0 for a null or unknown tag. Example: layout/layout_white_top_0 gives
   * R.layout.layout_white_top; passing that id to getDataBinder maps it to 58, (58 - 1) / 50 = 1,
   * and bindSecondLayoutGroup builds a FrameLayoutBinding if the view carries that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for a null tag also means InnerLayoutIdLookup is not initialized by this
    // call.
    if (tag == null) {
      return 0;
    }
    // The boxed result is tested before unboxing, because unboxing the null that HashMap.get
    // returns for an unknown key would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The bindings inline their variable ids (no BR class is generated), so only _all is named.
   */
  private static class InnerBrLookup {
    /**
     * Holds one entry, key 0, and is filled by the static initializer when convertBrIdToString
     * first reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class: the JVM initializes it, and so builds the 76-entry map, only when getLayoutId
   * first reads sKeys with a non-null tag. The two getDataBinder overloads never touch it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that the bind methods compare against, and values are the
     * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A new layout needs an entry here, an
     * entry in that table, a constant and a switch case, or getLayoutId and getDataBinder will map
     * it differently.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Entries follow the same order as the constants. HashMap.put replaces an existing key, so
      // if a tag string were repeated only its later value would remain.
      sKeys.put("layout/adapter_how_do_points_work_tile_0", R.layout.adapter_how_do_points_work_tile);
      sKeys.put("layout/adapter_inspiration_video_0", R.layout.adapter_inspiration_video);
      sKeys.put("layout/adapter_offer_section_shopping_list_title_0", R.layout.adapter_offer_section_shopping_list_title);
      sKeys.put("layout/adapter_offer_top_curved_header_0", R.layout.adapter_offer_top_curved_header);
      sKeys.put("layout/adapter_transferred_account_0", R.layout.adapter_transferred_account);
      sKeys.put("layout/fragment_pcoi_update_account_view_0", R.layout.fragment_pcoi_update_account_view);
      sKeys.put("layout/include_fullscreen_toolbar_0", R.layout.include_fullscreen_toolbar);
      sKeys.put("layout/include_pcoi_subscription_toolbar_0", R.layout.include_pcoi_subscription_toolbar);
      sKeys.put("layout/initial_offers_bubble_layout_0", R.layout.initial_offers_bubble_layout);
      sKeys.put("layout/initial_offers_finish_page_0", R.layout.initial_offers_finish_page);
      sKeys.put("layout/initial_offers_pill_layout_0", R.layout.initial_offers_pill_layout);
      sKeys.put("layout/invite_member_collapsed_viewholder_0", R.layout.invite_member_collapsed_viewholder);
      sKeys.put("layout/invite_member_expanded_viewholder_0", R.layout.invite_member_expanded_viewholder);
      sKeys.put("layout/layout_app_tour_0", R.layout.layout_app_tour);
      sKeys.put("layout/layout_auto_play_prefences_0", R.layout.layout_auto_play_prefences);
      sKeys.put("layout/layout_contact_us_confirmation_0", R.layout.layout_contact_us_confirmation);
      sKeys.put("layout/layout_conversion_claimed_by_me_0", R.layout.layout_conversion_claimed_by_me);
      sKeys.put("layout/layout_default_charity_learn_more_0", R.layout.layout_default_charity_learn_more);
      sKeys.put("layout/layout_design_system_datepicker_0", R.layout.layout_design_system_datepicker);
      sKeys.put("layout/layout_design_system_dropdown_0", R.layout.layout_design_system_dropdown);
      sKeys.put("layout/layout_design_system_field_title_and_hint_0", R.layout.layout_design_system_field_title_and_hint);
      sKeys.put("layout/layout_design_system_list_item_0", R.layout.layout_design_system_list_item);
      sKeys.put("layout/layout_design_system_pcoi_list_item_0", R.layout.layout_design_system_pcoi_list_item);
      sKeys.put("layout/layout_design_system_spinner_0", R.layout.layout_design_system_spinner);
      sKeys.put("layout/layout_design_system_text_input_0", R.layout.layout_design_system_text_input);
      sKeys.put("layout/layout_form_schematic_0", R.layout.layout_form_schematic);
      sKeys.put("layout/layout_how_do_points_work_0", R.layout.layout_how_do_points_work);
      sKeys.put("layout/layout_initial_offers_0", R.layout.layout_initial_offers);
      sKeys.put("layout/layout_invite_members_0", R.layout.layout_invite_members);
      sKeys.put("layout/layout_link_esso_speedpass_0", R.layout.layout_link_esso_speedpass);
      sKeys.put("layout/layout_live_chat_unavailable_0", R.layout.layout_live_chat_unavailable);
      sKeys.put("layout/layout_manage_transferred_accounts_0", R.layout.layout_manage_transferred_accounts);
      sKeys.put("layout/layout_marketing_campaign_categorized_offers_0", R.layout.layout_marketing_campaign_categorized_offers);
      sKeys.put("layout/layout_pcoi_default_error_state_0", R.layout.layout_pcoi_default_error_state);
      sKeys.put("layout/layout_pcoi_ds_text_input_autocomplete_0", R.layout.layout_pcoi_ds_text_input_autocomplete);
      sKeys.put("layout/layout_pcoi_maintenance_page_0", R.layout.layout_pcoi_maintenance_page);
      sKeys.put("layout/layout_points_details_0", R.layout.layout_points_details);
      sKeys.put("layout/layout_points_display_0", R.layout.layout_points_display);
      // This is the same tag that the View[] overload of getDataBinder checks on the first view.
      sKeys.put("layout/layout_points_rewards_ways_to_earn_more_block_0", R.layout.layout_points_rewards_ways_to_earn_more_block);
      sKeys.put("layout/layout_points_transactions_0", R.layout.layout_points_transactions);
      sKeys.put("layout/layout_points_transactions_empty_state_0", R.layout.layout_points_transactions_empty_state);
      sKeys.put("layout/layout_shopping_list_0", R.layout.layout_shopping_list);
      sKeys.put("layout/layout_shopping_list_autocomplete_item_0", R.layout.layout_shopping_list_autocomplete_item);
      sKeys.put("layout/layout_shopping_list_delete_view_0", R.layout.layout_shopping_list_delete_view);
      sKeys.put("layout/layout_shopping_list_item_0", R.layout.layout_shopping_list_item);
      sKeys.put("layout/layout_shopping_list_item_add_0", R.layout.layout_shopping_list_item_add);
      sKeys.put("layout/layout_shopping_list_item_empty_flyers_0", R.layout.layout_shopping_list_item_empty_flyers);
      sKeys.put("layout/layout_shopping_list_item_empty_items_offers_0", R.layout.layout_shopping_list_item_empty_items_offers);
      sKeys.put("layout/layout_shopping_list_item_header_checked_0", R.layout.layout_shopping_list_item_header_checked);
      sKeys.put("layout/layout_shopping_list_item_header_flyer_0", R.layout.layout_shopping_list_item_header_flyer);
      sKeys.put("layout/layout_shopping_list_item_header_flyer_store_0", R.layout.layout_shopping_list_item_header_flyer_store);
      sKeys.put("layout/layout_shopping_list_item_header_items_0", R.layout.layout_shopping_list_item_header_items);
      sKeys.put("layout/layout_shopping_list_look_ahead_item_0", R.layout.layout_shopping_list_look_ahead_item);
      sKeys.put("layout/layout_shopping_list_suggestion_header_0", R.layout.layout_shopping_list_suggestion_header);
      sKeys.put("layout/layout_shopping_list_suggestion_item_0", R.layout.layout_shopping_list_suggestion_item);
      sKeys.put("layout/layout_shopping_list_tutorial_view_0", R.layout.layout_shopping_list_tutorial_view);
      sKeys.put("layout/layout_transaction_details_points_break_down_0", R.layout.layout_transaction_details_points_break_down);
      sKeys.put("layout/layout_white_top_0", R.layout.layout_white_top);
      sKeys.put("layout/offers_appbar_content_0", R.layout.offers_appbar_content);
      sKeys.put("layout/pcoi_account_info_layout_0", R.layout.pcoi_account_info_layout);
      sKeys.put("layout/pcoi_account_settings_landing_layout_0", R.layout.pcoi_account_settings_landing_layout);
      sKeys.put("layout/pcoi_payment_details_layout_0", R.layout.pcoi_payment_details_layout);
      sKeys.put("layout/pcoi_payment_inner_error_0", R.layout.pcoi_payment_inner_error);
      sKeys.put("layout/pcoi_personal_details_layout_0", R.layout.pcoi_personal_details_layout);
      sKeys.put("layout/pcoi_review_details_layout_0", R.layout.pcoi_review_details_layout);
      sKeys.put("layout/pcoi_shipping_details_layout_0", R.layout.pcoi_shipping_details_layout);
      sKeys.put("layout/pcoi_subscription_checkout_layout_0", R.layout.pcoi_subscription_checkout_layout);
      sKeys.put("layout/pcoi_subscription_confirmation_layout_0", R.layout.pcoi_subscription_confirmation_layout);
      sKeys.put("layout/pcoi_update_payment_details_0", R.layout.pcoi_update_payment_details);
      sKeys.put("layout/pcoi_value_props_layout_0", R.layout.pcoi_value_props_layout);
      sKeys.put("layout/shop_my_store_bottom_sheet_0", R.layout.shop_my_store_bottom_sheet);
      sKeys.put("layout/view_get_member_failed_0", R.layout.view_get_member_failed);
      sKeys.put("layout/view_offer_refresh_header_0", R.layout.view_offer_refresh_header);
      sKeys.put("layout/viewholder_feature_tile_0", R.layout.viewholder_feature_tile);
      sKeys.put("layout/viewholder_pc_insiders_0", R.layout.viewholder_pc_insiders);
      // The last of 76 entries, matching the number of local ids and the initial capacity given to
      // the map.
      sKeys.put("layout/viewholder_subscription_benefits_tile_0", R.layout.viewholder_subscription_benefits_tile);
    }
  }
}

package app.di2

import com.allelin.pcoptimum.android.app.feature.account.ui.adachat.view.VirtualAssistantView
import com.allelin.pcoptimum.android.app.feature.account.ui.ciamsettings.view.CiamSettingsView
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view.CharityLearnMoreModal
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view.DonateConfirmationView
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view.QualaTraView
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view.SelectCharityView
import com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.view.GalbeTorView
import com.allelin.pcoptimum.android.app.feature.account.ui.invitemembers.view.InviteMembersView
import com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view.JoinHouseholdView
import com.allelin.pcoptimum.android.app.feature.account.ui.landing.view.AccountLandingView
import com.allelin.pcoptimum.android.app.feature.account.ui.leavehousehold.view.LeaveHouseholdView
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.RenteDorLandingView
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.manageconnecteddevices.ManageConnectedDevicesView
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.manageessospeedpass.ManageEssoSpeedpassCardsView
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepcf.ManagePcFinancialCardsView
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepco.ManagePcOptimumCardsView
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managewholesale.ManageWholesaleCardsView
import com.allelin.pcoptimum.android.app.feature.account.ui.notificationsettings.view.NotificationSettingsView
import com.allelin.pcoptimum.android.app.feature.account.ui.pcinsiderssubscription.view.PcInsidersSubscriptionView
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.PointsView
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward.PointsRewardsFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.transactions.PointsTransactionsFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.todolist.view.ToDoListView
import com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view.TransactionDetailsView
import com.allelin.pcoptimum.android.app.feature.account.ui.updateinfo.view.UpdatePersonalInfoView
import com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view.PointsDisplayView
import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.HorizontalCardView
import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.VerticalCardView
import com.allelin.pcoptimum.android.app.feature.connecteddevice.ui.edit.view.EditConnectedDeviceCardView
import com.allelin.pcoptimum.android.app.feature.dashboard.ui.view.DashboardView
import com.allelin.pcoptimum.android.app.feature.essospeedpasscard.ui.view.EditEssoSpeedpassCardView
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersView
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyerslist.FlyersListView
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyersmap.FlyersMapView
import com.allelin.pcoptimum.android.app.feature.valrezo.ui.view.ValreZoView
import com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.view.GeoFencePermissionManagerView
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.MarketingCampaignCategorizedOffersView
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.view.QuestOfferChildDetailsListView
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.OfferDetailsListView
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.OffersView
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.MarketingTileDetailsView
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.MarketingTileView
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.PcInsidersDetailsView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.EnrollView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.OnboardingView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.PcoPcfActivationSuccessRegistrationView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.EnrollmentViewModel
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view.InitialOffersView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view.ForcedUpgradeView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view.LandingView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view.CiamWebView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view.GetMemberFailedView
import com.allelin.pcoptimum.android.app.feature.pcfcard.ui.editpcf.view.EditPcFinancialCardView
import com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.view.EnterPcFinancialCredentialsView
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.ixbetor.AssignPcOptimumCardsView
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.editpcocard.EditPcOptimumCardView
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.enterpco.EnterPcOptimumCardView
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.pcoactivationsuccess.PcOptimumActivationSuccessView
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListView
import com.allelin.pcoptimum.android.app.feature.stores.ui.view.StoreView
import com.allelin.pcoptimum.android.app.miniapps.ui.view.MiniAppBridgeView
import com.allelin.pcoptimum.android.app.point.reward.PointsTileAdapter
import com.allelin.pcoptimum.android.app.view.card.conversion.AccountAlreadyClaimedBySomeoneElseView
import com.allelin.pcoptimum.android.app.view.card.conversion.AccountAlreadyClaimedByYouView
import com.allelin.pcoptimum.android.app.view.card.conversion.pcf.ConversionPcfSuccessView
import com.allelin.pcoptimum.android.app.view.card.scan.ScanCardView
import com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel
import com.allelin.pcoptimum.android.app.view.contact.FormSchematicView
import com.allelin.pcoptimum.android.app.view.households.tour.HouseholdTourView
import com.allelin.pcoptimum.android.app.view.main.account.ManageTransferredAccountsView
import com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings.AutoPlayPreferencesView
import com.allelin.pcoptimum.android.app.view.main.account.setting.ui.SettingsView
import com.allelin.pcoptimum.android.app.view.main.flyer.allelor.ui.AlleLorView
import com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.ui.FlyerProductView
import com.allelin.pcoptimum.android.app.view.main.stores.StoreFilterView
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiPaymentDetailsView
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiPersonalDetailsView
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiReviewDetailsView
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiShippingDetailsView
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionCheckoutView
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionConfirmationView
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiValuePropsView
import com.allelin.pcoptimum.android.app.view.pcoi.account.view.PcoiAccountSettingsLandingView
import com.allelin.pcoptimum.android.app.view.pcoi.account.view.PcoiUpdatePaymentDetailsView
import com.allelin.pcoptimum.android.app.view.pcoi.accounts.PcoiUpdateAccountView
import com.allelin.pcoptimum.android.app.view.tour.TourView
import com.allelin.pcoptimum.android.app.view.webviews.BaseWebViewFragment.WebLinkHandler
import com.allelin.pcoptimum.android.app.viewmodel.PasswordViewModel

/**
 * Declares one navigation entry per screen, and each entry receives the screen object itself.
 * Every member is abstract, so any implementing class must provide all of them, and adding a
 * member here stops every implementation from compiling until it gains a matching override. All
 * members return Unit, so a caller gets no result or success flag back from any of these calls.
 * Each member has its own name rather than sharing one overloaded name, so call sites never rely
 * on overload resolution by argument type.
 */
interface ViewNavigator {
    fun showNotificationSettings(view: NotificationSettingsView)
    fun showEnroll(view: EnrollView)
    fun showPoints(view: PointsView)
    fun showCharityLearnMore(view: CharityLearnMoreModal)
    fun showVerticalCard(view: VerticalCardView)
    fun showFlyerProduct(view: FlyerProductView)
    /**
     * Takes a fragment type rather than a view type, and the method name differs from the class
     * name. Callers must pass a PointsTransactionsFragment here.
     */
    fun showTransactions(view: PointsTransactionsFragment)
    fun showTour(view: TourView)
    fun showEditPcOptimumCard(view: EditPcOptimumCardView)
    fun showEnterPcFinancialCredentials(view: EnterPcFinancialCredentialsView)
    fun showManageWholesaleCards(view: ManageWholesaleCardsView)
    fun showManagePcFinancialCards(view: ManagePcFinancialCardsView)
    fun showConversionPcfSuccess(view: ConversionPcfSuccessView)
    fun showEditEssoSpeedpassCard(view: EditEssoSpeedpassCardView)
    fun showFlyersList(view: FlyersListView)
    fun showPcoiSubscriptionConfirmation(view: PcoiSubscriptionConfirmationView)
    fun showPcOptimumActivationSuccess(view: PcOptimumActivationSuccessView)
    /**
     * Takes a view model instead of a view. Callers must have a ContactFormViewModel in hand, not
     * a screen instance, to use this entry.
     */
    fun showContactSupport(viewModel: ContactFormViewModel)
    fun showCiamSettings(view: CiamSettingsView)
    fun showPcoiShippingDetails(view: PcoiShippingDetailsView)
    fun showEditPcFinancialCard(view: EditPcFinancialCardView)
    fun showMarketingTileDetails(view: MarketingTileDetailsView)
    fun showForcedUpgrade(view: ForcedUpgradeView)
    fun showPcoPcfActivationSuccessRegistration(view: PcoPcfActivationSuccessRegistrationView)
    fun showPcoiPaymentDetails(view: PcoiPaymentDetailsView)
    fun showManageTransferredAccounts(view: ManageTransferredAccountsView)
    /**
     * The only entry that takes a handler rather than a screen. Any caller able to supply a
     * WebLinkHandler can reach this destination.
     */
    fun showWebViewDestination(handler: WebLinkHandler)
    fun showFlyersMap(view: FlyersMapView)
    fun showMarketingTile(view: MarketingTileView)
    fun showEnterPcOptimumCard(view: EnterPcOptimumCardView)
    /**
     * The argument is an adapter type even though the parameter is called view. The declared type,
     * not the parameter name, decides what callers must pass.
     */
    fun showPointsTile(view: PointsTileAdapter)
    fun showPointsDisplay(view: PointsDisplayView)
    fun showRenteDorLanding(view: RenteDorLandingView)
    fun showInviteMembers(view: InviteMembersView)
    fun showQualaTra(view: QualaTraView)
    fun showGeoFencePermissionManager(view: GeoFencePermissionManagerView)
    fun showAutoPlayPreferences(view: AutoPlayPreferencesView)
    fun showAccountAlreadyClaimedBySomeoneElse(view: AccountAlreadyClaimedBySomeoneElseView)
    fun showMiniAppBridge(view: MiniAppBridgeView)
    fun showInitialOffers(view: InitialOffersView)
    fun showPcoiUpdateAccount(view: PcoiUpdateAccountView)
    fun showJoinHousehold(view: JoinHouseholdView)
    fun showPcoiSubscriptionCheckout(view: PcoiSubscriptionCheckoutView)
    fun showQuestOfferChildDetails(view: QuestOfferChildDetailsListView)
    fun showLeaveHousehold(view: LeaveHouseholdView)
    fun showEditConnectedDeviceCard(view: EditConnectedDeviceCardView)
    fun showPcoiUpdatePaymentDetails(view: PcoiUpdatePaymentDetailsView)
    fun showOnboarding(view: OnboardingView)
    fun showAlleLor(view: AlleLorView)
    fun showPcInsidersDetails(view: PcInsidersDetailsView)
    /**
     * One of the few entries keyed on a view model. Callers must pass an EnrollmentViewModel, not
     * an enrollment view.
     */
    fun showEnrollmentViewModel(viewModel: EnrollmentViewModel)
    fun showHorizontalCard(view: HorizontalCardView)
    fun showPcInsidersSubscription(view: PcInsidersSubscriptionView)
    fun showManageEssoSpeedpassCards(view: ManageEssoSpeedpassCardsView)
    fun showUpdatePersonalInfo(view: UpdatePersonalInfoView)
    fun showFormSchematic(view: FormSchematicView)
    fun showVirtualAssistant(view: VirtualAssistantView)
    fun showFlyers(view: FlyersView)
    fun showPcoiAccountSettingsLanding(view: PcoiAccountSettingsLandingView)
    /**
     * The method name mentions an app view model, but the declared parameter type is
     * PasswordViewModel. Callers must pass that type.
     */
    fun showAppViewModel(viewModel: PasswordViewModel)
    fun showScanCard(view: ScanCardView)
    fun showMarketingCampaignOffers(view: MarketingCampaignCategorizedOffersView)
    fun showCiamWeb(view: CiamWebView)
    fun showLanding(view: LandingView)
    /**
     * Takes a PointsRewardsFragment, and the name refers to reward details rather than to the
     * fragment's class name. Search by parameter type when looking for this entry.
     */
    fun showRewardDetails(fragment: PointsRewardsFragment)
    fun showTransactionDetails(view: TransactionDetailsView)
    fun showShoppingList(view: ShoppingListView)
    fun showHouseholdTour(view: HouseholdTourView)
    fun showPcoiPersonalDetails(view: PcoiPersonalDetailsView)
    fun showOfferDetails(view: OfferDetailsListView)
    fun showAccountAlreadyClaimedByYou(view: AccountAlreadyClaimedByYouView)
    fun showStoreFilter(view: StoreFilterView)
    fun showGetMemberFailed(view: GetMemberFailedView)
    fun showStore(view: StoreView)
    fun showAccountLanding(view: AccountLandingView)
    fun showDashboard(view: DashboardView)
    fun showGalbeTor(view: GalbeTorView)
    fun showSettings(view: SettingsView)
    fun showAssignPcOptimumCards(view: AssignPcOptimumCardsView)
    fun showPcoiReviewDetails(view: PcoiReviewDetailsView)
    fun showToDoList(view: ToDoListView)
    fun showManageConnectedDevices(view: ManageConnectedDevicesView)
    fun showOffers(view: OffersView)
    fun showDonateConfirmation(view: DonateConfirmationView)
    fun showSelectCharity(view: SelectCharityView)
    fun showValreZo(view: ValreZoView)
    fun showManagePcOptimumCards(view: ManagePcOptimumCardsView)
    fun showPcoiValueProps(view: PcoiValuePropsView)
}

/*
 * Collects, in one interface, a single-argument entry for each screen, fragment, view model,
 * adapter, activity and handler type listed in the imports. Every entry returns Unit, so any
 * effect can only fall on the object passed in. Callers pick an entry by the static type of what
 * they pass. Most entries share one name and are told apart by Kotlin's compile-time overload
 * resolution, while a few have names of their own and must be called by them. The interface holds
 * no state and sets no call order between its entries.
 */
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
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.view.FlyerDealsView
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
 * The feature subcomponent (AppComponent.plus(OffersModule)): one members-injection entry per screen,
 * each filling the @Inject fields of the object it receives. Most entries share the name inject and are
 * chosen by the argument's type; three screens call theirs by its own name.
 */
interface ViewNavigator {
    /**
     * Overloads named inject are resolved when the caller is compiled, from the declared type of
     * the argument rather than its runtime class. A new entry whose parameter type is a supertype
     * or subtype of an existing one can therefore change which entry an existing call site reaches
     * once it is recompiled.
     */
    fun inject(view: NotificationSettingsView)
    fun inject(view: EnrollView)
    fun inject(view: PointsView)
    fun inject(view: CharityLearnMoreModal)
    fun inject(view: VerticalCardView)
    fun inject(view: FlyerProductView)
    fun inject(view: PointsTransactionsFragment)
    fun inject(view: TourView)
    /**
     * Named apart from the inject overloads, so a call such as inject(editView) does not reach
     * this entry. That call compiles only if some inject overload accepts a supertype of
     * EditPcOptimumCardView, and then that broader entry is the one selected.
     */
    fun injectEditPcOptimumCardView(view: EditPcOptimumCardView)
    fun inject(view: EnterPcFinancialCredentialsView)
    fun inject(view: ManageWholesaleCardsView)
    fun inject(view: ManagePcFinancialCardsView)
    fun inject(view: ConversionPcfSuccessView)
    fun inject(view: EditEssoSpeedpassCardView)
    fun inject(view: FlyersListView)
    fun inject(view: PcoiSubscriptionConfirmationView)
    fun inject(view: PcOptimumActivationSuccessView)
    /**
     * Takes a view model rather than a view, and is chosen purely by type. A subclass of
     * ContactFormViewModel with no more specific entry of its own also lands here.
     */
    fun inject(viewModel: ContactFormViewModel)
    fun inject(view: CiamSettingsView)
    /**
     * This is the only entry whose parameter is PcoiShippingDetailsView itself. With no inject
     * overload for that type, callers must use this name to reach it.
     */
    fun observeNetworkConnectivity(view: PcoiShippingDetailsView)
    /**
     * The parameter name differs from the surrounding view, which matters only for named
     * arguments. inject(fragment = x) can match this entry and the other fragment-named ones,
     * while inject(view = x) can never select it.
     */
    fun inject(fragment: EditPcFinancialCardView)
    fun inject(view: MarketingTileDetailsView)
    fun inject(view: ForcedUpgradeView)
    fun inject(view: PcoPcfActivationSuccessRegistrationView)
    fun inject(view: PcoiPaymentDetailsView)
    fun inject(view: ManageTransferredAccountsView)
    /**
     * The only entry that takes a handler rather than a screen.
     */
    fun inject(handler: WebLinkHandler)
    fun inject(view: FlyersMapView)
    fun inject(view: MarketingTileView)
    /**
     * Like the edit entry above, this is reachable only by its own name, since
     * EnterPcOptimumCardView has no inject overload.
     */
    fun injectEnterPcOptimumCardView(view: EnterPcOptimumCardView)
    /**
     * Accepts an adapter under a parameter called view. The parameter name has no effect on which
     * entry a positional call selects.
     */
    fun inject(view: PointsTileAdapter)
    fun inject(view: PointsDisplayView)
    fun inject(view: RenteDorLandingView)
    fun inject(view: InviteMembersView)
    fun inject(view: QualaTraView)
    fun inject(view: GeoFencePermissionManagerView)
    fun inject(view: AutoPlayPreferencesView)
    fun inject(view: AccountAlreadyClaimedBySomeoneElseView)
    fun inject(view: MiniAppBridgeView)
    fun inject(view: InitialOffersView)
    fun inject(view: PcoiUpdateAccountView)
    fun inject(view: JoinHouseholdView)
    fun inject(view: PcoiSubscriptionCheckoutView)
    fun inject(view: QuestOfferChildDetailsListView)
    fun inject(view: LeaveHouseholdView)
    fun inject(view: EditConnectedDeviceCardView)
    fun inject(view: PcoiUpdatePaymentDetailsView)
    fun inject(view: OnboardingView)
    fun inject(view: AlleLorView)
    fun inject(view: PcInsidersDetailsView)
    /**
     * Separate from the EnrollView entry: passing the screen selects that entry, and this one is
     * matched only when an EnrollmentViewModel itself is the argument.
     */
    fun inject(viewModel: EnrollmentViewModel)
    fun inject(view: HorizontalCardView)
    fun inject(view: PcInsidersSubscriptionView)
    fun inject(view: ManageEssoSpeedpassCardsView)
    fun inject(view: UpdatePersonalInfoView)
    fun inject(view: FormSchematicView)
    fun inject(view: VirtualAssistantView)
    fun inject(view: FlyersView)
    fun inject(view: PcoiAccountSettingsLandingView)
    /**
     * This is the third entry whose parameter is named viewModel, so a call written with the named
     * argument viewModel = x can only ever match these three.
     */
    fun inject(viewModel: PasswordViewModel)
    fun inject(view: ScanCardView)
    fun inject(view: MarketingCampaignCategorizedOffersView)
    fun inject(view: CiamWebView)
    fun inject(view: LandingView)
    /**
     * When an argument's static type is PointsRewardsFragment, Kotlin picks this entry over any
     * entry whose parameter is a supertype of it, such as a base fragment type, because the most
     * specific applicable overload wins.
     */
    fun inject(fragment: PointsRewardsFragment)
    fun inject(view: TransactionDetailsView)
    fun inject(view: ShoppingListView)
    fun inject(view: HouseholdTourView)
    fun inject(view: PcoiPersonalDetailsView)
    fun inject(view: OfferDetailsListView)
    fun inject(view: AccountAlreadyClaimedByYouView)
    fun inject(view: StoreFilterView)
    fun inject(view: GetMemberFailedView)
    fun inject(view: StoreView)
    fun inject(view: AccountLandingView)
    fun inject(view: DashboardView)
    fun inject(view: GalbeTorView)
    fun inject(view: SettingsView)
    fun inject(view: AssignPcOptimumCardsView)
    fun inject(view: PcoiReviewDetailsView)
    fun inject(view: ToDoListView)
    fun inject(view: ManageConnectedDevicesView)
    fun inject(view: OffersView)
    fun inject(view: DonateConfirmationView)
    fun inject(view: SelectCharityView)
    fun inject(view: ValreZoView)
    fun inject(view: ManagePcOptimumCardsView)
    fun inject(view: PcoiValuePropsView)

    /**
     * The only entry declared for an activity type. It is grouped after a blank line with the two
     * below, though declaration order has no effect on which overload a call selects.
     */
    fun inject(activity: MainActivity)
    /**
     * The broadest fragment entry. A caller holding a reference typed as BaseFragment reaches this
     * entry even when the object at run time is a screen with its own entry, because the choice is
     * made from the static type. The specific entry is reached only when the argument is typed as
     * that screen.
     */
    fun inject(fragment: BaseFragment)
    /**
     * Adding an entry anywhere in this interface obliges every implementer to provide it. A caller
     * holding a FlyerDealsView must have it typed as that class to select this entry rather than
     * any broader one.
     */
    fun inject(view: FlyerDealsView)
}

/*
 * Shows a perks details screen whose look depends on whether the member has the isBrivoVan flag.
 * onViewCreated binds the views with ButterKnife, wires the subscribe and learn-more buttons,
 * fills a RecyclerView with three fixed expandable perk rows, and subscribes to the member use
 * case so the headline and bottom buttons follow that flag. PromoItemsAdapter turns each ListItem
 * into an ExpandingLinearLayout row whose listener shows or hides the row's content and sends a
 * per-row analytics event on expand. The dialogs the buttons open are kept in one field so onPause
 * can dismiss them. Analytics events fire on learn more, subscribe, onStop and onComplete.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.ui.ExpandingLinearLayout
import com.allelin.pcoptimum.android.app.utils.InsidersDialogs
import com.allelin.pcoptimum.android.app.viewmodel.PcInsidersDetailsViewModel
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.rx.flowAsObservable
import app.subscription.SubscriptionViewModel
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import rx.android.schedulers.AndroidSchedulers
import pco.offers.views.DialogRegistry
import pco.offers.views.PcOptimumButton
import pco.offers.views.PcOptimumTextView

class PcInsidersDetailsView : BaseFragment() {

    override val containerId: Int = R.layout.pc_insiders_details_layout
    override val layoutId: Int = R.string.insiders_member_title
    override val isFragmentVisible: Boolean = true

    /**
     * Holds only the most recent dialog from either button, since each new one overwrites it, so
     * onPause can dismiss whichever is showing.
     */
    private var dialog: AlertDialog? = null

    @BindView(R.id.buttons_container) lateinit var buttonsContainer: View
    @BindView(R.id.bottom_button) lateinit var bottomButton: PcOptimumButton
    @BindView(R.id.bottom_learn_more) lateinit var bottomLearnMore: PcOptimumTextView
    @BindView(R.id.headline_text) lateinit var headlineText: PcOptimumTextView
    @BindView(R.id.list_items) lateinit var listItems: RecyclerView

    /**
     * Read by subscribeToViewState, by the router getter and in onViewCreated; as a lateinit
     * property, reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PcInsidersDetailsViewModel

    private lateinit var adapter: PromoItemsAdapter

    /**
     * String and drawable resource ids for one perk row; an expandedSubtitleResId of 0 means the
     * row keeps its normal subtitle when expanded.
     */
    class ListItem(
        val imageResId: Int,
        val titleResId: Int,
        val subtitleResId: Int,
        val textResId: Int,
        val expandedSubtitleResId: Int = 0
    )

    /**
     * The order of these items matters, because the adapter picks the analytics event by position:
     * points is 0, shipping is 1 and extra is 2. It must run after ButterKnife.bind, since it uses
     * listItems.
     */
    private fun initList() {
        val items: ArrayList<ListItem> = ArrayList()
        items.add(ListItem(R.drawable.ds_themed_display_points, R.string.pcinsiders_perks_points_title, R.string.pcinsiders_perks_points_subtitle, R.string.pcinsiders_perks_points_text))
        items.add(ListItem(R.drawable.ds_themed_display_shopping_list_light_bg, R.string.pcinsiders_perks_shipping_title, R.string.pcinsiders_perks_shipping_subtitle, R.string.pcinsiders_perks_shipping_text))
        items.add(ListItem(R.drawable.ds_themed_display_discover_light_bg, R.string.pcinsiders_perks_extra_title, R.string.pcinsiders_perks_extra_subtitle, R.string.pcinsiders_perks_extra_text, R.string.pcinsiders_perks_extra_subtitle_expanded))

        adapter = PromoItemsAdapter(items, analyticsManager)
        listItems.layoutManager = LinearLayoutManager(context)
        listItems.adapter = adapter
    }

    /**
     * Builds one row per ListItem; the rows get no state from the fragment beyond the item list
     * and the analytics manager.
     */
    class PromoItemsAdapter(private val items: List<ListItem>, val pcoOmnitureAnalyticsManager: IPcoAnalyticsManager) : RecyclerView.Adapter<PromoItemsAdapter.ViewHolder>() {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            @BindView(R.id.expanding_layout) lateinit var layout: ExpandingLinearLayout
            @BindView(R.id.insiders_perk_image) lateinit var image: ImageView
            @BindView(R.id.insiders_perk_title) lateinit var title: PcOptimumTextView
            @BindView(R.id.insiders_perk_subtitle) lateinit var subtitle: PcOptimumTextView
            @BindView(R.id.insiders_perk_text) lateinit var text: PcOptimumTextView
            @BindView(R.id.content) lateinit var content: View
            @BindView(R.id.arrow) lateinit var arrow: ImageView
            @BindView(R.id.separator) lateinit var separator: View

            init {
                ButterKnife.bind(this, itemView)
            }
        }

        /**
         * attachToRoot is false because the RecyclerView adds the row view to itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.layout_settings_pc_insiders_subscription_list_item, parent, false))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Called again for recycled holders, so every view that changes on expand is reset here.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val context = holder.itemView.context
            with(items[position]) {
                holder.image.setImageResource(imageResId)
                holder.title.text = context.getString(titleResId)
                holder.subtitle.text = context.getString(subtitleResId)
                holder.text.text = context.getString(textResId)
                holder.arrow.contentDescription = context.getString(R.string.pcinsiders_details_chevron_closed_acc)
                // Hides the divider on the last row only; with 3 items, position 2 is not less
                // than 2, so its separator is GONE.
                holder.separator.visibility = if (position < items.size - 1) View.VISIBLE else View.GONE
                // Clears listeners before adding a new one, so a recycled holder does not keep a
                // listener from an earlier bind that would track the wrong perk.
                holder.layout.clearListeners()
                // Swaps the chevron and subtitle on toggle and tracks which perk was expanded
                holder.layout.addListener { collapsed ->
                    if (collapsed) {
                        holder.content.visibility = View.GONE
                        holder.arrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_red_arrow_expand))
                        holder.arrow.contentDescription = holder.itemView.context.getString(R.string.pcinsiders_details_chevron_closed_acc)
                        holder.subtitle.text = context.getString(subtitleResId)
                    } else {
                        // Animates only the expand; on collapse the content is hidden at once.
                        TransitionManager.beginDelayedTransition(holder.layout)
                        holder.content.visibility = View.VISIBLE
                        holder.arrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_red_arrow_collapse))
                        holder.arrow.contentDescription = holder.itemView.context.getString(R.string.pcinsiders_details_chevron_open_acc)

                        // The 0 default from ListItem works as "no alternate subtitle"; in this
                        // list only the extra perk sets one.
                        if (expandedSubtitleResId != 0) {
                            holder.subtitle.text = context.getString(expandedSubtitleResId)
                        }
                        // Indices match the order in initList, so reordering or adding items there
                        // changes which event fires; positions above 2 send no event.
                        when (position) {
                            0 -> pcoOmnitureAnalyticsManager.trackPcInsidersPointsPerkExpanded()
                            1 -> pcoOmnitureAnalyticsManager.trackPcInsidersShippingPerkExpanded()
                            2 -> pcoOmnitureAnalyticsManager.trackPcInsidersExtraPerkExpanded()
                        }
                    }
                }
                // Every bind ends in the collapsed state, so a row does not stay open after being
                // scrolled away and rebound.
                holder.layout.collapse()
            }
        }
    }

    private fun addListeners() {
        val bottomLearnMoreText = SpannableString(getString(R.string.insiders_not_subscribed_learn_more))
        // The underline covers the whole string, from 0 to its length, with no span flags.
        bottomLearnMoreText.setSpan(UnderlineSpan(), 0, bottomLearnMoreText.length,0)
        bottomButton.setOnClickListener{ onBottomButtonClicked(it) }
        bottomLearnMore.visibility = View.VISIBLE
        bottomLearnMore.text = bottomLearnMoreText
        bottomLearnMore.setOnClickListener{ onLearnMoreClicked(it) }
    }

    private fun onBottomButtonClicked(v: View){
        showActivationForm()
    }

    private fun onLearnMoreClicked(v: View){
        showMembershipLearnMore()
    }

    /**
     * The view model acts as the router that BaseFragment asks for.
     */
    override val router: SubscriptionViewModel
        get() = viewModel

    /**
     * Members see no subscribe or learn-more buttons and get the member headline; for anyone else
     * the buttons show, with the non-member headline.
     */
    private fun updateViews(isMember: Boolean) {
        buttonsContainer.visibility = if (isMember) View.GONE else View.VISIBLE
        headlineText.text = if (isMember) getString(R.string.pcinsiders_perks_title) else getString(R.string.pcinsiders_perks_title_non_member)
    }

    @SuppressLint("CheckResult")
    private fun subscribeToViewState(){
        // Fetches the member, keeps only successful results, maps each to its isBrivoVan flag and
        // switches to the main thread before updateViews touches views. The subscription goes to
        // the view model's addSubscription, so its lifetime follows the view model.
        viewModel.addSubscription(getMemberUseCase.execute(Repository.FetchMode.STANDARD)
                .unwrapSuccess()
                .flowAsObservable()
                .map { it.isBrivoVan }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { updateViews(it) }
                .subscribe())
    }

    /**
     * Requests injection from the feature component, which the fragment lifecycle runs before
     * onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.getFeatureComponent().inject(this)
    }

    override fun onPause() {
        super.onPause()
        // Closes any open dialog so it does not stay on screen after the fragment pauses.
        dialog?.dismiss()
    }

    private fun showMembershipLearnMore() {
        // The dialog cannot be cancelled by back or outside touch, so only its buttons close it.
        // The positive button opens the learn-more URL from a string resource with ACTION_VIEW.
        dialog = DialogRegistry.createDialog(context)
                .setTitle(getString(R.string.insiders_details_cta_title))
                .setMessage(getString(R.string.pcinsiders_learn_more_modal_text))
                .setIcon(R.drawable.ds_themed_pc_optimum_insiders_subscription, R.drawable.background_pink_circle)
                .setCancelable(false)
                .setNegativeButton(R.string.notifications_dialog_decline_cta, null)
                .setPositiveButton(R.string.insiders_view_in_browser, DialogInterface.OnClickListener { dialog, which ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.pcinsiders_learn_more))))
                })
                .show()
        // Tracked on each open, right after the dialog is shown.
        analyticsManager.trackLearnMore()
    }

    private fun showActivationForm() {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // button is tapped.
        dialog = InsidersDialogs.createSubscribeDialog(requireContext(), getString(R.string.pcinsiders_subscribe_now_link))
        analyticsManager.trackPcInsidersSubscribeClicked()
    }

    override fun onStop() {
        super.onStop()
        // Fires on every stop, including when the app goes to the background, not only when the
        // screen is left.
        analyticsManager.trackPcInsidersDetailsClosed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must come first, because each of the following calls uses bound views.
        ButterKnife.bind(this, view)

        setupToolbar()
        addListeners()
        initList()
        subscribeToViewState()

        // Runs on each view creation, including after the view is recreated.
        viewModel.acknowledgeBrivoVanBadgeInfo()
    }

    override fun onComplete() {
        analyticsManager.trackPcInsidersDetailsScreen()
    }

}

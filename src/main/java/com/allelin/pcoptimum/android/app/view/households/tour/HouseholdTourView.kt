/*
 * Shows a three-page swipeable household tour, with a dot indicator under the pager and a close
 * button that empties the back stack. Dependency injection runs in onAttach, so the resource
 * loader is ready before the adapter builds its pages. Each page that is shown fires the analytics
 * event for its index. Only the third page shows its call-to-action link, which opens the
 * household section in a web view.
 */
package com.allelin.pcoptimum.android.app.view.households.tour

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.utils.HouseholdLimitFormatter
import com.allelin.pcoptimum.android.app.view.webviews.BaseWebViewFragment
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import javax.inject.Inject
import me.relex.circleindicator.CircleIndicator
import navigation.HouseholdTourDirections
import pco.offers.views.PcOptimumTextView
import app.util2.AccessibilityUtils

class HouseholdTourView : BaseFragment() {

    override val layoutId: Int = 0

    override val isFragmentVisible: Boolean = true

    override val containerId: Int = R.layout.layout_households_tour

    override fun onComplete() = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fills androidResourceLoader, which the second page needs once the adapter instantiates
        // it.
        AppComponentHolder.getFeatureComponent().inject(this)
    }

    @BindView(R.id.view_pager)
    lateinit var pager: ViewPager

    @BindView(R.id.pager_indicator)
    lateinit var pagerIndicator: CircleIndicator

    @Inject
    lateinit var androidResourceLoader: AndroidResourceLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is added before the adapter, so the scroll callbacks fired once the pages
        // are attached already reach it.
        registerPageListener()

        pager.adapter = HouseholdTourPagerAdapter()
        // Runs after the adapter is assigned, so the indicator can see the adapter's three pages.
        pagerIndicator.setViewPager(pager)
    }

    private fun registerPageListener() {
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Reports the first page once, on its first settled scroll callback
            private var initialPage = true

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (initialPage) {
                    // All three values are zero only when page 0 is at rest. Clearing the flag
                    // keeps later swipes back to page 0 from reporting it again through this path,
                    // since onPageSelected already covers them.
                    if (position == 0 && positionOffset == 0f && positionOffsetPixels == 0) {
                        initialPage = false
                        openTourStep(position)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                openTourStep(position)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit

        })
    }

    /**
     * Positions outside 0 to 2 match no branch and track nothing.
     */
    private fun openTourStep(pos: Int) {
        when (pos) {
            0 -> analyticsManager.trackHouseholdTourStepOne()
            1 -> analyticsManager.trackHouseholdTourStepTwo()
            2 -> analyticsManager.trackHouseholdTourStepThree()
        }
    }

    @OnClick(R.id.close)
    fun closeClicked() {
        // Closing clears the whole back stack instead of popping only this screen.
        navigationManager.clearBackStack()
    }

    inner class HouseholdTourPagerAdapter : PagerAdapter() {

        /**
         * instantiateItem returns the page view itself as its key, so an identity check is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        /**
         * Must agree with the branches in instantiateItem and openTourStep; a position of 3 or
         * more reaches the throwing else branch.
         */
        override fun getCount(): Int = 3

        override fun instantiateItem(parent: ViewGroup, position: Int): Any {
            val context = parent.context
            val viewResult = when (position) {
                0 -> {
                    val firstTitle = getString(R.string.account_household_tutorial_page1_title)
                    val firstContent = context.getString(R.string.account_household_tutorial_page1_content)
                    createPageView(
                        context,
                        R.drawable.household_tour_image1,
                        firstTitle,
                        firstContent,
                        ""
                    )
                }
                1 -> {
                    val secondTitle = context.getString(R.string.account_household_tutorial_page2_title)
                    // Only the second page's body goes through the resource loader and
                    // HouseholdLimitFormatter before it is shown.
                    val secondContent = androidResourceLoader.getFormattedString(R.string.account_household_tutorial_page2_content)
                    val secondFormattedContent = HouseholdLimitFormatter.formatMaxHouseholdMembers(androidResourceLoader, secondContent)
                    createPageView(
                        context,
                        R.drawable.household_tour_image2,
                        secondTitle,
                        secondFormattedContent,
                        ""
                    )
                }
                2 -> {
                    val thirdTitle = context.getString(R.string.account_household_tutorial_page3_title)
                    val thirdContent = context.getString(R.string.account_household_tutorial_page3_content)
                    val thirdCta = context.getString(R.string.account_household_tutorial_page3_cta)
                    createPageView(
                        context,
                        R.drawable.household_tour_image3,
                        thirdTitle,
                        thirdContent,
                        thirdCta
                    )
                }
                else -> throw IndexOutOfBoundsException("No Onboarding state for this index")
            }

            // PagerAdapter requires the page to be added to the parent here; destroyItem removes
            // it again.
            parent.addView(viewResult)
            return viewResult
        }

        private fun createPageView(context: Context, imageRes: Int, title: String, content: String, cta: String): View {
            // The layout is inflated with no parent, and the ViewPager attaches it later in
            // instantiateItem.
            val viewHolder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_household_tour_page, null, false))
            viewHolder.image.setImageDrawable(context.resources.getDrawable(imageRes))
            viewHolder.title.text = title
            viewHolder.description.text = content
            viewHolder.cta.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            // A blank cta, as the first two pages pass, hides the link, so only the third page
            // shows it.
            viewHolder.cta.visibility = if (cta.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            viewHolder.cta.text = cta

            // The accessibility action and click listener are attached on every page, including
            // pages where the link is hidden.
            AccessibilityUtils.addClickAction(this@HouseholdTourView.context, viewHolder.cta, getString(R.string.account_household_tutorial_page3_cta_acc))
            viewHolder.cta.setOnClickListener { openHouseholdSection(this@HouseholdTourView, it) }

            return viewHolder.rootView
        }

        override fun destroyItem(parent: ViewGroup, position: Int, view: Any) {
            parent.removeView(view as View)
        }

        private fun openHouseholdSection(householdTourView: HouseholdTourView, view: View){
            // The target section is passed as the enum constant's name string.
            val directions = HouseholdTourDirections.actionHouseholdTourViewToWebView().setSection(BaseWebViewFragment.WebSection.HOUSEHOLD.name)
            householdTourView.navigateToDirections(directions)
        }

        /**
         * Its fields can be used as soon as the constructor returns, because init binds them from
         * root.
         */
        inner class ViewHolder(root: View) {
            @BindView(R.id.household_tour_hero_image)
            lateinit var image: ImageView

            @BindView(R.id.household_tour_title)
            lateinit var title: PcOptimumTextView

            @BindView(R.id.household_tour_description)
            lateinit var description: PcOptimumTextView

            @BindView(R.id.household_tour_cta)
            lateinit var cta: PcOptimumTextView

            val rootView: View = root

            init {
                // ButterKnife fills the four annotated fields through the generated binding class
                // for this holder.
                ButterKnife.bind(
                    this,
                    root
                )
            }
        }
    }

}

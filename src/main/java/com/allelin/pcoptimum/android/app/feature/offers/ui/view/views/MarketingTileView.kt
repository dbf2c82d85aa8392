/*
 * A compound tile view that shows a marketing card with a logo, an image, a title, a subtitle and
 * a learn-more link, all set by callers after construction. Setup in init injects the Coil image
 * loader, inflates the layout and binds the child views, in that order. The logo is loaded through
 * Picasso, and its load outcome decides whether the logo and its divider are visible. The main
 * image goes through the injected Coil loader. setTheme recolours the card and its texts from a
 * styled attribute set.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.ShadowedCardDrawables
import butterknife.BindView
import butterknife.ButterKnife
import coil.ImageLoader
import coil.load
import coil.size.Scale
import com.sap.mdc.loblaw.nativ.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import app.component.AppComponentHolder
import javax.inject.Inject
import pco.offers.views.DsShadowedCard
import pco.offers.views.PcOptimumTextView
import util.underline
import app.rx.hasText

class MarketingTileView : LinearLayoutCompat {

    @BindView(R.id.holder)
    lateinit var holder: DsShadowedCard

    @BindView(R.id.marketing_view)
    lateinit var marketingView: View

    @BindView(R.id.logo)
    lateinit var logoView: ImageView

    @BindView(R.id.logo_divider)
    lateinit var logoDivider: View

    @BindView(R.id.image)
    lateinit var imageView: ImageView

    @BindView(R.id.title)
    lateinit var titleView: PcOptimumTextView

    @BindView(R.id.sub_title)
    lateinit var subTitleView: PcOptimumTextView

    @BindView(R.id.learn_more_link)
    lateinit var learnMoreLinkView: PcOptimumTextView

    @Inject
    lateinit var coilImageLoader: ImageLoader

    /**
     * Runs after the superclass constructor on every constructor path, so context is ready.
     * Binding must follow inflation, or the lateinit views stay unset and the first access throws.
     */
    init {
        // Inject
        AppComponentHolder.featureComponent.inject(this)

        // Inflate view
        inflate(context, R.layout.view_marketing_tile, this)

        // Bind views
        ButterKnife.bind(this)

        // Clip the content to the views' rounded outlines
        marketingView.setClipToOutline(true)
        holder.setClipToOutline(true)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)

    /**
     * Logo and divider always share one visibility, so the divider never shows without a logo.
     */
    private fun setLogoAndDividerVisible(visible: Boolean) {
        logoView.visibility = if (visible) View.VISIBLE else View.GONE
        logoDivider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The description is set even when there is no URL. With a URL, visibility stays as it is
     * until Picasso reports success or error.
     */
    fun loadLogo(url: String?, description: String?) {
        logoView.contentDescription = description
        if (url.hasText()) {
            val callback = object : Callback {
                override fun onSuccess() {
                    setLogoAndDividerVisible(true)
                }

                override fun onError(e: Exception) {
                    setLogoAndDividerVisible(false)
                }
            }

            Picasso
                    .get()
                    .load(url)
                    .into(logoView, callback)
        } else {
            setLogoAndDividerVisible(false)
        }
    }

    fun setImageContentDescription(contentDescription: String?) {
        imageView.contentDescription = contentDescription
    }

    fun setImageUrl(imageUrl: String) {
        // The warm grey colour fills the view while loading and on failure, so the tile never
        // shows an empty image area.
        imageView.load(imageUrl, coilImageLoader) {
            scale(Scale.FIT)
            placeholder(R.color.warm_grey)
            error(R.color.warm_grey)
        }
    }

    fun setLearnMoreText(text: String?) {
        // A null text leaves the link's current text and visibility unchanged; it does not hide
        // it.
        text?.let {
            learnMoreLinkView.text = text.underline()
            learnMoreLinkView.visibility = View.VISIBLE
        }
    }

    fun setOnLearnMoreClickListener(onClickListener: OnClickListener) {
        learnMoreLinkView.setOnClickListener(onClickListener)
    }

    fun setSubTitle(subTitle: String?) {
        // Check if it's null or empty
        if (subTitle == null || subTitle.isEmpty()) {
            subTitleView.visibility = View.GONE
            return
        }

        subTitleView.text = subTitle
        subTitleView.visibility = View.VISIBLE
    }

    fun setTheme(themeRes: Int) {
        // Colours are read by index: 0 gives the card fill (default white); 4, 3 and 1 give the
        // title, subtitle and link text (default black).
        val attributes = context.obtainStyledAttributes(themeRes, R.styleable.MarketingTileView)
        val tileColour = attributes.getColor(0, Color.WHITE)
        holder.background = ShadowedCardDrawables.createShadowDrawable(holder, ColorStateList.valueOf(tileColour))
        titleView.setTextColor(attributes.getColor(4, Color.BLACK))
        subTitleView.setTextColor(attributes.getColor(3, Color.BLACK))
        learnMoreLinkView.setTextColor(attributes.getColor(1, Color.BLACK))
        // Recycled only after all reads, since the attributes must not be used once recycled.
        attributes.recycle()
    }

    fun setTitle(titleText: String) {
        titleView.text = titleText
    }
}

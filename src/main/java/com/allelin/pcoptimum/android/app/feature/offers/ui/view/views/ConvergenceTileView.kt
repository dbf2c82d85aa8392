/*
 * A tile view that inflates its own layout, binds its children with ButterKnife and exposes
 * setters the caller uses to fill in the banner and hero images, title, sub text and
 * call-to-action. Colours and the banner placeholder come from a style resource read through the
 * MarketingTileView styleable, so setTheme and applyBannerImage need a style that defines those
 * attributes.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.rx.hasContent
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R
import com.squareup.picasso.Picasso
import pco.offers.views.PcOptimumTextView

class ConvergenceTileView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    @BindView(R.id.root_view) lateinit var rootView: ViewGroup

    @BindView(R.id.hero_image) lateinit var heroImage: ImageView
    @BindView(R.id.banner_image) lateinit var bannerImage: ImageView

    @BindView(R.id.title) lateinit var title: PcOptimumTextView
    @BindView(R.id.sub_text) lateinit var subText: PcOptimumTextView

    @BindView(R.id.cta_button) lateinit var ctaButton: PcOptimumTextView

    init {
        initViews()
    }

    private fun initViews() {
        // The layout must be inflated into this view before ButterKnife.bind, which finds the ids
        // among the inflated children.
        inflate(context, R.layout.viewholder_convergence_tile, this)
        ButterKnife.bind(this)
    }

    fun applyBannerImage(url: String?, styleRes: Int) {
        val ta = context.obtainStyledAttributes(styleRes, R.styleable.MarketingTileView)
        // Index 2 of the styleable supplies the placeholder. It is null when the style leaves it
        // undefined.
        val drawablePlaceholder = ta.getDrawable(2)

        // A null url shows just the placeholder. A url with content loads through Picasso, using
        // the placeholder while loading if there is one. Any other combination leaves the banner
        // unchanged.
        when {
            url == null && drawablePlaceholder != null -> {
                bannerImage.setImageDrawable(drawablePlaceholder)
            }
            url.hasContent() && drawablePlaceholder != null -> {
                Picasso.get().load(url).placeholder(drawablePlaceholder).into(bannerImage)
            }
            url.hasContent() -> {
                Picasso.get().load(url).into(bannerImage)
            }
        }
        // Recycled after every branch, so ta must not be read past this line.
        ta.recycle()
    }

    fun bindCtaButton(text: String?, ctaClickListener: OnClickListener) {
        with(ctaButton) {
            setText(text)
            setOnClickListener(ctaClickListener)
        }
    }

    /**
     * The bold span covers only boldText's length, so "Earn " + "10x points" bolds indices 0 to 5.
     * If boldText is set but regularText is null, the sub text keeps its previous value.
     */
    fun bindSubText(boldText: String?, regularText: String?) {
        if (boldText != null && regularText != null) {
            val ssb = SpannableStringBuilder(boldText)
            val boldSpan = StyleSpan(Typeface.BOLD)
            ssb.setSpan(boldSpan, 0, boldText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.append(regularText)
            subText.text = ssb
        } else if (regularText != null) {
            subText.text = regularText
        }
    }

    fun setBannerImageContentDescription(contentDescription: String?) {
        bannerImage.contentDescription = contentDescription
    }

    fun setHeroImageContentDescription(contentDescription: String?) {
        heroImage.contentDescription = contentDescription
    }

    fun setTheme(styleRes: Int) {
        val ta = context.obtainStyledAttributes(styleRes, R.styleable.MarketingTileView)
        // Index 0 feeds both the root background (default white) and the CTA text colour (default
        // black).
        rootView.setBackgroundColor(ta.getColor(0, Color.WHITE))
        title.setTextColor(ta.getColor(4, Color.BLACK))
        subText.setTextColor(ta.getColor(3, Color.BLACK))
        ctaButton.setBackgroundColor(ta.getColor(1, Color.BLACK))
        ctaButton.setTextColor(ta.getColor(0, Color.BLACK))

        ta.recycle()
    }

    fun setHeroImage(heroImageUrl: String) {
        Picasso.get().load(heroImageUrl).into(heroImage)
    }

    fun setTitle(title: String?) {
        this.title.text = title
    }
}

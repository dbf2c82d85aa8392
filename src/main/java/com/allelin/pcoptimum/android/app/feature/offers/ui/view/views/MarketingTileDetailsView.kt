/*
 * An offer details panel. Construction injects a Coil image loader, inflates and binds the layout,
 * and builds two SpanOptions: one uses the font from the XML attributes, the other is bold
 * charcoal. The caller's setters then fill in the title, sub title, end date, additional info,
 * images, logo and learn-more link, and several of them hide their view when the input has nothing
 * to show. The end date and additional info are built as label/value spannables through
 * MarkupReplacer, with the bold label followed by the value in the regular font.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import app.component.AppComponentHolder
import coil.request.ImageRequest
import app.rx.hasContent
import app.rx.hasText
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.util2.StringUtils
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import coil.ImageLoader
import coil.size.Scale
import com.sap.mdc.loblaw.nativ.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import pco.offers.views.PcOptimumTextView
import typography.TypefaceManager

/**
 * View that shows all details information about a specific offer.
 */
class MarketingTileDetailsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Set by featureComponent.inject in initialize. setImageUrl enqueues its requests on this
     * loader.
     */
    @Inject
    lateinit var coilImageLoader: ImageLoader

    @BindView(R.id.marketing_styled_layout)
    lateinit var styledLayout: View

    @BindView(R.id.marketing_tile_title)
    lateinit var titleView: PcOptimumTextView

    @BindView(R.id.marketing_tile_end_date)
    lateinit var marketingTileEndDate: PcOptimumTextView

    @BindView(R.id.marketing_tile_sub_title)
    lateinit var subTitleView: PcOptimumTextView

    @BindView(R.id.marketing_tile_root)
    lateinit var marketingView: View

    @BindView(R.id.marketing_tile_image)
    lateinit var imageView: ImageView

    @BindView(R.id.marketing_tile_additional_info)
    lateinit var additionalInfoView: PcOptimumTextView

    @BindView(R.id.marketing_tile_learn_more_link)
    lateinit var learnMoreLinkView: PcOptimumTextView

    @BindView(R.id.marketing_tile_logo)
    lateinit var logoView: ImageView

    /**
     * Order matters here. Injection must come before coilImageLoader is used, inflation before
     * ButterKnife.bind, and both SpanOptions must exist before setAdditionalInfo or
     * setExpirationText read them, or lateinit access throws.
     */
    @SuppressLint("ResourceType")
    private fun initialize(context: Context, attrs: AttributeSet?) {
        AppComponentHolder.featureComponent.inject(this)
        inflate(context, R.layout.layout_marketing_details, this)
        ButterKnife.bind(this)
        TypefaceManager.getInstance(context).getFontForAttributes(context, attrs)
        // Value spans use the font resolved from the attributes passed to this view.
        regular = SpanOptions.Builder(context)
            .setFont(
                TypefaceManager.getInstance(context).getFontForAttributes(context, attrs),
                false
            )
            .build()

        // Label spans use RobotoBold in charcoal.
        semiBold = SpanOptions.Builder(context)
            .setFont(
                TypefaceProvider.FontName.RobotoBold,
                false
            )
            .setColor(R.color.charcoal)
            .build()
    }

    init {
        initialize(context, attrs)
    }

    /**
     * @param learnMoreLinkText     Text to Display.
     * @param learnMoreLink         Link to launch.
     * @param learnMoreLinkInfo     Content Description for accessibility
     * @param onClickListener       onClick definition.
     */
    fun bindLearnMoreLink(
        learnMoreLinkText: String?,
        learnMoreLink: String?,
        learnMoreLinkInfo: String?,
        onClickListener: OnClickListener
    ) {
        // The link shows only when both text and url have content and the url passes
        // URLUtil.isValidUrl. Otherwise the view is GONE and this call sets no listener.
        if (learnMoreLinkText.hasContent() && learnMoreLink.hasContent() && URLUtil.isValidUrl(
                learnMoreLink
            )
        ) {
            learnMoreLinkView.text = StringUtils.underline(learnMoreLinkText)
            learnMoreLinkView.movementMethod = LinkMovementMethod()
            learnMoreLinkView.contentDescription = learnMoreLinkInfo
            learnMoreLinkView.setOnClickListener(onClickListener)
            learnMoreLinkView.visibility = View.VISIBLE
        } else {
            learnMoreLinkView.visibility = View.GONE
        }
    }

    fun loadLogo(logoUrl: String?, logoContentDescription: String?) {
        // The content description is applied even when no logo ends up loading.
        logoView.contentDescription = logoContentDescription
        if (logoUrl.hasText()) {
            // The logo becomes visible only after Picasso reports success and turns GONE on
            // failure, so a url that cannot load takes up no space.
            Picasso.get().load(logoUrl)
                .into(logoView, object : Callback {
                    override fun onSuccess() {
                        logoView.visibility = View.VISIBLE
                    }
                    override fun onError(e: Exception) {
                        logoView.visibility = View.GONE
                    }
                })
        } else {
            logoView.visibility = View.GONE
        }
    }

    fun setAdditionalInfo(additionalInfo: String?) {
        // Raw text is set first, then replaced by the formatted version below whenever there is
        // content.
        additionalInfoView.text = additionalInfo

        if (!additionalInfo.hasContent()) {
            // If no additional info just hide the view
            additionalInfoView.visibility = View.GONE
        } else {
            // Otherwise apply new formatting with text
            val formatMap = HashMap<String, SpannableProvider?>(2)
            // The map is keyed by the key_name and key_value strings.
            // MarkupReplacer.buildSpannable combines them with the offer_details_optional_text
            // template, giving the bold details label and the given text in the regular font.
            formatMap[resources.getString(R.string.key_name)] =
                PlainTextSpannable(
                    resources.getString(R.string.tumeric_details_details),
                    semiBold
                )

            formatMap[resources.getString(R.string.key_value)] =
                PlainTextSpannable(
                    additionalInfo,
                    regular
                )

            val content = MarkupReplacer.buildSpannable(
                context,
                resources.getString(R.string.offer_details_optional_text),
                formatMap
            )

            additionalInfoView.text = content
            additionalInfoView.visibility = View.VISIBLE
        }
    }

    fun setExpirationText(endDate: Date?) {

        // Uses the same label/value template as setAdditionalInfo, with the end-date label and a
        // value from MarkupReplacer.formatDate. A null date hides the line.
        if (endDate != null) {
            val formatMap = HashMap<String, SpannableProvider?>(2)
            formatMap[resources.getString(R.string.key_name)] =
                PlainTextSpannable(
                    resources.getString(R.string.tumeric_details_end_date),
                    semiBold
                )

            formatMap[resources.getString(R.string.key_value)] =
                PlainTextSpannable(
                    MarkupReplacer.formatDate(endDate),
                    regular
                )

            val content = MarkupReplacer.buildSpannable(
                context,
                resources.getString(R.string.offer_details_optional_text),
                formatMap
            )

            marketingTileEndDate.text = content
            marketingTileEndDate.visibility = View.VISIBLE
        } else {
            marketingTileEndDate.visibility = View.GONE
        }
    }

    fun setImageContentDescription(imageContentDescription: String?) {
        imageView.contentDescription = imageContentDescription
    }

    fun setImageUrl(imageUrl: String) {
        // The url passes through MarkupReplacer.localize before it is loaded.
        val localizedUrl = MarkupReplacer.localize(context, imageUrl)

        // The Coil request targets imageView, scales to fit and shows warm_grey both while loading
        // and on error. enqueue returns at once and the image arrives asynchronously.
        val request = ImageRequest.Builder(imageView.context)
            .data(localizedUrl)
            .target(imageView)
            .apply {
                scale(Scale.FIT)
                placeholder(R.color.warm_grey)
                error(R.color.warm_grey)
            }
            .build()

        coilImageLoader.enqueue(request)
    }

    fun setSubTitle(subTitle: String?) {
        // A null or empty sub title hides the view. A whitespace-only string is still shown.
        if (subTitle == null || subTitle.isEmpty()) {
            subTitleView.visibility = View.GONE
            return
        }
        subTitleView.text = subTitle
        subTitleView.visibility = View.VISIBLE
    }

    fun setTheme(styleRes: Int) {
        // Reads MarketingTileView indices 0 for the background (default white), 4 for the title, 3
        // for the sub title and 1 for the link, each defaulting to black.
        val ta = context.obtainStyledAttributes(styleRes, R.styleable.MarketingTileView)
        styledLayout.setBackgroundColor(ta.getColor(0, Color.WHITE))
        titleView.setTextColor(ta.getColor(4, Color.BLACK))
        subTitleView.setTextColor(ta.getColor(3, Color.BLACK))
        learnMoreLinkView.setTextColor(ta.getColor(1, Color.BLACK))
        ta.recycle()
    }

    fun setTitle(titleText: String) {
        titleView.text = titleText
    }

    /**
     * These are declared after the init block but with no initializers, so the values set in
     * initialize are kept. Adding an initializer here would run after init and overwrite them.
     */
    private lateinit var regular: SpanOptions
    private lateinit var semiBold: SpanOptions
}

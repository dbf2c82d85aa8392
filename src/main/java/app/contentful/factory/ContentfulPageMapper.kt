/*
 * Converts a Contentful page entry into a ContentfulPage made of Realm-backed objects. execute
 * reads the slug and the pageSections entry, mapPageSections maps each section, and
 * mapSectionContents sends every content entry through mapContent, which picks a mapper by content
 * type id. List sections are split further by mapListSection into CTA cards, modals and mini apps.
 * Absent optional fields become empty strings, nulls, or default objects built from a null entry,
 * but a missing slug, pageSections entry or pageSections content list throws
 * NoSuchElementException. The class holds no fields, so each call builds fresh lists and objects.
 */
package app.contentful.factory

import app.contentful.AppConfigRealm
import app.contentful.AppInfo
import app.contentful.AssetImageRealm
import app.contentful.BlockCtaLinkRealm
import app.contentful.BlockSimpleTextRealm
import app.contentful.BlockStyleBackgroundImageRealm
import app.contentful.ButtonStyleRealm
import app.contentful.ContentSection
import app.contentful.ContentfulBlockDo
import app.contentful.ContentfulCardTileDo
import app.contentful.ContentfulECommModalRealm
import app.contentful.ContentfulHeaderTileRealm
import app.contentful.ContentfulPage
import app.contentful.CountdownTimerVo
import app.contentful.FeaturePromoTileRealm
import app.contentful.FeatureFlagRealm
import app.contentful.FeatureFlagRule
import app.contentful.FlyerDealsTitleRealm
import app.contentful.HeroPromoBlockTile
import app.contentful.HomeTiles
import app.contentful.ValreZoPageRealm
import app.contentful.MiniAppSplashScreenRealmDo
import app.contentful.RealmCtaButton
import app.contentful.RealmCtaCardTile
import app.contentful.RealmCtaModal
import app.contentful.RealmRichText
import app.contentful.RealmSectionList
import app.contentful.RealmText
import app.contentful2.ContentfulMapper
import app.rx.stripDivTags
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.rich.CDARichNode
import com.google.gson.Gson
import io.realm.RealmList
import richtext.HtmlRenderContext
import richtext.HtmlRenderer

/**
 * Exposed as a UseCase whose execute is the only entry point besides toPage; every other method is
 * a private helper that takes a possibly null CDAEntry.
 */
class ContentfulPageMapper : UseCase<CDAEntry, ContentfulPage>
{
    /**
     * Never returns null: a null entry yields an empty base URL, two empty lists and a splash
     * screen built from a null entry.
     */
    private fun mapMiniAppSettings(entry : CDAEntry?) : AppConfigRealm
    {
        val baseUrl : String = (entry?.getField("appBaseUrl") as String?) ?: ""
        // The cast checks only the outer Collection type at runtime, so the element type is not
        // verified when the values are copied into the RealmList.
        val trustedDomains : RealmList<String> = RealmList<String>().also { list ->
            list.addAll((entry?.getField("trustedDomains") as Collection<String>?) ?: emptyList())
        }
        // Plugins keep their order from the entry; a missing plugins field adds nothing.
        val plugins : RealmList<AppInfo> = RealmList<AppInfo>().also { list ->
            list.addAll(mapPlugins(entry?.getField("plugins") as List<CDAEntry>?))
        }
        val splashScreenAnimation : MiniAppSplashScreenRealmDo =
            mapSplashScreenAnimation(entry?.getField("splashScreenAnimation") as CDAEntry?)

        return AppConfigRealm(baseUrl, trustedDomains, plugins, splashScreenAnimation)
    }

    /**
     * The animation field arrives as a map and is serialized back to a JSON string with Gson; a
     * missing entry or field serializes an empty HashMap, giving "{}". The accessibility label
     * defaults to an empty string.
     */
    private fun mapSplashScreenAnimation(entry : CDAEntry?) : MiniAppSplashScreenRealmDo =
            MiniAppSplashScreenRealmDo(
                    Gson().toJson((entry?.getField("animation") as Map<String, Any?>?) ?: HashMap<String, Any?>()),
                    (entry?.getField("accessibilityLabel") as String?) ?: ""
                                      )

    /**
     * Name and nativeVersion stay nullable here, unlike most other string fields in this mapper.
     */
    private fun mapPlugin(entry : CDAEntry) : AppInfo =
            AppInfo((entry.getField("name") as String?), (entry.getField("nativeVersion") as String?))

    /**
     * A null list maps to an empty list; otherwise each entry maps one-to-one in the same order.
     */
    private fun mapPlugins(entry : List<CDAEntry>?) : List<AppInfo> =
            (entry?.map { mapPlugin(it) }) ?: emptyList()

    /**
     * Builds the FeatureFlagRule used by mapMiniApp, defaulting both fields to empty strings,
     * whereas mapContentFeatureFlag builds a FeatureFlagRealm that keeps nulls.
     */
    private fun mapFlagCondition(entry : CDAEntry?) : FeatureFlagRule
    {
        val flagName = entry?.getField("flagName") as String? ?: ""
        val expectedValue = entry?.getField("expectedValue") as String? ?: ""
        return FeatureFlagRule(flagName = flagName, expectedValue = expectedValue)
    }

    /**
     * Entries whose type mapContent does not recognise are dropped, so the result can be shorter
     * than the input. For example, [headerPageSection, unknownType, featureTile] gives two tiles
     * in that order.
     */
    private fun mapSectionContents(entries : List<CDAEntry>) : List<HomeTiles>
    {
        val sectionContents : ArrayList<HomeTiles> = arrayListOf()
        for (entry: CDAEntry in entries)
        {
            val content : HomeTiles? = mapContent(entry)
            content?.let { sectionContents.add(it) }
        }
        return sectionContents
    }

    /**
     * Always returns an object: for a null entry the id is an empty string, the four link fields
     * are null and the theme is built from a null entry.
     */
    private fun mapCallToAction(entry : CDAEntry?) : BlockCtaLinkRealm =
            BlockCtaLinkRealm((entry?.id()) ?: "",
                              mapTheme((entry?.getField("theme") as CDAEntry?)),
                              entry?.getField("title") as String?,
                              entry?.getField("mobileExternalURL") as String?,
                              entry?.getField("androidDeepLink") as String?,
                              entry?.getField("a11yLabel") as String?)

    /**
     * Value defaults to an empty string while designType stays nullable; the styles list is then
     * scanned to decorate the block.
     */
    private fun mapTextStyle(entry : CDAEntry?) : BlockSimpleTextRealm
    {
        val blockSimpleText = BlockSimpleTextRealm(entry?.id() ?: "",
                                                   entry?.getField("value") as String? ?: "",
                                                   entry?.getField("designType") as String?)
        entry?.let {
            val styles: List<CDAEntry>? = it.getField("stylesList") as List<CDAEntry>?
            if (styles != null)
            {
                for (style in styles)
                {
                    // Only text color styles are applied; any other style type in the list is
                    // skipped. When several appear, applyStyle is called once for each, in list
                    // order.
                    when(style.contentType().id())
                    {
                        "propertiesStyleTextColor" ->
                        {
                            blockSimpleText.applyStyle(ContentfulMapper.toText(style))
                        }
                    }
                }
            }
        }
        return blockSimpleText
    }

    /**
     * The X and Y positions are passed on as raw strings with no parsing or validation.
     */
    private fun mapPositionedImage(entry : CDAEntry?) =
            BlockStyleBackgroundImageRealm((entry?.id()) ?: "", ContentfulMapper.toImage(entry?.getField("image") as CDAEntry?), (entry?.getField("positionX") as String?), (entry?.getField("positionY") as String?))

    /**
     * Copies the type and twelve state colour fields as nullable strings; the argument order must
     * match the ButtonStyleRealm constructor, since all of them are the same type and a swap would
     * still compile.
     */
    private fun mapTheme(entry : CDAEntry?) =
            ButtonStyleRealm((entry?.id()) ?: "",
                             (entry?.getField("type") as String?),
                             (entry?.getField("backgroundColor") as String?),
                             (entry?.getField("textColor") as String?),
                             (entry?.getField("borderColor") as String?),
                             (entry?.getField("pressedBackgroundColor") as String?),
                             (entry?.getField("pressedTextColor") as String?),
                             (entry?.getField("pressedBorderColor") as String?),
                             (entry?.getField("hoverBackgroundColor") as String?),
                             (entry?.getField("hoverTextColor") as String?),
                             (entry?.getField("focusedBorderColor") as String?),
                             (entry?.getField("disabledBackgroundColor") as String?),
                             (entry?.getField("disabledTextColor") as String?),
                             (entry?.getField("disabledBorderColor") as String?))

    /**
     * The block type defaults to an empty string. Each entry in stylesList updates one of three
     * style slots according to its content type id.
     */
    private fun mapLayout(entry : CDAEntry?) : ContentfulBlockDo
    {
        val contentfulBlockDo = ContentfulBlockDo(entry?.id() ?: "", entry?.getField("type") as String? ?: "")
        entry?.let {
            val styles : List<CDAEntry>? = it.getField("stylesList") as List<CDAEntry>?
            if (styles != null)
            {
                for (style in styles)
                {
                    // Background color, background image and text color are the only style types
                    // recognised; others are ignored. A later entry of the same type calls the
                    // same update method again.
                    when(style.contentType().id())
                    {
                        "propertiesStyleBackgroundColor"-> contentfulBlockDo.updateBackgroundColorStyle(ContentfulMapper.toAttribute(style))
                        "propertiesStyleBackgroundImage"-> contentfulBlockDo.updateBackgroundImageStyle(mapPositionedImage(style))
                        "propertiesStyleTextColor"-> contentfulBlockDo.updateTextColorStyle(ContentfulMapper.toText(style))
                    }
                }
            }
        }
        return contentfulBlockDo
    }

    /**
     * Every nested field is mapped even when absent, so a tile with only a layout still gets text,
     * CTA, timer and flag objects with empty ids or null values.
     */
    private fun mapBlockTile(entry : CDAEntry?) =
        HeroPromoBlockTile(
            entry?.id() ?: "",
            mapLayout(entry?.getField("layout") as CDAEntry?),
            mapTextStyle(entry?.getField("title") as CDAEntry?),
            mapTextStyle(entry?.getField("copy") as CDAEntry?),
            mapTextStyle(entry?.getField("subCopy") as CDAEntry?),
            mapCallToAction(entry?.getField("callToAction") as CDAEntry?),
            mapTextStyle(entry?.getField("footerCopy") as CDAEntry?),
            ContentfulMapper.toImageSet(entry?.getField("mainImage") as CDAEntry?),
            ContentfulMapper.toImageSet(entry?.getField("secondaryImage") as CDAEntry?),
            mapCountdownTimer(entry?.getField("countdownTimer") as CDAEntry?),
            mapContentFeatureFlag(entry?.getField("contentFeatureFlag") as CDAEntry?),
        )

    /**
     * A null entry or an unknown content type returns null, which mapSectionContents then skips.
     * Every type except "list" fills exactly one HomeTiles slot; "list" returns the multi-slot
     * HomeTiles built by mapListSection.
     */
    private fun mapContent(entry : CDAEntry?) : HomeTiles? =
            when (entry?.contentType()?.id())
            {
                "headerPageSection"   -> { HomeTiles(headerTile = mapHeaderSection(entry)) }
                "featureTile"         -> { HomeTiles(featureTile = mapFeatureTile(entry)) }
                "dealsStoresBanners"  -> { HomeTiles(flyerDealsTitle = mapDealsStoresBanners(entry)) }
                "list"                -> { mapListSection(entry) }
                "valreZo"          -> { HomeTiles(valreZoPage = mapValreZo(entry)) }
                "blockTile"           -> { HomeTiles(heroPromoBlockTile = mapBlockTile(entry)) }
                else                  -> { null }
            }

    /**
     * Reads two separate link fields: ctaLink becomes a BlockCtaLinkRealm through mapCallToAction,
     * and callToAction becomes a styled link through ContentfulMapper.
     */
    private fun mapCtaCard(entry : CDAEntry?) =
            RealmCtaCardTile(entry?.id() ?: "", ContentfulMapper.toMedia(entry?.getField("backgroundImage") as CDAEntry?), ContentfulMapper.toMedia(entry?.getField("logo") as CDAEntry?), (entry?.getField("userType") as String?) ?: "", (entry?.getField("title") as String?) ?: "", (entry?.getField("description") as String?) ?: "", (entry?.getField("colorTheme") as String?) ?: "", mapCallToAction(entry?.getField("ctaLink") as CDAEntry?), ContentfulMapper.toStyledLink(entry?.getField("callToAction") as CDAEntry?))

    /**
     * miniAppEnabled defaults to false when absent, and mini app settings are still built, with
     * empty defaults, even when the modal has none.
     */
    private fun mapModal(entry : CDAEntry?) =
            RealmCtaModal((entry?.getField("modalType") as String?) ?: "", mapButton(entry?.getField("button") as CDAEntry?), mapModalContent(entry?.getField("modal") as CDAEntry?), mapContentFeatureFlag(entry?.getField("contentFeatureFlag") as CDAEntry?), mapMiniAppSettings(entry?.getField("miniAppSettings") as CDAEntry?), (entry?.getField("miniAppEnabled") as Boolean?) ?: false )

    private fun mapButton(entry : CDAEntry?) =
            RealmCtaButton(ContentfulMapper.toImage(entry?.getField("icon") as CDAEntry?), entry?.getField("callToAction") as String?, entry?.getField("accessibilityLabel") as String?, mapCallToAction(entry?.getField("ctaLink") as CDAEntry?))

    /**
     * Unlike most mappers here, this returns null for a null entry instead of a default object.
     * Only the asset of the mapped background image is kept.
     */
    private fun mapModalContent(entry : CDAEntry?) =
            entry?.let { ContentfulECommModalRealm(it.getField("title") as String?, it.getField("description") as String?, ContentfulMapper.toImage(it.getField("backgroundImage") as CDAEntry?).asset, it.getField("colorTheme") as String?, it.getField("userType") as String?, ContentfulMapper.toStyledLink(it.getField("callToAction") as CDAEntry?), mapCallToAction(it.getField("ctaLink") as CDAEntry?)) }

    /**
     * Text fields default to empty strings; the call to action, background and logo are mapped by
     * ContentfulMapper even when their fields are absent.
     */
    private fun mapFeatureTile(entry : CDAEntry?) =
            FeaturePromoTileRealm(entry?.id() ?: "", (entry?.getField("title") as String?) ?: "", (entry?.getField("description") as String?) ?: "", (entry?.getField("tileType") as String?) ?: "", ContentfulMapper.toStyledLink(entry?.getField("callToAction") as CDAEntry?), ContentfulMapper.toMedia(entry?.getField("backgroundImage") as CDAEntry?), ContentfulMapper.toMedia(entry?.getField("logo") as CDAEntry?))

    /**
     * Title and subtitle use mapStyledText, so each becomes a RealmText with empty-string defaults
     * rather than null.
     */
    private fun mapHeaderSection(entry : CDAEntry?) =
            ContentfulHeaderTileRealm(mapStyledText(entry?.getField("title") as CDAEntry?), mapStyledText(entry?.getField("subtitle") as CDAEntry?), ContentfulMapper.toMedia(entry?.getField("backgroundImage") as CDAEntry?))

    /**
     * The feature flag here goes through mapFlagCondition, so missing flag values become empty
     * strings, not nulls.
     */
    private fun mapMiniApp(entry : CDAEntry?) =
            ContentfulCardTileDo(entry?.id() ?: "", mapMiniAppSettings(entry?.getField("miniAppSettings") as CDAEntry?), mapCtaCard(entry?.getField("card") as CDAEntry?), (entry?.getField("tag") as String?) ?: "", mapFlagCondition(entry?.getField("contentFeatureFlag") as CDAEntry?))

    /**
     * A section without a content field gets an empty tile list instead of an error, which differs
     * from mapPageSections below.
     */
    private fun mapPageSection(pageSection : CDAEntry?) =
            ContentSection(title = (pageSection?.getField("title") as String?) ?: "",
                           description = (pageSection?.getField("description") as String?) ?: "",
                           backgroundImage = ContentfulMapper.toMedia(pageSection?.getField("backgroundImage") as CDAEntry?),
                           sectionType = (pageSection?.getField("sectionType") as String?) ?: "",
                           content = RealmList<HomeTiles>().also { results -> results.addAll(mapSectionContents((pageSection?.getField("content") as List<CDAEntry>?) ?: emptyList()))},
                           richTextDescription = mapRichTextDescription(pageSection?.getField("richTextDescription") as CDAEntry?))

    /**
     * Throws NoSuchElementException when the pageSections entry has no content list; an empty list
     * is accepted and yields an empty RealmSectionList.
     */
    private fun mapPageSections(pageSections : CDAEntry?) =
            RealmSectionList(RealmList<ContentSection>().also { result -> result.addAll((pageSections?.getField("content") as List<CDAEntry>?)?.map { mapPageSection(it) } ?: throw NoSuchElementException("Contentful pageSection.content is null")) })

    // Renders the rich text node to HTML before storing it
    private fun mapRichTextDescription(cdaEntry : CDAEntry?) =
            when (cdaEntry)
            {
                // An absent rich text entry gives null rather than an empty RealmRichText. When
                // present, a null render result becomes an empty string; otherwise the output is
                // trimmed before stripDivTags runs.
                null -> null
                else -> RealmRichText((HtmlRenderer().render(HtmlRenderContext(), cdaEntry.getField("value") as CDARichNode?)?.trim() ?: "").stripDivTags())
            }

    /**
     * Both value and designType default to empty strings, so the RealmText never holds nulls.
     */
    private fun mapStyledText(entry: CDAEntry?) : RealmText =
            RealmText(entry?.getField("value") as String? ?: "", entry?.getField("designType") as String? ?: "")

    /**
     * endDate is stored as the raw string from the entry; no date parsing happens here.
     */
    private fun mapCountdownTimer(entry: CDAEntry?) : CountdownTimerVo =
            CountdownTimerVo(entry?.id() ?: "",
                             entry?.getField("endDate") as String?,
                             ContentfulMapper.toText(entry?.getField("timerValueStyle") as CDAEntry?),
                             ContentfulMapper.toText(entry?.getField("timerLabelStyle") as CDAEntry?))

    /**
     * Both fields stay nullable; a missing entry gives a flag whose name and expected value are
     * both null.
     */
    private fun mapContentFeatureFlag(entry : CDAEntry?) =
            FeatureFlagRealm(entry?.getField("flagName") as String?, entry?.getField("expectedValue") as String?)

    /**
     * Every text field defaults to an empty string, and both background images are mapped even
     * when absent.
     */
    private fun mapDealsStoresBanners(entry : CDAEntry?) : FlyerDealsTitleRealm =
            FlyerDealsTitleRealm(entry?.id() ?: "",
                                 (entry?.getField("title") as String?) ?: "",
                                 (entry?.getField("subtitle") as String?) ?: "",
                                 (entry?.getField("groceryTitle") as String?) ?: "",
                                 (entry?.getField("pharmacyTitle") as String?) ?: "",
                                 ContentfulMapper.toMedia(entry?.getField("groceryBackgroundImage") as CDAEntry?),
                                 ContentfulMapper.toMedia(entry?.getField("pharmacyBackgroundImage") as CDAEntry?))

    /**
     * Logos are mapped in their entry order; a missing logos field leaves the RealmList empty.
     */
    private fun mapValreZo(entry : CDAEntry?) : ValreZoPageRealm =
            ValreZoPageRealm(entry?.id() ?: "",
                   (entry?.getField("title") as String?) ?: "",
                   (entry?.getField("bodyText") as String?) ?: "",
                    RealmList<AssetImageRealm>().apply {this.addAll((entry?.getField("logos") as List<CDAEntry>?)?.map { ContentfulMapper.toMedia(it) } ?: emptyList())},
                   ContentfulMapper.toMedia(entry?.getField("bannerImage") as CDAEntry?))

    /**
     * Splits the list's content into three typed lists by content type id, keeping the relative
     * order within each type and dropping unknown types. For example, [ctaCard A, modal B, other,
     * ctaCard C] gives cards [A, C], modals [B] and no mini apps.
     */
    private fun mapListSection(entry : CDAEntry?) : HomeTiles
    {
        val sectionContents = (entry?.getField("content") as List<CDAEntry>?) ?: emptyList()

        val ctaCardTiles = RealmList<RealmCtaCardTile>()
        val modalTiles = RealmList<RealmCtaModal>()
        val miniAppTiles = RealmList<ContentfulCardTileDo>()

        for (contentItem in sectionContents)
        {
            when (contentItem.contentType().id())
            {
                "ctaCard" -> ctaCardTiles.add(mapCtaCard(contentItem))
                "modal" -> modalTiles.add(mapModal(contentItem))
                "miniApp" -> miniAppTiles.add(mapMiniApp(contentItem))
            }
        }

        return HomeTiles(ctaCardTile = ctaCardTiles, ctaModal = modalTiles, miniAppTiles = miniAppTiles)
    }

    /**
     * Same behaviour as execute, including its exceptions.
     */
    fun toPage(parameters : CDAEntry) : ContentfulPage = execute(parameters)

    /**
     * Arguments are evaluated left to right, so the slug is checked first: a page missing both the
     * slug and pageSections reports the slug error.
     */
    override fun execute(parameters : CDAEntry) : ContentfulPage =
            ContentfulPage((parameters.getField("slug") as String?) ?: throw NoSuchElementException("Contentful slug is null"), (parameters.getField("pageSections") as CDAEntry?)?.let { mapPageSections(it) } ?: throw NoSuchElementException("Contentful pageSections is null"))
}

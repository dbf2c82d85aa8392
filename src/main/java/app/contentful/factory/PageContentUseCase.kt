package app.contentful.factory

import app.contentful.AppConfigRealm
import app.contentful.AppInfo
import app.contentful.BlockCtaLinkDo
import app.contentful.BlockCtaLinkRealm
import app.contentful.BlockFeaturePromoTileDo
import app.contentful.BlockSimpleTextDo
import app.contentful.BlockSimpleTextRealm
import app.contentful.BlockStyleBackgroundImageDo
import app.contentful.BlockStyleBackgroundImageRealm
import app.contentful.BlockStyleLinkDo
import app.contentful.BlockTemplateTile
import app.contentful.ButtonStyleRealm
import app.contentful.ContentItem
import app.contentful.ContentSection
import app.contentful.ContentfulBlockDo
import app.contentful.ContentfulCardTileDo
import app.contentful.ContentfulECommButtonDo
import app.contentful.ContentfulECommModalDo
import app.contentful.ContentfulECommModalRealm
import app.contentful.ContentfulFeatureTileDo
import app.contentful.ContentfulHeaderTileDo
import app.contentful.ContentfulHeaderTileRealm
import app.contentful.ContentfulMiniAppTileDo
import app.contentful.ContentfulModalTileDo
import app.contentful.ContentfulPage
import app.contentful.ContentfulPageSection
import app.contentful.CountdownTimerDo
import app.contentful.CountdownTimerVo
import app.contentful.CtaCardTileDo
import app.contentful.CtaModalDo
import app.contentful.FeatureFlagModalDo
import app.contentful.FeatureFlagRealm
import app.contentful.FeatureFlagRule
import app.contentful.FeaturePromoTileRealm
import app.contentful.FlyerDealsTitleDo
import app.contentful.FlyerDealsTitleRealm
import app.contentful.HeroPromoBlockTile
import app.contentful.HomeSectionType
import app.contentful.HomeTiles
import app.contentful.ValreZoPageDo
import app.contentful.ValreZoPageRealm
import app.contentful.MiniAppConfigurationDo
import app.contentful.MiniAppSplashScreenDo
import app.contentful.MiniAppSplashScreenRealmDo
import app.contentful.PageSections
import app.contentful.RapidFeatureFlag
import app.contentful.RealmCtaButton
import app.contentful.RealmCtaCardTile
import app.contentful.RealmCtaModal
import app.contentful.RealmRichText
import app.contentful.RealmSectionList
import app.contentful.RealmText
import app.contentful.RichTextDo
import app.contentful.TextDo
import app.contentful2.toAttributeData
import app.contentful2.toImageData
import app.contentful2.toLinkData
import app.contentful2.toMediaData
import app.contentful2.toStyledLinkData
import app.contentful2.toTextData
import app.ui.view.isNotNullOrEmpty
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.contentful.PluginsConfigurationDo
import java.util.Locale

/**
 * Maps a stored page into the section list the screens render. Every mapping step here is pure;
 * empty or null inputs yield empty lists or null fields, never an exception.
 */
class PageContentUseCase : UseCase<ContentfulPage, PageSections> {
    override operator fun invoke(parameters: ContentfulPage): PageSections {
        // A page with no section list maps to an empty PageSections.
        val sections = parameters.pageSections?.let { mapSections(it) } ?: emptyList()
        return PageSections(
            sections = sections
        )
    }

    /**
     * Converts the optional rule of a mini-app tile into a RapidFeatureFlag, copying both fields
     * as they are.
     */
    private fun mapPair(
        rule: FeatureFlagRule
    ) = RapidFeatureFlag(
        expectedValue = rule.expectedValue,
        flagName = rule.flagName,
    )

    /**
     * Section order follows the stored content order; null content gives an empty list.
     */
    private fun mapSections(batch: RealmSectionList) =
        batch.content?.map { batchItem ->
            mapSection(batchItem)
        } ?: emptyList()

    /**
     * Flattens tiles into content items. One HomeTiles can fill several slots, and each filled
     * slot adds its own item. Items appear per tile, in the slot order checked below, so
     * reordering these blocks reorders what is rendered.
     */
    private fun mapComponents(
        section: List<HomeTiles>
    ): List<ContentItem> {
        val list = ArrayList<ContentItem>()
        for (item in section) {
            item.featureTile?.let {
                list.add(
                    it.mapCta()
                )
            }
            item.headerTile?.let {
                list.add(
                    it.mapButton()
                )
            }
            // Null or empty lists are skipped, so no item is added for an empty group of card
            // tiles. The modal and mini-app checks below work the same way.
            item.ctaCardTile.takeIf { isNotNullOrEmpty(it) }?.let {
                list.add(
                    it.mapModules()
                )
            }
            item.ctaModal.takeIf { isNotNullOrEmpty(it) }?.let {
                list.add(
                    it.mapRows()
                )
            }
            item.heroPromoBlockTile?.let {
                list.add(
                    it.mapHero()
                )
            }
            item.flyerDealsTitle?.let {
                list.add(
                    it.mapCard()
                )
            }
            item.miniAppTiles.takeIf { isNotNullOrEmpty(it) }?.let {
                list.add(
                    it.mapTabs()
                )
            }
            item.valreZoPage?.let {
                list.add(
                    it.mapProductList()
                )
            }
            item.valreZoPage?.let {
                list.add(
                    it.mapProductList()
                )
            }
        }
        // Returns a read-only copy, so callers cannot add to the working list.
        return list.toList()
    }

    /**
     * A missing title becomes an empty string; the link targets and label stay nullable.
     */
    private fun BlockCtaLinkRealm.mapLink(

    ) = BlockCtaLinkDo(
        theme = theme?.mapEntryMeta(),
        title = title.orEmpty(),
        mobileExternalLink = mobileExternalLink,
        deeplinkUrl = deeplinkUrl,
        a11yLabel = a11yLabel,
    )

    /**
     * Image fields keep only the URL of the small rendition; a missing rendition or file leaves
     * the field null.
     */
    private fun HeroPromoBlockTile.mapHero(
    ) = BlockFeaturePromoTileDo(
        id = id2,
        layout = layout?.mapSeo(),
        title = title3?.mapImage(),
        copy = copy?.mapImage(),
        subCopy = subCopy?.mapImage(),
        button = button?.mapLink(),
        footerCopy = footer?.mapImage(),
        image = mainImage?.small?.file?.url,
        promoImage = secondaryImage?.small?.file?.url,
        countdownTimer = countdownTimer?.let {
            it.mapAsset()
        },
        featureFlag = featureFlag?.mapLabel(),
    )

    /**
     * Design type and value pass through unchanged; only the style is converted.
     */
    private fun BlockSimpleTextRealm.mapImage(
    ) = BlockSimpleTextDo(
        designType = designType,
        value = value,
        style = style?.let {
            toTextData(it)
        },
    )

    private fun BlockStyleBackgroundImageRealm.mapTag(
    ) = BlockStyleBackgroundImageDo(
        id = id,
        image = image?.file?.url,
        itemShape = itemShape,
        positionX = positionX,
        positionY = positionY
    )
    /**
     * Maps the colours for each button state one to one, with no fallback between states.
     */
    private fun ButtonStyleRealm.mapEntryMeta(

    ) = BlockStyleLinkDo(
        type = type,

        /**
         *  Styling for the button when idle state
         */
        background = backgroundColor,
        text = textColor,
        outline = borderColor,

        /**
         *  Styling for the button when tapped
         */

        backgroundPressed = pressedBackgroundColor,
        textPressed = pressedTextColor,
        outlinePressed = pressedBorderColor,

        /**
         *  Styling for the button when focused
         */
        backgroundFocused = focusedBackgroundColor,
        textFocused = focusedTextColor,
        outlineFocused = focusedBorderColor,

        /**
         *  Styling for the button when disabled state
         */
        backgroundDisabled = disabledBackgroundColor,
        textDisabled = disabledTextColor,
        outlineDisabled = disabledBorderColor,
    )
    /**
     * Null background and text styles stay null rather than taking defaults.
     */
    private fun ContentfulBlockDo.mapSeo(
    ) = BlockTemplateTile(
        id = id,
        type = type,
        backgroundImageStyle = backgroundImageStyle?.mapTag(),
        backgroundColorStyle = backgroundColorStyle?.let {
            toAttributeData(it)
        },
        textColorStyle = textColorStyle?.let {
            toTextData(it)
        },
    )
    /**
     * Unlike the other optional fields, userType and theme are copied without conversion.
     */
    private fun ContentfulECommModalRealm.mapSurvey(

    ): ContentfulECommModalDo {
        val data = this
        return ContentfulECommModalDo(
            description = data.description,
            title = data.title,
            backgroundUrl = data.backgroundUrl?.let {
                toLinkData(it)
            },
            userType = data.userType,
            theme = data.theme,
            cta = data.cta?.let {
                toStyledLinkData(it)
            },
            link = data.link?.mapLink(),
        )
    }
    private fun RealmCtaButton.mapLayout(

    ): ContentfulECommButtonDo {
        val button = this
        return ContentfulECommButtonDo(
            iconUrl = button.iconUrl?.let {
                toImageData(it)
            },
            title = button.title,
            a11yLabel = button.ally,
            link = button.link?.mapLink(),
        )
    }
    private fun ContentfulHeaderTileRealm.mapButton(

    ): ContentfulHeaderTileDo {
        val button = this
        return ContentfulHeaderTileDo(
            title = button.titleSection?.mapNavItem(),
            description = button.descriptionSection?.mapNavItem(),
            image = button.image?.let {
                toMediaData(it)
            },
        )
    }
    /**
     * Every required field gets a value even when absent. A missing card becomes a PCO card with
     * an empty id, missing settings become a configuration with no domains or mini-apps, and a
     * missing rule becomes an explicit flag.
     */
    private fun ContentfulCardTileDo.mapTab(

    ) = ContentfulMiniAppTileDo(
        tag = tag.orEmpty(),
        card = card?.mapModule() ?: CtaCardTileDo(
            id = "",
            userType = CtaCardTileDo.UserType.PCO,
        ),
        miniAppConfig = miniAppSettings?.mapPluginsBlock() ?: MiniAppConfigurationDo(
            appBaseUrl = "",
            trustedDomains = emptyList(),
            enabledMiniApps = emptyList(),
            splashScreen = MiniAppSplashScreenDo("","")
        ),
        rapidFeatureFlag = rapidFeatureFlag?.let { mapPair(it) } ?: RapidFeatureFlag("","false"),
    )
    /**
     * Wraps all modals of one tile in a single ContentfulModalTileDo, one row per modal, in the
     * same order.
     */
    private fun List<RealmCtaModal>.mapRows(

    ): ContentfulModalTileDo {
        val list = map { item ->
            CtaModalDo(
                modalType = item.modalType,
                button = item.button?.mapLayout(),
                modal = item.modal?.mapSurvey(),
                featureFlagModal = item.featureFlagModal?.mapLabel(),
                miniAppConfiguration = item.miniAppConfiguration?.mapPluginsBlock(),
                miniAppEnabled = item.miniAppEnabled
            )
        }
        return ContentfulModalTileDo(
            rows = list
        )
    }
    /**
     * The section type is matched to HomeSectionType by its uppercased name, using the default
     * locale. A null or unrecognised type gives null instead of failing the page.
     */
    private fun mapSection(
        batchItem: ContentSection
    ) = ContentfulPageSection(
        title = batchItem.title,
        description = batchItem.description,
        richTextDescription = batchItem.richTextDescription?.mapSectionLink(),
        backgroundImage = batchItem.backgroundImage?.let {
            toMediaData(it)
        },
        sectionType = kotlin.runCatching {
            batchItem.sectionType
                ?.uppercase(Locale.getDefault())
                ?.let { enumValueOf<HomeSectionType>(it) }
        }.getOrNull(),
        content = mapComponents(batchItem.content),
    )

    private fun RealmRichText.mapSectionLink(

    ) = RichTextDo(
        content = value,
    )

    private fun RealmText.mapNavItem(

    ) = TextDo(
        value = value,
        style = style,
    )
    private fun CountdownTimerVo.mapAsset(

    ) = CountdownTimerDo(
        id = id,
        timerLabelStyle = timerLabelStyle?.let {
            toTextData(it)
        },
        timerValueStyle = timerValueStyle?.let {
            toTextData(it)
        },
        endDate = endDate,
    )

    /**
     * Missing flag name or expected value become empty strings, so the result is never null.
     */
    private fun FeatureFlagRealm.mapLabel(

    ) = FeatureFlagModalDo(
        flagName = flagName.orEmpty(),
        expectedValue = expectedValue.orEmpty(),
    )

    private fun FlyerDealsTitleRealm.mapCard(

    ) = FlyerDealsTitleDo(
        id = id,
        title = title,
        substring = subTitle,
        titleGrocery = groceryTitle,
        titlePharmacy = pharmacyTitle,
        groceryBackgroundImage = groceryBackgroundImage?.let {
            toMediaData(it)
        },
        pharmacyBackgroundImage = pharmacyBackgroundImage?.let {
            toMediaData(it)
        },
    )
    /**
     * Logos keep their order; each is converted even when the list is empty.
     */
    private fun ValreZoPageRealm.mapProductList(

    ) = ValreZoPageDo(
        id = id,
        title = title,
        bodyText = bodyText,
        logos = logos.map {
            toMediaData(it)
        },
        bannerImage = bannerImage?.let {
            toMediaData(it)
        },
    )
    /**
     * One CtaCardTileList holds all card tiles of a slot, in their stored order.
     */
    private fun List<RealmCtaCardTile>.mapModules(

    ) = CtaCardTileDo.CtaCardTileList(
        map { batchItem -> batchItem.mapModule() }
    )

    /**
     * All mini-app tiles of a slot become a single item, one entry per tile.
     */
    private fun List<ContentfulCardTileDo>.mapTabs(

    ) = ContentfulMiniAppTileDo.ContentfulMiniAppTilesDo(
        map { tab -> tab.mapTab() }
    )
    private fun FeaturePromoTileRealm.mapCta(

    ) = ContentfulFeatureTileDo(
        id = id,
        title = title,
        description = description,
        type = tileType,
        buttonText = link?.let {
            toStyledLinkData(it)
        },
        image = backgroundImage?.let {
            toMediaData(it)
        },
        logo = logoImage?.let {
            toMediaData(it)
        },
    )

    /**
     * For images, only the URL of the converted media is kept.
     */
    private fun RealmCtaCardTile.mapModule(

    ): CtaCardTileDo {
        val module = this
        return CtaCardTileDo(
            id = module.id,
            title = module.title,
            description = module.description,
            callToAction = module.callToAction?.mapLink(),
            callToActionFallback = module.callToActionFallback?.let {
                toStyledLinkData(it)
            },
            backgroundImage = module.backgroundImage?.let {
                toMediaData(it)
            }?.url,
            logo = module.logo?.let {
                toMediaData(it)
            }?.url,
            theme = kotlin.runCatching {
                module.textColorTheme
                    ?.uppercase(Locale.getDefault())
                    ?.let { enumValueOf<CtaCardTileDo.Theme>(it) }
            }.getOrNull() ?: CtaCardTileDo.Theme.PCO,
            userType = kotlin.runCatching {
                module.userType
                    ?.uppercase(Locale.getDefault())
                    ?.let { enumValueOf<CtaCardTileDo.UserType>(it) }
            }.getOrNull() ?: CtaCardTileDo.UserType.PCO,
        )
    }

    /**
     * The trusted domains are copied into a List. A missing splash screen becomes one with empty
     * animation and label.
     */
    private fun AppConfigRealm.mapPluginsBlock(

    ) = MiniAppConfigurationDo(
        appBaseUrl = appBaseUrl,
        trustedDomains = trustedDomains.toList(),
        enabledMiniApps = plugins.map { plugin -> plugin.mapPluginConfig() },
        splashScreen = splashScreenAnimation?.mapPluginSettings() ?: MiniAppSplashScreenDo("", "")
    )

    fun MiniAppSplashScreenRealmDo.mapPluginSettings(
    ) = MiniAppSplashScreenDo(
        animation = animation,
        accessibilityLabel = accessibilityLabel,
    )

    /**
     * Missing name or native version become empty strings.
     */
    fun AppInfo.mapPluginConfig(

    ) = PluginsConfigurationDo(
        name = name.orEmpty(),
        version = nativeVersion.orEmpty(),
    )
}

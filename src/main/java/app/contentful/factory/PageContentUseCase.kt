/*
 * Turns a fetched page object into PageSections through a synchronous mapping that keeps no state.
 * execute hands the page's section list to mapSections, which builds one ContentfulPageSection per
 * entry. mapSection then sends each section's tiles to mapComponents, which passes every populated
 * tile field to its own extension mapper. Those mappers build nested domain objects, sharing
 * helpers such as mapLink, mapLabel and mapPluginsBlock, and the toTextData and toMediaData
 * converters. Missing values become empty strings, empty lists or fixed defaults, and enum text
 * that matches no constant becomes null or a default instead of an error.
 */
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
 * Holds no fields, so each execute call depends only on its argument and one instance can serve
 * repeated calls.
 */
class PageContentUseCase : UseCase<ContentfulPage, PageSections> {
    override fun execute(parameters: ContentfulPage): PageSections {
        // A page with no section list yields a PageSections with an empty list, so callers never
        // receive null sections from here.
        val sections = parameters.pageSections?.let { mapSections(it) } ?: emptyList()
        return PageSections(
            pageSections = sections
        )
    }

    /**
     * Copies both rule fields unchanged into a RapidFeatureFlag; mapTab is its only caller.
     */
    private fun mapPair(
        rule: FeatureFlagRule
    ) = RapidFeatureFlag(
        expectedValue = rule.expectedValue,
        flagName = rule.flagName,
    )

    /**
     * Keeps section order. A null content list gives an empty result instead of failing.
     */
    private fun mapSections(batch: RealmSectionList) =
        batch.content?.map { batchItem ->
            mapSection(batchItem)
        } ?: emptyList()

    private fun mapComponents(
        section: List<HomeTiles>
    ): List<ContentItem> {
        // Each tile can add up to eight items, always in this order: feature, header, CTA cards,
        // CTA modals, hero, flyer deals, mini apps, ValreZo page. For example, a tile with only a
        // header and a hero adds two items, header first. A tile with none of these fields adds
        // nothing.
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
            // takeIf drops the list whenever isNotNullOrEmpty returns false, so nothing is added
            // in that case. Otherwise the whole list becomes a single ContentItem.
            item.ctaCardTile.takeIf { it.isNotNullOrEmpty() }?.let {
                list.add(
                    it.mapModules()
                )
            }
            item.ctaModal.takeIf { it.isNotNullOrEmpty() }?.let {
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
            item.miniAppTiles.takeIf { it.isNotNullOrEmpty() }?.let {
                list.add(
                    it.mapTabs()
                )
            }
            item.valreZoPage?.let {
                list.add(
                    it.mapProductList()
                )
            }
        }
        // Returns a new read-only list rather than the ArrayList being filled.
        return list.toList()
    }

    /**
     * Shared by the hero button, modal links, button links and card calls to action. A null title
     * becomes an empty string, and the theme is mapped only when it is present.
     */
    private fun BlockCtaLinkRealm.mapLink(

    ) = BlockCtaLinkDo(
        theme = theme?.mapEntryMeta(),
        title = title.orEmpty(),
        mobileExternalUrl = mobileExternalUrl,
        deeplinkUrl = deeplinkUrl,
        a11yLabel = a11yLabel,
    )

    /**
     * Maps each nested part only when it is present. Both images are reduced to the URL of their
     * small variant, and a null anywhere along that chain leaves the field null.
     */
    private fun HeroPromoBlockTile.mapHero(
    ) = BlockFeaturePromoTileDo(
        id = id,
        layout = layout?.mapSeo(),
        title = title?.mapImage(),
        copy = copy?.mapImage(),
        subCopy = subCopy?.mapImage(),
        button = button?.mapLink(),
        footerCopy = footerCopy?.mapImage(),
        mainImage = mainImage?.getSmall()?.asset?.getUrl(),
        secondaryImage = secondaryImage?.getSmall()?.asset?.getUrl(),
        countdownTimer = countdownTimer?.let {
            it.mapAsset()
        },
        featureFlag = featureFlag?.mapLabel(),
    )

    /**
     * The design type, value and style come from the read accessors. The style is converted with
     * toTextData only when it is non-null.
     */
    private fun BlockSimpleTextRealm.mapImage(
    ) = BlockSimpleTextDo(
        designType = readDesignType(),
        value = readValue(),
        style = readStyle()?.let {
            it.toTextData()
        },
    )

    /**
     * A null id becomes an empty string, and the image asset is reduced to its URL.
     */
    private fun BlockStyleBackgroundImageRealm.mapTag(
    ) = BlockStyleBackgroundImageDo(
        id = getId().orEmpty(),
        image = getImage()?.asset?.getUrl(),
        positionX = getPositionX(),
        positionY = getPositionY(),
        size = getSize()
    )
    /**
     * Copies the type and the idle, tapped, focused and disabled color groups field by field,
     * without filling in defaults.
     */
    private fun ButtonStyleRealm.mapEntryMeta(

    ) = BlockStyleLinkDo(
        type = getType(),

        /**
         *  Styling for the button when idle state
         */
        backgroundColor = getBackgroundColor(),
        textColor = getTextColor(),
        borderColor = getBorderColor(),

        /**
         *  Styling for the button when tapped
         */

        pressedBackgroundColor = getPressedBackgroundColor(),
        pressedTextColor = getPressedTextColor(),
        pressedBorderColor = getPressedBorderColor(),

        /**
         *  Styling for the button when focused
         */
        focusedBackgroundColor = getFocusedBackgroundColor(),
        focusedTextColor = getFocusedTextColor(),
        focusedBorderColor = getFocusedBorderColor(),

        /**
         *  Styling for the button when disabled state
         */
        disabledBackgroundColor = getDisabledBackgroundColor(),
        disabledTextColor = getDisabledTextColor(),
        disabledBorderColor = getDisabledBorderColor(),
    )
    /**
     * Builds the layout block used by mapHero. The background image style goes through mapTag, and
     * the color styles go through the shared converters only when present.
     */
    private fun ContentfulBlockDo.mapSeo(
    ) = BlockTemplateTile(
        id = id,
        type = type,
        backgroundImageStyle = backgroundImageStyle?.mapTag(),
        backgroundColorStyle = backgroundColorStyle?.let {
            it.toAttributeData()
        },
        textColorStyle = textColorStyle?.let {
            it.toTextData()
        },
    )
    /**
     * Copies the text fields directly. The background URL, call to action and link are each
     * converted only when present, and the link uses the same mapLink as the other tiles.
     */
    private fun ContentfulECommModalRealm.mapSurvey(

    ): ContentfulECommModalDo {
        val data = this
        return ContentfulECommModalDo(
            description = data.description,
            title = data.title,
            backgroundUrl = data.backgroundUrl?.let {
                it.toLinkData()
            },
            userType = data.userType,
            theme = data.theme,
            cta = data.cta?.let {
                it.toStyledLinkData()
            },
            link = data.link?.mapLink(),
        )
    }
    /**
     * Converts the icon to image data and the link through mapLink. The title and the ally value
     * are copied as is.
     */
    private fun RealmCtaButton.mapLayout(

    ): ContentfulECommButtonDo {
        val button = this
        return ContentfulECommButtonDo(
            iconUrl = button.iconUrl?.let {
                it.toImageData()
            },
            title = button.title,
            ally = button.ally,
            linkDo = button.link?.mapLink(),
        )
    }
    /**
     * Each section and the image are read through accessors and mapped only when they exist.
     */
    private fun ContentfulHeaderTileRealm.mapButton(

    ): ContentfulHeaderTileDo {
        val button = this
        return ContentfulHeaderTileDo(
            titleSection = button.readTitleSection()?.mapNavItem(),
            descriptionSection = button.readDescriptionSection()?.mapNavItem(),
            image = button.readImage()?.let {
                it.toMediaData()
            },
        )
    }
    /**
     * Always yields a non-null card, mini-app configuration and flag. A missing card becomes a
     * placeholder with an empty id and the PCO user type. Missing settings become an empty
     * configuration. A missing flag becomes one built from an empty string and "false".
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
            plugins = emptyList(),
            splashScreenAnimation = MiniAppSplashScreenDo("","")
        ),
        rapidFeatureFlag = rapidFeatureFlag?.let { mapPair(it) } ?: RapidFeatureFlag("","false"),
    )
    /**
     * Turns every modal entry into one CtaModalDo, keeping their order, and wraps the whole list
     * in a single ContentfulModalTileDo.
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
            items = list
        )
    }
    /**
     * Builds one page section. The tiles are mapped through mapComponents and the section type is
     * parsed leniently.
     */
    private fun mapSection(
        batchItem: ContentSection
    ) = ContentfulPageSection(
        title = batchItem.title,
        description = batchItem.description,
        richTextDescription = batchItem.richTextDescription?.mapSectionLink(),
        backgroundImage = batchItem.backgroundImage?.let {
            it.toMediaData()
        },
        sectionType = kotlin.runCatching {
            batchItem.sectionType
                ?.uppercase(Locale.ROOT)
                ?.let { enumValueOf<HomeSectionType>(it) }
        }.getOrNull(),
        content = mapComponents(batchItem.content),
    )

    private fun RealmRichText.mapSectionLink(

    ) = RichTextDo(
        value = value,
    )

    private fun RealmText.mapNavItem(

    ) = TextDo(
        value = value,
        style = style,
    )
    /**
     * The label and value styles are converted with toTextData when present, and the end date is
     * copied unchanged.
     */
    private fun CountdownTimerVo.mapAsset(

    ) = CountdownTimerDo(
        id = id,
        timerLabelStyle = timerLabelStyle?.let {
            it.toTextData()
        },
        timerValueStyle = timerValueStyle?.let {
            it.toTextData()
        },
        endDate = endDate,
    )

    /**
     * Used by the hero tile and the CTA modals. Null names or values become empty strings.
     */
    private fun FeatureFlagRealm.mapLabel(

    ) = FeatureFlagModalDo(
        flagName = flagName.orEmpty(),
        expectedValue = expectedValue.orEmpty(),
    )

    /**
     * A null id becomes an empty string. The grocery and pharmacy backgrounds are converted to
     * media data only when present.
     */
    private fun FlyerDealsTitleRealm.mapCard(

    ) = FlyerDealsTitleDo(
        id = readId().orEmpty(),
        title = readTitle(),
        subTitle = readSubTitle(),
        groceryTitle = readGroceryTitle(),
        pharmacyTitle = readPharmacyTitle(),
        groceryImage = readGroceryBackgroundImage()?.let {
            it.toMediaData()
        },
        pharmacyImage = readPharmacyBackgroundImage()?.let {
            it.toMediaData()
        },
    )
    /**
     * Null id, title or body text become empty strings, and a null logo list becomes empty.
     * mapNotNull drops any logo whose toMediaData result is null.
     */
    private fun ValreZoPageRealm.mapProductList(

    ) = ValreZoPageDo(
        id = getId().orEmpty(),
        title = getTitle().orEmpty(),
        bodyText = getBodyText().orEmpty(),
        logos = getLogos().orEmpty().mapNotNull {
            it.toMediaData()
        },
        bannerImage = getBannerImage()?.let {
            it.toMediaData()
        },
    )
    /**
     * Maps every card through mapModule and wraps them in one list item.
     */
    private fun List<RealmCtaCardTile>.mapModules(

    ) = CtaCardTileDo.CtaCardTileList(
        map { batchItem -> batchItem.mapModule() }
    )

    /**
     * Maps every tab through mapTab, so each tab gets the defaults described there.
     */
    private fun List<ContentfulCardTileDo>.mapTabs(

    ) = ContentfulMiniAppTileDo.ContentfulMiniAppTilesDo(
        map { tab -> tab.mapTab() }
    )
    /**
     * Copies the plain fields. The link and both images are converted only when present.
     */
    private fun FeaturePromoTileRealm.mapCta(

    ) = ContentfulFeatureTileDo(
        id = id,
        title = title,
        description = description,
        tileType = tileType,
        link = link?.let {
            it.toStyledLinkData()
        },
        backgroundImage = backgroundImage?.let {
            it.toMediaData()
        },
        logoImage = logoImage?.let {
            it.toMediaData()
        },
    )

    /**
     * Only URLs are kept for the background and the logo.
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
                it.toStyledLinkData()
            },
            backgroundImage = module.backgroundImage?.let {
                it.toMediaData()
            }?.getUrl(),
            logo = module.logo?.let {
                it.toMediaData()
            }?.getUrl(),
            theme = kotlin.runCatching {
                module.textColorTheme
                    ?.uppercase(Locale.ROOT)
                    ?.let { enumValueOf<CtaCardTileDo.Theme>(it) }
            }.getOrNull() ?: CtaCardTileDo.Theme.PCO,
            userType = kotlin.runCatching {
                module.userType
                    ?.uppercase(Locale.ROOT)
                    ?.let { enumValueOf<CtaCardTileDo.UserType>(it) }
            }.getOrNull() ?: CtaCardTileDo.UserType.PCO,
        )
    }

    /**
     * Shared by mapTab and mapRows. Null values become empty strings or lists, and every plugin is
     * mapped through mapPluginConfig. A missing splash screen becomes one with two empty strings.
     */
    private fun AppConfigRealm.mapPluginsBlock(

    ) = MiniAppConfigurationDo(
        appBaseUrl = getAppBaseUrl().orEmpty(),
        trustedDomains = getTrustedDomains().orEmpty().toList(),
        plugins = getPlugins().orEmpty().map { plugin -> plugin.mapPluginConfig() },
        splashScreenAnimation = getSplashScreenAnimation()?.mapPluginSettings() ?: MiniAppSplashScreenDo("", "")
    )

    /**
     * Unlike the other mappers, this one is not private. Being a member extension, it can be
     * called from outside only with a PageContentUseCase receiver in scope.
     */
    fun MiniAppSplashScreenRealmDo.mapPluginSettings(
    ) = MiniAppSplashScreenDo(
        animation = animation,
        accessibilityLabel = accessibilityLabel,
    )

    /**
     * Null names or native versions become empty strings. Like mapPluginSettings, this member
     * extension is public.
     */
    fun AppInfo.mapPluginConfig(

    ) = PluginsConfigurationDo(
        name = name.orEmpty(),
        nativeVersion = nativeVersion.orEmpty(),
    )
}

/*
 * Builds the dashboard's targeted e-commerce tile section as a stream of UI states. execute nests
 * three sources through transformSuccess: the targeted hero audience, then the member, then each
 * emission of the observed dashboard section. Each emitted section goes through buildSection,
 * which keeps tiles whose feature flag matches the audience, drops mini-app tiles, and builds the
 * rest with buildButton and buildOptionalModal. Banking tiles get their link rewritten by
 * resolveBankingLink and never carry a modal.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.transformSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.storage.common.TargetedHeroAudienceAdobe
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.feature.dashboard.sdk.repository.DashboardSdkRepository
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.contentful.BlockCtaLinkDo
import app.contentful.ContentfulECommButtonDo
import app.contentful.ContentfulECommModalDo
import app.contentful.ContentfulPageSection
import app.contentful.CtaModalDo
import app.contentful.FeatureFlagModalDo
import app.rx.hasText
import app.contentful.ContentfulModalTileDo
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.superapp.model.DashboardSectionTitle
import app.superapp.model.ECommButton
import app.superapp.model.ECommModal
import app.superapp.model.ECommTile
import app.superapp.model.StoreCategory
import app.superapp.model.SuperApp

class TargetedECommTilesUseCase(
    private val getTargetedHeroAudienceUseCase: GetTargetedHeroAudienceUseCase,
    private val getMemberUseCase: GetMemberUseCase,
    private val dashboardRepository: DashboardSdkRepository,
    private val androidResourceLoader: AndroidResourceLoader,
) : UseCase<Unit, Flow<UiState<SuperApp>>> {

    /**
     * A section that builds to null (missing, no tiles, or no usable description) is emitted as a
     * Failure with NoSuchElementException instead of being skipped. Observers therefore see a
     * failure state for each such emission.
     */
    override fun execute(parameters: Unit): Flow<UiState<SuperApp>> {
        return getTargetedHeroAudienceUseCase.execute(Unit).transformSuccess { targetedHeroAudience ->
            getMemberUseCase.execute(Repository.FetchMode.STANDARD).transformSuccess { memberDo ->
                dashboardRepository.observeDashboard()
                    .map { pageSection ->
                        pageSection.buildSection(androidResourceLoader, targetedHeroAudience, memberDo)
                            ?.let { UiState.Success(it) } ?: UiState.Failure(NoSuchElementException())
                    }
            }
        }
    }

    private fun ContentfulPageSection?.buildSection(
        resourceLoader: AndroidResourceLoader,
        targetedHeroAudience: TargetedHeroAudienceAdobe,
        memberDo: MemberDo,
    ): SuperApp? {
        val sectionTitle = this ?: return null
        // Only the first content entry supplies tiles. An empty content list yields no section
        // here.
        val tiles = ((sectionTitle.content.firstOrNull() ?: return null) as ContentfulModalTileDo).items
            .buildTiles(resourceLoader, targetedHeroAudience, memberDo)

        // The title object exists only when description has text: the description becomes the
        // subtitle, and title is kept only if it has text. Example: blank title and description
        // "Shop now" give title null and subtitle "Shop now".
        val title = sectionTitle.description
            .takeIf { it.hasText() }
            ?.let {
                DashboardSectionTitle(
                    title = sectionTitle.title.takeIf { it.hasText() },
                    subtitle = it,
                    hasTopMargin = false,
                )
            }

        // A section needs at least one surviving tile and a subtitle. The subtitle can only come
        // from a description that passed the hasText check above.
        return if (tiles.isNotEmpty() && title?.subtitle.hasText()) {
            SuperApp(
                title = title,
                backgroundUrl = requireNotNull(sectionTitle.backgroundImage?.getUrl()),
                tiles = tiles,
            )
        } else null
    }

    private fun List<CtaModalDo>.buildTiles(
        resourceLoader: AndroidResourceLoader,
        targetedHeroAudience: TargetedHeroAudienceAdobe,
        memberDo: MemberDo,
    ): List<ECommTile> {

        // Each tile is built inside runCatching. A tile that throws while being built, such as one
        // with a missing button, icon, title, link or required modal field, is dropped on its own,
        // so one bad entry does not empty the whole section.
        return this
            // Tiles without a feature flag are always shown; flagged ones only for the matching audience
            .filter { flagModal ->
                flagModal.featureFlagModal?.flagName.isNullOrBlank()
                    || (flagModal.featureFlagModal?.flagName == targetedHeroAudience.name
                            && targetedHeroAudience.value == flagModal.featureFlagModal?.expectedValue)

            }.filter { !it.miniAppEnabled }
            .mapNotNull { tileModal ->
                runCatching {
                    with(tileModal) {
                        // uppercase with Locale.ROOT lets a value like "banking" match BANKING
                        // regardless of the device locale. A null modalType, or one valueOf
                        // rejects, becomes StoreCategory.UNKNOWN instead of failing the tile.
                        val storeCategory = runCatching {
                            modalType?.let { StoreCategory.valueOf(it.uppercase(Locale.ROOT)) }
                        }.getOrNull() ?: StoreCategory.UNKNOWN

                        val isBankingModal = storeCategory == StoreCategory.BANKING

                        ECommTile(
                            modalType = storeCategory,
                            button = requireNotNull(button).buildButton(memberDo, isBankingModal),
                            modal = modal.buildOptionalModal(isBankingModal, resourceLoader),
                            featureFlagModal = normalizeFeatureFlag(featureFlagModal),
                            miniAppConfigVo = miniAppConfiguration,
                            )
                    }
                }.getOrNull()
            }
    }

    /**
     * Gives every tile a non-null flag. A missing flag, or missing fields on a present flag,
     * default to an empty name and an expected value of "false".
     */
    private fun normalizeFeatureFlag(featureFlagModal: FeatureFlagModalDo?): FeatureFlagModalDo {
        return FeatureFlagModalDo(
            featureFlagModal?.flagName ?: "",
            featureFlagModal?.expectedValue ?: "false",
        )
    }

    private fun ContentfulECommButtonDo.buildButton(memberDo: MemberDo, isBankingModal: Boolean): ECommButton {
        return ECommButton(
            iconUrl = requireNotNull(iconUrl?.imageAsset?.getUrl()),
            title = requireNotNull(title),
            linkDo = resolveCtaLink(memberDo, isBankingModal),
        )
    }

    private fun ContentfulECommButtonDo.resolveCtaLink(
        memberDo: MemberDo,
        isBankingModal: Boolean
    ): BlockCtaLinkDo {
        // For banking tiles the rewritten link is used when present. resolveBankingLink returns
        // null only when the member has a segment and linkDo is null; requireNotNull then throws
        // and buildTiles drops the tile.
        return (if (isBankingModal) {
            resolveBankingLink(memberDo, linkDo)
                ?: requireNotNull(linkDo)
        } else {
            requireNotNull(linkDo)
        })
    }

    // Falls back to the bank dashboard when the link has neither an external URL nor a deep link
    private fun ensureSecureLink(ctaLinkDo: BlockCtaLinkDo?): BlockCtaLinkDo =
        ctaLinkDo
            ?.takeIf { !it.mobileExternalUrl.isNullOrBlank() || !it.deeplinkUrl.isNullOrBlank() }
            ?: ctaLinkDo?.copy(mobileExternalUrl = "https://secure.bank.example/r/dashboard")
            ?: BlockCtaLinkDo(
                title = "",
                mobileExternalUrl = "https://secure.bank.example/r/dashboard",
            )

    /**
     * Members with either segment get the bank dashboard external URL copied onto their existing
     * link, with the other link fields kept. All other members go through ensureSecureLink, which
     * keeps a link that already has a URL.
     */
    private fun resolveBankingLink(
        memberDo: MemberDo,
        ctaLinkDo: BlockCtaLinkDo?,
    ): BlockCtaLinkDo? =
        if (memberDo.hasPcmcSegment || memberDo.hasPcebSegment) {
            ctaLinkDo?.copy(mobileExternalUrl = "https://secure.bank.example/r/dashboard")
        } else {
            ensureSecureLink(ctaLinkDo)
        }

    /**
     * Banking tiles get no modal even when one is configured.
     */
    private fun ContentfulECommModalDo?.buildOptionalModal(
        isBankingModal: Boolean,
        resourceLoader: AndroidResourceLoader
    ): ECommModal? =
        if (isBankingModal || this == null) null else this.buildModal(resourceLoader)

    /**
     * Every field except the close label is required. A missing one throws, and the whole tile is
     * then dropped in buildTiles, not just the modal.
     */
    private fun ContentfulECommModalDo.buildModal(resourceLoader: AndroidResourceLoader): ECommModal {
        return ECommModal(
            title = requireNotNull(title),
            description = requireNotNull(description),
            backgroundUrl = requireNotNull(backgroundUrl?.getUrl()),
            cta = requireNotNull(link?.title),
            ctaAlly = requireNotNull(link?.a11yLabel),
            ctaUrl = requireNotNull(link?.mobileExternalUrl),
            exitCta = resourceLoader.getFormattedString(R.string.dashboard_ecomm_modal_close_cta),
            )
    }
}

/*
 * Loads subscription-page content from the Contentful delivery client and turns CDA entries into
 * app models. Each public method wraps a blocking fetch helper in Observable.fromCallable, then
 * passes the raw entries through private extension parsers. getPageInfos and getPageDetails also
 * go through the shared loading transformer and run on Schedulers.io(), while getPage uses
 * neither. Every query resolves linked entries up to five levels deep and filters by the current
 * LocaleHelper locale, so nested content, copy and logo entries arrive as objects. Fetch helpers
 * catch NoSuchElementException, log it, and fall back to null or an empty DTO.
 */
package com.allelin.pcoptimum.android.app.managers.pcoi

import app.data.repository.Repository
import app.diagnostics.ErrorReporter
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.QueryOperation
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPageInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionBenefitsTile
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiMaintenancePageDto
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiValueProps
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiValuePropsDto
import rx.schedulers.Schedulers
import io.realm.RealmList
import io.realm.RealmModel
import rx.Observable
import java.util.Locale

/**
 * Implements PcoiPageManager; the Realm repository is written to only by getPageInfos, which
 * stores each parsed page.
 */
class PcoiPageRepository(
        private val cdaClient: CDAClient,
        private val errorLogger: ErrorReporter,
        private val networkLoadingManager: ActiveRequestTransformer,
        private val dataAccessLayer: Repository<RealmModel>
) : PcoiPageManager {

    /**
     * Picks the re-enrolment or subscribe page grouping, parses its pages and emits the list once.
     * An empty query result is caught inside fetchPageGrouping, so it reaches map as null and a
     * null list is emitted rather than reaching onErrorResumeNext.
     */
    override fun getPageInfos(isReEnrolment: Boolean): Observable<List<PcoiPageInfo>?> {
        return Observable.fromCallable {
            fetchPageGrouping(isReEnrolment)
        }
                // A failed lookup completes without emitting anything
                .onErrorResumeNext { _: Throwable -> Observable.empty() }
                .map { it?.parsePageInfos() }
                .compose(networkLoadingManager.transformer())
                // Persist every fetched page locally
                .doOnNext {
                    // Each PcoiPageInfo, including its RealmList of benefit tiles, is written
                    // through update after the loading transformer has run, on the io scheduler.
                    it?.forEach {
                        dataAccessLayer.update(it)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Always emits exactly one DTO, because a failed fetch is logged and replaced with an empty
     * PcoiValuePropsDto. No subscribeOn is applied, so the blocking fetch runs on the subscribing
     * thread.
     */
    override fun getPage(pageSlug: String): Observable<PcoiValuePropsDto?> {
        return Observable.fromCallable {
            fetchPageBySlug(pageSlug)
        }
                .onErrorResumeNext { throwable: Throwable ->
                    errorLogger.logException(throwable)
                    Observable.just(PcoiValuePropsDto())
                }
                .take(1)
    }

    /**
     * Fetches the locale's maintenance page and emits its first text block. When the query throws
     * NoSuchElementException the list is null, and the DTO then carries a null title and copy.
     */
    override fun getPageDetails(pageSlug: String): Observable<PcoiMaintenancePageDto?> {
        return Observable.fromCallable {
            fetchMaintenancePages()
        }
                .map { pages ->
                    pages?.parseTextBlock()
                }
                .compose(networkLoadingManager.transformer())
                .subscribeOn(Schedulers.io())
    }

    private fun fetchMaintenancePages(): List<CDAEntry>? {
        return try {
            // Keeps every matching entry; an empty result gives an empty list, which
            // parseTextBlock turns into a DTO with null fields.
            cdaClient.fetch(CDAEntry::class.java)
                    .include(5)
                    .withContentType("page")
                    .where("locale", LocaleHelper.locale.toLanguageTag())
                    .where("fields.slug", "maintenance")
                    .all()
                    .entries()
                    .values
                    .toList()
        } catch (e: NoSuchElementException) {
            errorLogger.logException(e)
            null
        }
    }

    private fun fetchPageGrouping(isReEnrolment: Boolean): CDAEntry? {
        return try {
            // The slug uses a Matches operator: isReEnrolment true selects insiders-reenroll,
            // false selects insiders-subscribe. Only the first entry is kept, and first() on no
            // matches throws the NoSuchElementException caught below.
            cdaClient.fetch(CDAEntry::class.java)
                    .include(5)
                    .withContentType("pageGrouping")
                    .where("locale", LocaleHelper.locale.toLanguageTag())
                    .where("fields.slug", QueryOperation.Matches,
                            if (isReEnrolment) "insiders-reenroll" else "insiders-subscribe")
                    .all()
                    .entries()
                    .values
                    .first()
        } catch (e: NoSuchElementException) {
            errorLogger.logException(e)
            null
        }
    }

    private fun fetchPageBySlug(pageSlug: String): PcoiValuePropsDto {
        return try {
            // Each matched page's content list is parsed, with an empty DTO when the entry or its
            // content is null. Only the first result is returned, and no match throws into the
            // catch below.
            cdaClient.fetch(CDAEntry::class.java)
                    .include(5)
                    .withContentType("page")
                    .where("locale", LocaleHelper.locale.toLanguageTag())
                    .where("fields.slug", pageSlug)
                    .all()
                    .entries()
                    .values
                    .map { it?.getField<List<CDAEntry>>("content")?.parsePageContent() ?: PcoiValuePropsDto() }
                    .first()
        } catch (e: NoSuchElementException) {
            errorLogger.logException(e)
            PcoiValuePropsDto()
        }
    }

    /**
     * Uses only the first textBlock entry; a null list or a list with no text block gives a DTO
     * whose title and copy are null.
     */
    private fun List<CDAEntry>?.parseTextBlock(): PcoiMaintenancePageDto =
            this?.filter { it.contentType()?.id() == "textBlock" }
                    .run {
                        PcoiMaintenancePageDto(
                                this?.getOrNull(0)?.getField("title"),
                                this?.getOrNull(0)?.getField("copy")
                        )
                    }

    /**
     * Builds one PcoiPageInfo per entry in the grouping's pages field. Text comes from the first
     * textBlock in that page's content and the promo from the first paymentPromoCodeCta, with
     * missing blocks giving empty strings.
     */
    private fun CDAEntry.parsePageInfos(): List<PcoiPageInfo> {
        return getField<List<CDAEntry>>("pages")
                .map { pageEntry ->
                    val content = pageEntry
                            .getField<ArrayList<CDAEntry>>("content")
                    val textBlock = content?.firstOrNull {
                        it.contentType().id() == "textBlock"
                    }
                    val promo = content?.firstOrNull {
                        it.contentType().id() == "paymentPromoCodeCta"
                    }
                    // Benefit tiles are spread into a RealmList, which is empty when the page has
                    // no content.
                    PcoiPageInfo(
                            pageName = pageEntry.getField("slug"),
                            title = textBlock?.getField("title") ?: "",
                            body = textBlock?.getField("copy") ?: "",
                            subCopy = textBlock?.getField("subcopy") ?: "",
                            promoCode = promo?.getField("promoCode") ?: "",
                            promoCodeCtaText = promo?.getField("promoCodeDescription") ?: "",
                            benefitsTiles = RealmList(*content?.parseBenefitsTiles()?.toTypedArray()
                                    ?: arrayOf())
                    )
                }
    }

    /**
     * Title and copy come from the linked copy entry and the image URL from the logo's asset map;
     * a missing or blank URL becomes null.
     */
    private fun CDAEntry.parseLogoCopyBlock(): PcoiValueProps {
        val copyField = this.getField<CDAEntry>("copy")
        val logoField = this.getField<CDAEntry?>("logo")
        return PcoiValueProps(
                title = copyField.getField("title"),
                desc = copyField.getField("copy"),
                imageUrl = logoField?.getField<Map<String, String?>>("asset")?.get("url")
                        ?.takeIf { !it.isNullOrBlank() }
        )
    }

    /**
     * The first textBlock fills title and description and the second fills the promo fields. For
     * example, content [textBlock A, tileWrapper, textBlock B] gives the title from A, the promo
     * from B and the carousel from the wrapper's tiles. Fields whose block is missing stay null,
     * and with no wrapper the carousel is empty.
     */
    private fun List<CDAEntry>.parsePageContent(): PcoiValuePropsDto {
        val textBlocks = this.filter { it?.contentType()?.id() == "textBlock" }
        val textBlock1 = textBlocks.getOrNull(0)
        val textBlock2 = textBlocks.getOrNull(1)
        val tileWrapper = this.firstOrNull {
            it?.contentType()?.id() == "subscriptionBenefitsTileWrapper"
        }
        return PcoiValuePropsDto(
                title = textBlock1?.getField("title"),
                description = textBlock1?.getField("copy"),
                promoTitle = textBlock2?.getField("title"),
                promoDescription = textBlock2?.getField("copy"),
                carousel = tileWrapper?.getField<List<CDAEntry>>("tiles")
                        ?.map { it.parseLogoCopyBlock() } ?: listOf()
        )
    }

    /**
     * Only the first subscriptionBenefitsTileWrapper is read; with no wrapper, or no tiles field,
     * the result is an empty list.
     */
    private fun ArrayList<CDAEntry>.parseBenefitsTiles(): List<PcoiSubscriptionBenefitsTile> {
        return firstOrNull {
            it.contentType().id() == "subscriptionBenefitsTileWrapper"
        }?.getField<List<CDAEntry>>("tiles")?.map {
            // For example, an internal title of Weekly Offer becomes weekly-offer. Lowercasing
            // follows the device default locale.
            val internalTitle = it.getField<String>("internalTitle")
            // The tile slug is the lower-cased internal title with spaces turned into dashes
            val slug = internalTitle.lowercase(Locale.getDefault())
                    .replace(" ", "-")
            // copy and callToAction are read as non-null entries, while logo may be absent, which
            // leaves all four logo values null.
            val copy = it.getField<CDAEntry>("copy")
            val copyTitle = copy.getField<String?>("title")
            val copyTxt = copy.getField<String?>("copy")
            val logo = it.getField<CDAEntry?>("logo")
            val isAltTextRequired = logo?.getField<Boolean?>("isAltTextRequired")
            val altText = logo?.getField<String?>("altText")
            val logoTitle = logo?.getField<String?>("title")
            val logoUrl = logo?.getField<Map<String, String?>?>("asset")
                    ?.get("url")
            val cta = it.getField<CDAEntry>("callToAction")
            val ctaTitle = cta.getField<String?>("title")
            val uri = cta.getField<String?>("uri")
            val a11yLabel = cta.getField<String?>("a11yLabel")
            // Arguments are positional, so their order must match the PcoiSubscriptionBenefitsTile
            // constructor. Every null text falls back to an empty string and the alt-text flag
            // falls back to false.
            PcoiSubscriptionBenefitsTile(
                    it.id(),
                    slug,
                    copyTitle ?: "",
                    copyTxt ?: "",
                    isAltTextRequired ?: false,
                    altText ?: "",
                    logoTitle ?: "",
                    logoUrl ?: "",
                    a11yLabel ?: "",
                    uri ?: "",
                    ctaTitle ?: ""
            )
        } ?: listOf()
    }
}

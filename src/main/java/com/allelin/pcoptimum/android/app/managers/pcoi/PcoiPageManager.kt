/*
 * Contract for fetching page content by slug. Every method emits a nullable value, so subscribers
 * must handle null as well as content, and getPageInfos chooses its list by the re-enrolment flag.
 */
package com.allelin.pcoptimum.android.app.managers.pcoi

import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPageInfo
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiMaintenancePageDto
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiValuePropsDto
import rx.Observable

interface PcoiPageManager {
    fun getPage(pageSlug: String): Observable<PcoiValuePropsDto?>
    fun getPageDetails(pageSlug: String): Observable<PcoiMaintenancePageDto?>
    fun getPageInfos(isReEnrolment: Boolean): Observable<List<PcoiPageInfo>?>
}

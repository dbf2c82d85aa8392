/*
 * Contract for fetching a named content page as an Observable of ContentDto.
 */
package com.allelin.pcoptimum.android.app.api.content

import com.allelin.pcoptimum.android.app.common.sdk.content.ContentDto
import rx.Observable

interface IContentManager {

    fun fetchContent(page : String): Observable<ContentDto>

}

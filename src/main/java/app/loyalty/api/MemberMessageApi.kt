/*
 * Retrofit endpoints for a member's dashboard messages. The GET lists messages for a pcid and
 * memberId in a given language. The DELETE removes one message by id and identifies the member by
 * the same two query values.
 */
package app.loyalty.api

import app.messages.dto.MessageResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface MemberMessageApi {

    @GET("loyalty/content-api/v1/member/messages")
    fun getDashboardMessages(@Query("pcid") pcid: String,
                          @Query("memberId") memberId: String,
                          @Query("language") language: String): Observable<MessageResponse>

    @DELETE("loyalty/content-api/v1/member/messages/{messageId}")
    fun deleteDashboardMessage(@Path("messageId") messageId: String,
                         @Query("pcid") pcid: String,
                         @Query("memberId") memberId: String): Observable<Unit>
}

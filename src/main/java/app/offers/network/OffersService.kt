package app.offers.network

import com.allelin.pcoptimum.android.app.common.sdk.offer.OffersContainerDto
import valrezo.ValreZoRequest
import valrezo.ValreZoResponseDto
import ws.a_2
import ws.f_2
import ws.o_2
import ws.s_2
import ws.t_2

interface OffersService {
    /**
     * This v2 call puts memberId into the URL template and sends the fingerprint, the
     * initialOffers flag and a ValreZoRequest together.
     */
    @o_2("loyalty/partners-api/v2/member/{memberId}/offers")
    suspend fun fetchMemberOffers(
        @s_2(value = "memberId") memberId: String,
        @t_2("x-devicefingerprint") deviceFingerPrint: String,
        @t_2("initialOffers") initialOffers: Boolean,
        @a_2 request: ValreZoRequest,
    ): ValreZoResponseDto

    /**
     * The v1 call has no template placeholder. The fingerprint, pcid, memberId and tags are all
     * passed under their own names.
     */
    @f_2("loyalty/partners-api/v1/member/offers")
    suspend fun fetchOffers(
        @t_2("x-devicefingerprint") deviceFingerPrint: String,
        @t_2("pcid") pcid: String,
        @t_2("memberId") memberId: String,
        @t_2("tags") tags: String,
    ): OffersContainerDto
}

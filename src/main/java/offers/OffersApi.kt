package offers

import ws.a_2
import ws.o_2
import ws.t_2

interface OffersApi {
    /**
     * Only campaignIds goes as an object; the other three are named keys.
     */
    @o_2("loyalty/partners-api/v1/member/offers")
    suspend fun fetchOffers(
        @a_2 campaignIds: InitialOfferToWalletRequest,
        @t_2("pcid") pcId: String,
        @t_2("memberId") memberId: String,
        @t_2("initialOffers") initialOffers: Boolean
    ): InitialOfferToWalletResponse
}

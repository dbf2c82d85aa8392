/*
 * Input for GetFlyerProductUseCase: the flyer id and the accressToken passed with it.
 */
package app.flyer2

data class GetFlyerProductParams(
    val accressToken: String,
    val flyerId: String
)

/*
 * Contract that FlyersManager fulfils: the Rx methods wrap results in ApiResult, while
 * getFlyersAsFlow emits the bare, nullable list.
 */
package com.allelin.pcoptimum.android.app.api.flyer

import ca.ld.pco.core.sdk.network.common.ApiResult

import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

import rx.Observable

interface IFlyersManager {
    fun getFlyers(
        merchantId: String, storeId: String, locale: String, accessToken: String
    ): Observable<ApiResult<List<Flyer>>>

    fun getFlyersAsFlow(
        merchantId: String,
        storeId: String,
        locale: String,
        accessToken: String
    ): Flow<List<Flyer>?>

    fun getProducts(flyerId: String, locale: String, accessToken: String)
        : Observable<ApiResult<List<FlyerProduct>>>

    /**
     * sfmlUrl may be null; FlyersManager then emits a single null instead of making a request.
     */
    fun loadSfmlFromUrl(sfmlUrl: String?): Observable<ApiResult<ResponseBody>>
}

/*
 * Retrofit suspend calls to the shopping-lists API, each carrying a pcid query value. The calls
 * list a member's shopping lists, fetch one list, delete items from it, or post an update that
 * returns the resulting list.
 */
package com.allelin.pcoptimum.android.app.api.shoppingList

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ShoppingListService {

    @GET("/loyalty/shopping-lists-api/v1/shopping-lists")
    suspend fun getShoppingLists(@Query("pcid") pcid: String): ShoppingListsResponse

    @GET("/loyalty/shopping-lists-api/v1/shopping-list/{shoppingListIdentifier}")
    suspend fun getShoppingList(
        @Path("shoppingListIdentifier") shoppingListIdentifier: String,
        @Query("pcid") pcid: String
    ): ShoppingListResponseDto

    /**
     * Retrofit repeats the itemId query parameter once for each list element. The raw Response is
     * returned, so callers read the status code instead of a parsed list.
     */
    @DELETE("/loyalty/shopping-lists-api/v1/shopping-list/{shoppingListIdentifier}/items")
    suspend fun deleteShoppingListItems(
        @Path("shoppingListIdentifier") shoppingListIdentifier: String,
        @Query("pcid") pcid: String,
        @Query("itemId") itemId: List<String>
    ): Response<ResponseBody>

    @POST("/loyalty/shopping-lists-api/v1/shopping-list/{shoppingListIdentifier}")
    suspend fun updateShoppingList(
        @Path("shoppingListIdentifier") shoppingListIdentifier: String,
        @Query("pcid") pcid: String,
        @Body request: ShoppingListUpdateRequest
    ): ShoppingListResponseDto
}

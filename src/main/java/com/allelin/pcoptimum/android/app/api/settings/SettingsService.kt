/*
 * Retrofit suspend endpoints that read and partially update a member's settings at the same
 * members path.
 */
package com.allelin.pcoptimum.android.app.api.settings

import com.allelin.pcoptimum.android.app.model.NotificationSettings
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * A service that handles app settings.
 */
interface SettingsService {

    /**
     * PATCH sends the request body's fields to the settings resource and returns the resulting
     * NotificationSettings.
     */
    @PATCH("loyalty/v1/members/{memberId}/settings")
    suspend fun updateNotificationSettingsAsSuspend(@Path("memberId") memberId: String, @Body request: UpdateNotificationsRequest): NotificationSettings

    @GET("loyalty/v1/members/{memberId}/settings")
    suspend fun getNotificationSettingsAsSuspend(@Path("memberId") memberId: String): NotificationSettings
}

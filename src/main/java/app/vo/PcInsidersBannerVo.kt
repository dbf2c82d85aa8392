/*
 * Color resource ids for the app bar, landing texts, account top frame and status bar.
 */
package app.vo

import androidx.annotation.ColorRes

data class PcInsidersBannerVo(
    @ColorRes val appBarBackground: Int,
    @ColorRes val landingNameTextColor: Int,
    @ColorRes val landingBannerTitleTextColor: Int,
    @ColorRes val accountWhiteTopFrameBackground: Int,
    @ColorRes val statusBarColor: Int
)

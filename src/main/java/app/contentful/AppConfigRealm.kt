/*
 * Holds an app configuration as a Realm object: a base URL, a list of trusted domain strings, a
 * list of AppInfo plugins and an optional splash screen object. The constructor takes plain
 * parameters, and the init block copies each one into its private nullable field through the open
 * setter. The getters then return the stored values as they are.
 */
package app.contentful

import io.realm.RealmList
import io.realm.RealmObject

open class AppConfigRealm(
    appBaseUrl: String = "",

    trustedDomains: RealmList<String> = RealmList(),

    plugins: RealmList<AppInfo> = RealmList<AppInfo>(),

    splashScreenAnimation: MiniAppSplashScreenRealmDo? = null,
) : RealmObject() {
    /**
     * Declared above the init block, so its null initializer runs first and the constructor value
     * written by setAppBaseUrl is kept.
     */
    private var appBaseUrl: String? = null
    fun getAppBaseUrl(): String? {
        return appBaseUrl
    }

    open fun setAppBaseUrl(appBaseUrl: String?) {
        this.appBaseUrl = appBaseUrl
    }

    private var trustedDomains: RealmList<String>? = null
    fun getTrustedDomains(): RealmList<String>? {
        return trustedDomains
    }

    open fun setTrustedDomains(trustedDomains: RealmList<String>?) {
        this.trustedDomains = trustedDomains
    }

    private var plugins: RealmList<AppInfo>? = null
    fun getPlugins(): RealmList<AppInfo>? {
        return plugins
    }

    open fun setPlugins(plugins: RealmList<AppInfo>?) {
        this.plugins = plugins
    }

    private var splashScreenAnimation: MiniAppSplashScreenRealmDo? = null
    fun getSplashScreenAnimation(): MiniAppSplashScreenRealmDo? {
        return splashScreenAnimation
    }

    open fun setSplashScreenAnimation(splashScreenAnimation: MiniAppSplashScreenRealmDo?) {
        this.splashScreenAnimation = splashScreenAnimation
    }

    init {
        setAppBaseUrl(appBaseUrl)
        setTrustedDomains(trustedDomains)
        setPlugins(plugins)
        setSplashScreenAnimation(splashScreenAnimation)

    }

}

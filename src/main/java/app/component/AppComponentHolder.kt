/*
 * Holds the AppComponent that initialize stores once, and derives a ViewNavigator on every read by
 * passing the same OffersModule instance to appComponent.plus. Every getter, including the JvmName
 * call forms, ends in these two reads, so initialize must run first; an unset lateinit throws when
 * read.
 */
package app.component

import app.di2.AppComponent
import app.di2.ViewNavigator
import com.allelin.pcoptimum.android.app.di.modules.OffersModule

object AppComponentHolder {
    lateinit var appComponent: AppComponent
        private set

    private val diModule: OffersModule = OffersModule()

    fun initialize(appComponent: AppComponent) {
        this.appComponent = appComponent
    }

    val featureComponent: ViewNavigator
        get() = appComponent.plus(diModule)

    /** The call forms the screens use: each is [appComponent] or [featureComponent]. */
    @JvmName("appComponentCall")
    fun getAppComponent(): AppComponent = appComponent

    @JvmName("featureComponentCall")
    fun getFeatureComponent(): ViewNavigator = featureComponent

    val component: ViewNavigator
        get() = featureComponent

    fun component(): ViewNavigator = featureComponent

    fun get(): ViewNavigator = featureComponent
}

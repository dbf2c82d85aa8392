/*
 * Sets up process-wide services once in onCreate: log handling, time-zone data, secrets, a global
 * RxJava error handler, the DI graph, the image loader singletons and the MoEngage SDK. initDagger
 * builds the component, stores it in AppComponentHolder and fills the @Inject fields, so every
 * later step that reads those fields must run after it. The installer package name, read from
 * PackageManager, is stored as a custom key on the injected error reporter and also logged.
 * initSecrets, initImageLoaders and initDagger are open, so subclasses can replace them.
 */
package com.allelin.pcoptimum.android.app

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.auth.SessionStateStore
import base.BaseApplication
import coil.Coil
import coil.ImageLoader
import com.allelin.secret.SecureSecretManager
import com.allelin.pcoptimum.android.app.di.modules.PcoiHoldersModule
import com.allelin.pcoptimum.android.app.di.modules.PcoiPresentersModule
import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage.IMoEngageManager
import com.moengage.core.MoEngage
import com.squareup.picasso.Picasso
import app.component.AppComponentHolder
import app.crypto.DigestCodec
import app.diagnostics.AndroidLogHandler
import app.diagnostics.ErrorReporter
import app.diagnostics.logFine
import app.diagnostics.logSevereWithThrowable
import app.di2.AppComponent
import app.di2.AppComponentImpl
import com.jakewharton.threetenabp.AndroidThreeTen
import com.moengage.core.model.SdkState
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import push.PushManager
import secrets.SecretsInitializer

/**
 * Custom [android.app.Application] for the PcO App.
 */
open class PcOptimumApplication : BaseApplication() {
    @Inject
    lateinit var errorLogger: ErrorReporter

    @Inject
    lateinit var analyticsTracker: SessionStateStore

    @Inject
    lateinit var preferenceStore: DigestCodec

    @Inject
    lateinit var realmProvider: PushManager

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var coilLoader: ImageLoader

    @Inject
    lateinit var moEngage: MoEngage

    @Inject
    lateinit var iMoEngageManager: IMoEngageManager

    private fun getInstallerPackage(context: Context, fallbackInstaller: String): String? {
        var result: String? = null
        try {
            val packageName = context.packageName
            val packageManager = context.packageManager
            // getInstallSourceInfo exists from API 30 (R), and older releases use the deprecated
            // getInstallerPackageName; either call can give null, for example when no installer
            // was recorded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                result = packageManager.getInstallSourceInfo(packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                result = packageManager.getInstallerPackageName(packageName)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // When the package is not found, the error is logged and null is returned.
            logSevereWithThrowable("PcOptimumApplication", e)
        }
        return result
    }

    /**
     * Initialises MoEngage in the [SdkState.DISABLED] state.
     */
    private fun initMoEngage() {
        MoEngage.initialiseDefaultInstance(moEngage, SdkState.DISABLED)
    }

    private fun logPlayStoreName() {
        val installerPackageName = getInstallerPackage(this, "com.android.vending")
        errorLogger.setCustomKey("PLAYSTORE_NAME", installerPackageName)
        logFine("PLAYSTORE_NAME=$installerPackageName")
    }

    /**
     * Logs errors from the global error handler; NPE and IllegalArgumentException
     * are passed on to the thread's uncaught exception handler.
     */
    private fun initRealmErrorHandler() {
        // With a handler set, RxJava passes undeliverable errors here instead of to the thread's
        // uncaught handler, so any error other than the two checked types is only logged.
        RxJavaPlugins.setErrorHandler { e ->
            val tag = javaClass.simpleName
            Log.d(tag, "RealmError: " + Log.getStackTraceString(e))
            if (e is NullPointerException || e is IllegalArgumentException) {
                val currentThread = Thread.currentThread()
                currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, e)
            }
        }
    }

    protected open fun initSecrets() {
        SecretsInitializer.initialize(this, SecureSecretManager.getSecrets())
    }

    protected open fun initImageLoaders() {
        Picasso.setSingletonInstance(picasso)
        Coil.setImageLoader(coilLoader)
    }

    /**
     * Injecting before the holder is set would leave getComponent without a component, so
     * initialize comes first and inject second.
     */
    protected open fun initDagger() {
        val component = AppComponentImpl.builder().application(this)
            .pcoiHoldersModule(PcoiHoldersModule())
            .pcoiPresentersModule(PcoiPresentersModule())
            .build()
        AppComponentHolder.initialize(component)
        component.inject(this)
    }

    /**
     * The application's DI component (set by [initDagger]).
     */
    fun getComponent(): AppComponent = AppComponentHolder.appComponent

    /**
     * Order matters: initDagger must run before logPlayStoreName, initImageLoaders, initMoEngage
     * and resumeIfEnabled, because each reads a lateinit field it injects, and reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        super.onCreate()
        AndroidLogHandler.install()
        AndroidThreeTen.init(this)
        initSecrets()
        initRealmErrorHandler()
        initDagger()
        logPlayStoreName()
        initImageLoaders()
        // The SDK is registered disabled first, and resumeIfEnabled runs only after that.
        initMoEngage()
        iMoEngageManager.resumeIfEnabled()
    }
}

/*
 * Builds the Firebase-backed error reporting chain: a Context yields FirebaseAnalytics and
 * FirebaseCrashlytics, which FirebaseTracker wraps as the CloudLogger, while ErrorMessages over
 * the same Context serves as the PcoErrorMessenger. Both feed ErrorReporter. None of these
 * providers has a scope annotation, so Dagger runs each one again for every injection that asks
 * for its type.
 */
package app.di

import android.content.Context
import app.contracts.PcoErrorMessenger
import app.diagnostics.ErrorReporter
import app.diagnostics.FirebaseTracker
import app.services.CloudLogger
import ca.ld.pco.core.sdk.common.ErrorMessages
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides

/**
 * Dagger module for providing Firebase-related dependencies.
 *
 * Includes analytics ([FirebaseAnalytics]), crash reporting ([FirebaseCrashlytics]),
 * and custom error tracking ([ErrorReporter]).
 */
@Module
class FirebaseModule {

    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    fun provideCrashlytics(context: Context): FirebaseCrashlytics {
        // FirebaseCrashlytics.getInstance() looks up the default FirebaseApp, so the app is
        // initialized first; this runs on every provision because the method is unscoped.
        FirebaseApp.initializeApp(context)
        return FirebaseCrashlytics.getInstance()
    }

    @Provides
    fun provideCloudLogger(analytics : FirebaseAnalytics, crashlytics : FirebaseCrashlytics) : CloudLogger {
        return FirebaseTracker(analytics, crashlytics)
    }

    @Provides
    fun providePcoErrorMessenger(context: Context): PcoErrorMessenger {
        return ErrorMessages(context)
    }

    @Provides
    fun provideErrorReporter(
        cloudLogger: CloudLogger,
        apiErrorParser: PcoErrorMessenger
    ): ErrorReporter {
        return ErrorReporter(cloudLogger, apiErrorParser)
    }

}

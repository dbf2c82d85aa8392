// Stand-in for Firebase's FirebaseApp (served, but it starts only with a Google project's configuration):
// the default app is created on first initializeApp and holds the application context.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile
        private var default: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? =
            default ?: synchronized(this) { default ?: FirebaseApp(context.applicationContext).also { default = it } }

        @JvmStatic
        fun getInstance(): FirebaseApp = checkNotNull(default) { "FirebaseApp is not initialized" }
    }
}

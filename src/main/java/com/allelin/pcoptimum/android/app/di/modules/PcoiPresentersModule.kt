package com.allelin.pcoptimum.android.app.di.modules

/**
 * Declares nothing of its own; every provision comes from NetworkModule.
 */
class PcoiPresentersModule : NetworkModule()

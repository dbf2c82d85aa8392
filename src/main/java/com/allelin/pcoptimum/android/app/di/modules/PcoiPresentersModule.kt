package com.allelin.pcoptimum.android.app.di.modules

/**
 * Declares nothing of its own; every provision comes from BaseModule.
 */
class PcoiPresentersModule : BaseModule()

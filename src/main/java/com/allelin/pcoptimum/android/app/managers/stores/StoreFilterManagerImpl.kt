package com.allelin.pcoptimum.android.app.managers.stores

/**
 * Nothing to implement, because StoreFilterManager declares no members.
 */
class StoreFilterManagerImpl : StoreFilterManager

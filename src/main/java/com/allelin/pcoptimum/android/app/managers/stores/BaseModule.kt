package com.allelin.pcoptimum.android.app.managers.stores

/**
 * Nothing to implement, because ActionViewModel declares no members.
 */
class BaseModule : ActionViewModel

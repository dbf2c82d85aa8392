/*
 * Declares an empty interface with no members, so it serves only as a type.
 */
package com.allelin.pcoptimum.android.app.managers.stores

interface StoreFilterManager

/*
 * A three-state enum, EMPTY, FETCHING and FETCHED; it does not enforce any order between them.
 */
package com.allelin.pcoptimum.android.app.model.stores.flyers

enum class FlyerStatus {
    EMPTY,
    FETCHING,
    FETCHED
}

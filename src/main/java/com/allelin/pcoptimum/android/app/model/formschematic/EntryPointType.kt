/*
 * Entry point kinds, which EntryPoint parcels by ordinal, so their order matters.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

enum class EntryPointType {
    POINTS_INQUIRY,
    CONTACT_US,
    LIVE_CHAT
}

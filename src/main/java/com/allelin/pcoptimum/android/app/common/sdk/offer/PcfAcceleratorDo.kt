package com.allelin.pcoptimum.android.app.common.sdk.offer

/**
 * Typed form of PcfAcceleratorDto, whose type arrives as a plain string.
 */
data class PcfAcceleratorDo(val type: PcfAcceleratorDo.ModeType, val value: Int) {
    enum class ModeType {
        MULTIPLIER,
        FLAT
    }

}

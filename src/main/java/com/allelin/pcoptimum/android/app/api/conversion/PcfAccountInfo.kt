package com.allelin.pcoptimum.android.app.api.conversion

import kb.c_2

/**
 * pointsValue is 0 when constructed without an argument.
 */
open class PcfAccountInfo (@c_2("pointsValue") val pointsValue: Int = 0)

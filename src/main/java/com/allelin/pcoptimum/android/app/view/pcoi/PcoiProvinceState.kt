/*
 * Holds a province choice with its validation, index, selectable provinces and field title, all
 * defaulting to empty.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

data class PcoiProvinceState(
        val province: String = "",
        val provinceValidation: FieldValidation = FieldValidation.Untouched,
        val provinceIndex: Int = 0,
        val validProvinces: List<String> = emptyList(),
        val provinceFieldTitle: String = ""
)

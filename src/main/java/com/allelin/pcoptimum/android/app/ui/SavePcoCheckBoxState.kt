/*
 * Saves a checked flag alongside the parent view state. writeToParcel writes the flag after the
 * super state, and CREATOR reads it back in that same order through the private Parcel
 * constructor.
 */
package com.allelin.pcoptimum.android.app.ui

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class SavePcoCheckBoxState : View.BaseSavedState {

    var isChecked: Boolean? = null

    constructor(superState: Parcelable?) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // Null and false both become 0, so a parcelled state comes back false, never null.
        out.writeInt(if (isChecked == true) 1 else 0)
    }

    private constructor(inParcel: Parcel) : super(inParcel) {
        isChecked = inParcel.readInt() == 1
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SavePcoCheckBoxState> =
                object : Parcelable.Creator<SavePcoCheckBoxState> {
                    override fun createFromParcel(inParcel: Parcel): SavePcoCheckBoxState =
                            SavePcoCheckBoxState(inParcel)
                    override fun newArray(size: Int) = arrayOfNulls<SavePcoCheckBoxState>(size)
                }
    }
}

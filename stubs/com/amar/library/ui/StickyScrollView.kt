// Stand-in for the sticky-header scroll view library (not served by a registry). The app uses it as a plain
// vertical scroll view (scrollY, scroll listeners, smoothScrollTo with a duration), which NestedScrollView gives.
package com.amar.library.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

open class StickyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NestedScrollView(context, attrs)

/*
 * Builds a collapsing app bar from an inflated layout that holds a custom toolbar, a
 * CollapsingToolbarLayout and an AnimatingHeader, and sets the title fonts: semibold while
 * expanded, regular while collapsed. The constructor inflates and binds the child views first, so
 * the bound properties can be used once construction ends. The text-appearance setters and the
 * membership banner setter all work on those bound children.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.allelin.pcoptimum.android.app.ui.headers.AnimatingHeader
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.sap.mdc.loblaw.nativ.R

import rx.Subscription

class PcOptimumAnimatedAppBarLayout : AppBarLayout {

    @BindView(R.id.toolbar)
    lateinit var toolbar: PcOptimumToolbar

    @BindView(R.id.toolbar_layout)
    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout

    @BindView(R.id.animating_header)
    lateinit var animatingHeader: AnimatingHeader

    val animationOffsetSubscription: Subscription? = null

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        setupToolbar(context)
    }

    private fun setupToolbar(context: Context) {
        // Inflating into this view must come before binding. The lateinit properties stay unset
        // until ButterKnife.bind finds the inflated views, and reading them earlier throws.
        View.inflate(context, R.layout.layout_animating_toolbar, this)
        ButterKnife.bind(this)

        collapsingToolbarLayout.setExpandedTitleTypeface(
            TypefaceProvider.getTypeface(TypefaceProvider.FontName.NoirSemibold, context))
        collapsingToolbarLayout.setCollapsedTitleTypeface(
                TypefaceProvider.getTypeface(TypefaceProvider.FontName.Noir, context)
        )
    }

    fun setCollapsedTitleTextAppearance(textAppearance: Int) {
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(textAppearance)
        // The Noir typeface is set again after the appearance, so the custom font stays even if
        // the appearance brings its own.
        collapsingToolbarLayout.setCollapsedTitleTypeface(
                TypefaceProvider.getTypeface(TypefaceProvider.FontName.Noir, context)
        )
    }

    fun setExpandedTitleTextAppearance(textAppearance: Int) {
        collapsingToolbarLayout.setExpandedTitleTextAppearance(textAppearance)
        collapsingToolbarLayout.setExpandedTitleTypeface(
                TypefaceProvider.getTypeface(TypefaceProvider.FontName.NoirSemibold, context)
        )
    }

    /**
     * Members get the ds_primary_2b background and everyone else gets ds_deprecated_primary_4. The
     * header then receives the same flag so its own content matches.
     */
    fun setPcoiInsidersBanner(isInsidersMember: Boolean) {
        if (isInsidersMember) {
            animatingHeader.setBackgroundColor(resources.getColor(R.color.ds_primary_2b))
        } else {
            animatingHeader.setBackgroundColor(resources.getColor(R.color.ds_deprecated_primary_4))
        }
        animatingHeader.setPcoiInsidersMemberHeader(isInsidersMember)
    }


}

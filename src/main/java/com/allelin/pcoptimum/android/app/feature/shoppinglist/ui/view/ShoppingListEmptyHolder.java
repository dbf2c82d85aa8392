package com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view;

/**
 * Declares an empty final class holding no state or behaviour.
 */
public final class ShoppingListEmptyHolder { }

/*
 * Declares an empty final class with no members; the annotation only silences lint and style
 * warnings.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.ui.view;

@SuppressWarnings({"EmptyClass", "ConstantValue", "WhitespaceAround", "unused", "ForLoopReplaceableByForEach",
    "WhitespaceAfter", "EqualsAndHashcode", "InnerClassTypeParameterName", "LineLength", "HideUtilityClassConstructor"})
public final class DashboardNavDirectionsHolder {
}

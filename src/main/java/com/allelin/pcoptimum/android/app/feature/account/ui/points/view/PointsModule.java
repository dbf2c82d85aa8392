/*
 * An empty final class that adds no behaviour.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view;

public final class PointsModule {}

/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

public final class PcoiNavigationStub {
}

/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.allelin.pcoptimum.android.app.view.contact;

public final class ContactNavigation {
}

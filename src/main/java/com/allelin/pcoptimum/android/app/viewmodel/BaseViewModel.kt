/*
 * Declares an empty abstract base class for view models, with no members.
 */
package com.allelin.pcoptimum.android.app.viewmodel

abstract class BaseViewModel

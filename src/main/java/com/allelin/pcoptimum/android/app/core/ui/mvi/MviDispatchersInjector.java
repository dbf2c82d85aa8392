/*
 * Assigns a PcoDispatchers to a BaseViewModel's dispatchers field directly, with no null check.
 */
package com.allelin.pcoptimum.android.app.core.ui.mvi;

import app.dispatchers.PcoDispatchers;

public final class MviDispatchersInjector {
  public static void injectDispatchers(BaseViewModel screen, PcoDispatchers dispatchers){
    screen.dispatchers = dispatchers;
  }
}

/*
 * Plain Animation subclass with no overrides, so it behaves exactly as Animation.
 */
package app.ui.animation

import android.view.animation.Animation

class ViewAnimation : Animation()

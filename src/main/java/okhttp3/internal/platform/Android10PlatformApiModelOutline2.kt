/*
 * Makes system bars hidden through the given controller reappear transiently when the user swipes.
 */
package okhttp3.internal.platform

import android.view.WindowInsetsController

object Android10PlatformApiModelOutline2 {
  /**
   * JvmStatic lets Java callers use this as a static method.
   */
  @JvmStatic
  fun setSwipeTransientSystemBars(windowInsetsController: WindowInsetsController) {
    windowInsetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
  }
}

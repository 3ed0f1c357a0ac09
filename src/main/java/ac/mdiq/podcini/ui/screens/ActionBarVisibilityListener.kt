/*
 * Keeps vm.showActionBar in step with the player controller. Visibility 0, which is View.VISIBLE,
 * shows the bar, and any other value hides it.
 */
package ac.mdiq.podcini.ui.screens

import android.view.View
import androidx.media3.ui.PlayerView

class ActionBarVisibilityListener(val vm: AVPlayerVM) : PlayerView.ControllerVisibilityListener {
    override fun onVisibilityChanged(visibility: Int) {
        vm.showActionBar = visibility == View.VISIBLE
    }
}

/*
 * Callback that restarts the app through PodciniApp.forceRestart.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.PodciniApp

internal class RestartAppAction : () -> Unit {
    override fun invoke() {
        PodciniApp.forceRestart()
    }
}

/*
 * A no-argument function that starts the activity result launcher, always passing null as its
 * input.
 */
package ac.mdiq.podcini.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher

class LaunchLambda(private val launcher: ManagedActivityResultLauncher<Any?, *>) : Function0<Unit> {
    override fun invoke() {
        launcher.launch(null)
    }
}

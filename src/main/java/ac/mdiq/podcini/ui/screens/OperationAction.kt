/*
 * Wraps a suspending action so it can be run later.
 */
package ac.mdiq.podcini.ui.screens

class OperationAction(private val action: suspend () -> Unit) {
    suspend fun run() { action() }
}

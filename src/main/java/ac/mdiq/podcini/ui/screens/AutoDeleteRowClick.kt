/*
 * Handles a click on one auto-delete option row, acting only when the row differs from the current
 * choice: it reports the new value, maps it to a Feed.AutoDeleteAction, writes that on the IO
 * scope, then calls onDone.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.utils.AppDiagnostics

class AutoDeleteRowClick(private val value: String, private val current: String, private val onSelect: (String) -> Unit, private val onDone: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (AppDiagnostics.debugEnabled) {
            AppDiagnostics.record("Debug", "FeedSettingsScreen", "row clicked: ${value} ${current}", null)
        }
        // Clicking the already selected row does nothing, and onDone is not called either.
        if (value != current) {
            onSelect(value)
            // Any string other than the three known ones falls back to GLOBAL, so an unexpected
            // value still writes a valid action.
            val action = when (value) {
                "global" -> Feed.AutoDeleteAction.GLOBAL
                "always" -> Feed.AutoDeleteAction.ALWAYS
                "never" -> Feed.AutoDeleteAction.NEVER
                else -> Feed.AutoDeleteAction.GLOBAL
            }
            runOnIOScope { AutoDeleteActionWrite(action).invoke() }
            onDone()
        }
    }
}

/*
 * Handles a click on one auto-delete choice row. Only when the row's value act differs from the
 * current inherit value does it report act through onSelect, map it to a Feed.AutoDeleteAction,
 * record that action on the IO scope when diagnostics are on, and finally call onChanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.utils.AppDiagnostics

class AutoDeleteChoiceClick(val act: String, val inherit: String, val onSelect: (String)->Unit, val onChanged:()->Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "FeedSettingsScreen", "row clicked: $act $inherit", null)
        if (act != inherit) {
            onSelect(act)
            // Any string other than the three known ones maps to GLOBAL.
            val action = when (act) {
                "global" -> Feed.AutoDeleteAction.GLOBAL
                "always" -> Feed.AutoDeleteAction.ALWAYS
                "never" -> Feed.AutoDeleteAction.NEVER
                else -> Feed.AutoDeleteAction.GLOBAL
            }
            runOnIOScope {
                if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "FeedSettingsScreen", "feed autoDeleteAction: $action", null)
            }
            onChanged()
        }
    }
}

/*
 * Fills a tab's accessibility semantics from captured values. A click runs the supplied action, a
 * long click marks $index as selected, and two custom actions labelled by the hash strings work on
 * $index within the items list.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import kotlinx.coroutines.CoroutineScope

internal class ArchiveNavigationLambda8(private val `$isChecked`: Boolean, private val `$checkedIconContentDescription`: String, private val `$leadingContentDescription`: String, private val `$hash`: String, private val `$hash$inlined`: String, private val `$onClickAction`: () -> Unit, private val `$index`: String, private val `$selectedIndex`: MutableState<String?>, private val `$items`: MutableState<List<String>>, private val `$scope`: CoroutineScope) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        val `this$semantics` = p1
        // ArchiveNavigationLambda11 with classId 0 calls $onClickAction and returns true, which
        // gives onClick the Boolean result it expects.
        `this$semantics`.onClick(action = ArchiveNavigationLambda11(`$onClickAction`, 0) as () -> Boolean)
        `this$semantics`.role = Role.Tab
        `this$semantics`.selected = `$isChecked`
        `this$semantics`.contentDescription = `$checkedIconContentDescription`
        // The long-click label comes from $leadingContentDescription, and the action copies $index
        // into $selectedIndex, then returns true.
        `this$semantics`.onLongClick(`$leadingContentDescription`, ArchiveNavigationLambda12(`$index`, `$selectedIndex`, 0) as () -> Boolean)
        val action = CustomAccessibilityAction(`$hash`, ArchiveNavigationLambda13(`$index`, `$items`, `$scope`))
        val action2 = CustomAccessibilityAction(`$hash$inlined`, ArchiveNavigationLambda14(`$index`, `$items`, `$scope`))
        // The custom actions keep this order: the ArchiveNavigationLambda13 action comes first,
        // then the one that pairs $index with its next entry.
        val actionResult = listOf(action, action2)
        `this$semantics`.customActions = actionResult
    }
}

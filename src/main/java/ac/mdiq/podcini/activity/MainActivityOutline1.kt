/*
 * Applies two updates to the node being emitted, in a fixed order: setting a value, then
 * reconciling.
 */
package ac.mdiq.podcini.activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.`ComposeUiNode$Companion$$ExternalSyntheticLambda4`
import io.ktor.http.`CookieDateParser$$ExternalSyntheticLambda2`

fun updateNode(
    value: Int,
    setComposer: Composer,
    setBlock: `ComposeUiNode$Companion$$ExternalSyntheticLambda4`,
    composer: Composer,
    reconcileBlock: `CookieDateParser$$ExternalSyntheticLambda2`
) {
    // set stores the value and runs setBlock only when the node is being inserted or the value
    // differs from the stored one.
    Updater<ComposeUiNode>(setComposer).set(value, setBlock)
    // reconcile runs its block on each call, after the set has been applied.
    Updater<ComposeUiNode>(composer).reconcile(reconcileBlock)
}

/*
 * Picks one of two actions by classId: it either stores a list into a captured MutableState
 * through runOnIOScope, or copies shadow settings from a captured ShadowGraphicsLayerElement into
 * the GraphicsLayerScope it receives.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.GraphicsLayerScope

// Two merged lambdas; classId selects which one runs.
class FeedDetailsScreenLambda29(private val captured: Any?, private val classId:Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when(classId) {
            (0).toByte() -> {
                run {
                    val mapBoolResult = captured as MutableState<Any?>
                    val feed = arg as List<*>
                    // The state write is handed to runOnIOScope instead of being done inline, and
                    // invoke still returns Unit.
                    runOnIOScope { mapBoolResult.value = feed }
                }
                Unit
            }
            else -> {
                run {
                    val nucleusModifierResult = captured as ShadowGraphicsLayerElement
                    val scope = arg as GraphicsLayerScope
                    // Elevation is held in Dp, so toPx needs the scope's density; for example,
                    // 4.dp at density 2 gives 8 px.
                    scope.shadowElevation =         with(scope) { nucleusModifierResult.elevation.toPx() }
                    scope.shape = nucleusModifierResult.shape
                    scope.clip = nucleusModifierResult.clip
                    scope.ambientShadowColor = nucleusModifierResult.ambientColor
                    scope.spotShadowColor = nucleusModifierResult.spotColor
                }
                Unit
            }
        }
    }
}

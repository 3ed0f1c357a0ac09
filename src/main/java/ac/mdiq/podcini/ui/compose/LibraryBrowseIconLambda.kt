/*
 * Provides composable content for two library-browse controls behind one class, chosen by the
 * private constructor's kind byte. The public constructors fix the kind and pack their differing
 * arguments into the shared function, flag, third and fourth fields, so invoke must cast third and
 * fourth back to the exact types its constructor stored.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigationevent.compose.NavigationBackHandler
import androidx.navigationevent.compose.NavigationEventState

/** Kind 0 renders an icon button; kind 1 installs a navigation back handler. */
internal class LibraryBrowseIconLambda private constructor(
    private val kind: Byte,
    private val function: Function0<Unit>,
    private val flag: Boolean,
    private val third: Any,
    private val fourth: Any,
) : Function2<Composer, Int, Unit> {
    /**
     * Kind 0: function becomes the button's click handler, and flag goes to the icon content with
     * the vector and label.
     */
    constructor(function: Function0<Unit>, flag: Boolean, vector: ImageVector, label: String) : this(
        kind = 0,
        function = function,
        flag = flag,
        third = vector,
        fourth = label,
    )

    /**
     * Kind 1: function and function1 are passed to the back handler in that order, with flag
     * alongside.
     */
    constructor(state: NavigationEventState<*>, flag: Boolean, function: Function0<Unit>, function1: Function0<Unit>, mask: Int) : this(
        kind = 1,
        function = function,
        flag = flag,
        third = state,
        fourth = function1,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind.toInt()) {
            0 -> {
                val vector = third as ImageVector
                val label = fourth as String
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // rememberComposableLambda keeps one lambda instance across recompositions
                    // while refreshing the vector, label and flag it captures.
                    val content = rememberComposableLambda(
                        -40825471, true, LibraryBrowseIconContent(vector, label, flag), composer,
                    )
                    IconButton(function, null, false, null, null, content, composer, 1572864, 62)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Unlike kind 0, this branch has no skip check and calls the back handler on every
                // invocation.
                val state = third as NavigationEventState<*>
                val function1 = fourth as Function0<Unit>
                val updatedFlags = updateChangedFlags(1)
                NavigationBackHandler(state, flag, function, function1, composer, updatedFlags)
            }
        }
    }
}

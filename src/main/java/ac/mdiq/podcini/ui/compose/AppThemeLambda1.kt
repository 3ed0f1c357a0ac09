/*
 * Provides LocalShowMediaCovers as the inverse of AppPrefs.hideMediaCovers read from state, then
 * composes the content and queue-switch dialog through AppThemeLambda4 within that scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda

class AppThemeLambda1(state: MutableState<*>,
                      val content: ComposableLambdaImpl
) : Function2<Composer, Int, Unit> {
    /**
     * Reading this State during composition makes the block recompose when the prefs change, and
     * its value must be AppPrefs or the cast throws.
     */
    val state: State<*> = state

    override fun invoke(composer: Composer, intValue: Int) {
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            CompositionLocalProvider(
                LocalShowMediaCovers provides !(state.value as AppPrefs).hideMediaCovers,
                rememberComposableLambda(309721992, true, AppThemeLambda4(content), composer),
                composer, 56)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

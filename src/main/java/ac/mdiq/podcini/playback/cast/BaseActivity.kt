/*
 * Base activity that gives subclasses a TAG from their class name, falling back to Anonymous.
 */
package ac.mdiq.podcini.playback.cast

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable

abstract class BaseActivity : AppCompatActivity() {
    val TAG = this::class.simpleName ?: "Anonymous"

    @Composable
    fun CastIconButton() {
    }
}

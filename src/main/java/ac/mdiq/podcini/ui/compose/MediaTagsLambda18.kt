/*
 * Provides two composable content lambdas over two captured values, selected by classId. Id 0
 * draws a color dot for one tag path from a map of tag colors. Any other id shows the default text
 * context menu dropdown for a session, with its items read from a data provider.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdown
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

class MediaTagsLambda18(private val first: Any, private val second: Any, private val classId: Byte): Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?,p2: Any?) :Any? {
        when (classId.toInt()) {
            0 -> {
                val path = first as String
                // The map's values are nullable, so a path can be present without a color.
                // TagColorDot receives both the path and the whole map.
                val tagColors = second as Map<String, TagColor?>
                val composer = p1 as Composer
                val changed = p2 as Int
                val content: @Composable () -> Unit = {
                    TagColorDot(path, tagColors)
                }
                // Compiled composable lambdas take the composer and the change flags as extra arguments.
                (content as (Composer, Int) -> Unit).invoke(composer, changed)
                return Unit
            }
            else -> {
                val dataProvider = first as TextContextMenuDataProvider
                val session = second as TextContextMenuSession
                val composer = p1 as Composer
                val changed = p2 as Int
                val content: @Composable () -> Unit = {
                    DefaultTextContextMenuDropdown(
                        session,
                        remember(dataProvider) {
                            derivedStateOf { dataProvider.data() }
                        }.value,
                    )
                }
                // Compiled composable lambdas take the composer and the change flags as extra arguments.
                (content as (Composer, Int) -> Unit).invoke(composer, changed)
                return Unit
            }
        }
    }
}

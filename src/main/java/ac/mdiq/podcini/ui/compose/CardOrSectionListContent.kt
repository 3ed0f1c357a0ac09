/*
 * Supplies composable content for two dialogs, chosen by classId, and runs it at once with the
 * Composer and Int the caller passes as p1 and p2. Branch 0 wraps an episode list in a
 * fixed-height bordered card and hands its body to EpisodesLambda38 with the playback and close
 * callbacks. The other branch lists "home" followed by every library section as radio rows. It
 * marks the row equal to the selected option and passes clicks to UnifiedLibraryScreenLambda48
 * with the dialog and selection states. The three constructor values are cast separately in each
 * branch, so their meaning depends on classId.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.ui.screens.UnifiedLibraryScreenLambda48
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// Composable content: classId 0 shows a bordered card, otherwise a scrollable radio list of library start sections.
class CardOrSectionListContent(val first: Any?,
                               val second: Any?,
                               val third: Any?,
                               val classId: Byte): Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.classId) {
        0.toByte() -> return run {
            // first, second and third must have these types; a wrong argument fails here at the
            // cast, not when the object is built.
            val episodes = first as MutableList<Episode>
            val playPosition = second as (start: Long, end: Long) -> Unit
            val onClose = third as () -> Unit
            val content: @Composable () -> Unit = {
                Card(modifier = Modifier.height(350.dp).padding(16.dp), shape = RoundedCornerShape(16.dp), border = BorderStroke(1.dp, borderColor),
                    content = EpisodesLambda38(episodes, playPosition, onClose) as @Composable ColumnScope.() -> Unit
                )
            }
            // A composable lambda compiles to a (Composer, Int) function; run it with the caller's composer.
            (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
        }
        else -> return run {
        val selectedOption = first as MutableState<String>
        val showDialog = second as MutableState<Boolean>
        val preferences = third as LibraryBrowsePreferences
        val content: @Composable () -> Unit = {
            Column(modifier = Modifier.verticalScroll(state = rememberScrollState()),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                (listOf("home") + librarySections).forEach { option ->
                    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = remember(option, selectedOption) { UnifiedLibraryScreenLambda48(option, showDialog, selectedOption, 0) }),
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onClick is null so the whole Row takes the click; the mark follows
                        // selectedOption, so it shows the latest tap.
                        RadioButton(selected = selectedOption.value == option, onClick = null)
                        Text(text = stringResource(id = librarySectionLabel(option)))
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
        // Unit is returned explicitly because the outer invoke is typed to return Any?.
        Unit
        }
    }
    }
}

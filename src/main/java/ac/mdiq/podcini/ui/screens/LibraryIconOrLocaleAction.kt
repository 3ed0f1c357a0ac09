/*
 * A two-argument action whose behaviour is picked by classId: 0 draws a 24 dp icon tinted with the
 * theme's primary colour, and any other value copies the player's current locales into the app
 * attributes. Both branches return Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.Media3Player
import ac.mdiq.podcini.storage.model.AppAttribs
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import io.github.zentelin.krdb.MutableRealm

private class LibraryIconOrLocaleAction(
    private val classId: Byte,
    private val target: Any,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId.toInt()) {
        0 -> {
            // Branch 0 needs target to be an ImageVector, p1 the current Composer and p2 an Int;
            // any other types end in a ClassCastException.
            val icon = target as ImageVector
            val content: @Composable () -> Unit = {
                Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
            }
            // Runs the icon content with the composer and change flags passed in as arguments.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
            Unit
        }
        else -> {
            val player = target as Media3Player
            val realm = p1 as MutableRealm
            val appAttribs = p2 as AppAttribs
            // addAll only adds, so entries already in langSet stay and the player's locales
            // accumulate on top of them.
            appAttribs.langSet.addAll(player.curLocales)
            Unit
        }
    }
}

/*
 * Bundles four callbacks chosen by classId. Branch 0 sets a menu-expanded state, and branch 1
 * saves a Boolean through upsertBlk with a PlaybackLambda41 update. Branch 2 feeds window inset
 * values and display cutout rectangles from the root view's inset listener into a RulerScope,
 * sized to the scope's coordinates. The last branch queries a SQLiteConnection for whether any
 * dependency row names the captured id as its prerequisite.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.screens.prefscreens.PlaybackLambda41
import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.AnimatableInsetsRulers
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.layout.WindowInsetsTypeMap
import androidx.compose.ui.layout.provideInsetsValues
import androidx.compose.ui.platform.AndroidComposeView
import androidx.sqlite.SQLiteConnection

class PlaybackLambda76(val captured: Any?, val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val isMenuExpanded = captured as MutableState<Boolean>
                val expanded = p1 as Boolean
                isMenuExpanded.value = expanded
                return Unit
            }

            1 -> {
                val tempConfig = captured as State<AppPrefs>
                val checked = p1 as Boolean
                upsertBlk(tempConfig.value, PlaybackLambda41(checked))
                return Unit
            }

            2 -> {
                val node = captured as AndroidComposeView.RootModifierNode
                node.view.let { view ->
                    val rulerScope = p1 as RulerScope
                    val insetListener = view.insetsListener
                    val generation = insetListener.generation
                    // Nothing is provided while the listener's generation counter is zero or
                    // below, so the rulers stay unset until it turns positive.
                    if (generation.intValue > 0) {
                        val ruler = WindowInsetsTypeMap
                        val rulerCoordinates = rulerScope.coordinates
                        // The packed size keeps the width in the high 32 bits and the height in
                        // the low 32 bits, so a value of (1080 shl 32) or 2400 gives a width of
                        // 1080 and a height of 2400.
                        val rulerPosition = rulerCoordinates.size.packedValue
                        val rulerWidth = (rulerPosition shr 32).toInt()
                        val rulerHeight = (rulerPosition and 4294967295L).toInt()

                        for (it in AnimatableInsetsRulers) {
                            // The non-null assertion requires insetsValues to hold an entry for
                            // every ruler in AnimatableInsetsRulers; a missing entry throws
                            // NullPointerException.
                            val values = insetListener.insetsValues[it]!!
                            rulerScope.provideInsetsValues(it.current, values.current, rulerWidth, rulerHeight)
                            // Source and target rulers are provided only while the insets are
                            // animating; the current and maximum rulers are provided on every
                            // pass.
                            if (values.isAnimating) {
                                rulerScope.provideInsetsValues(values.source, values.sourceValueInsets, rulerWidth, rulerHeight)
                                rulerScope.provideInsetsValues(values.target, values.targetValueInsets, rulerWidth, rulerHeight)
                            }
                            rulerScope.provideInsetsValues(it.maximum, values.maximum, rulerWidth, rulerHeight)
                        }
                        val displayCutouts = insetListener.displayCutouts
                        if (displayCutouts.isNotEmpty()) {
                            val displayCutoutRulers = insetListener.displayCutoutRulers
                            val content = displayCutouts.content
                            // Walks the cutouts by index and pairs each cutout state with the
                            // ruler set at the same index in displayCutoutRulers, so the two
                            // collections must line up.
                            for (i in 0 ..< displayCutouts._size) {
                                val displayCutout = content[i] as MutableState<Rect>
                                val boundingRulers = displayCutoutRulers[i]
                                val rect = displayCutout.value as Rect
                                with(rulerScope) {
                                    boundingRulers.left provides rect.left.toFloat()
                                    boundingRulers.top provides rect.top.toFloat()
                                    boundingRulers.right provides rect.right.toFloat()
                                    boundingRulers.bottom provides rect.bottom.toFloat()
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            else -> {
                val id = captured as String
                val it = p1 as SQLiteConnection
                val st = it.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                // The prepared statement is closed in finally even when binding or stepping
                // throws.
                try {
                    st.bindText(1, id)
                    // COUNT(*)>0 yields a single row holding 1 or 0, and a missing row is treated
                    // as false.
                    return if (st.step()) st.getLong(0).toInt() != 0 else false
                } finally { st.close() }
            }
        }
    }
}

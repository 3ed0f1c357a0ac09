/*
 * Holds shared composable lambda instances, one per field, each wrapping a callback object and
 * built once when the object is first accessed. Every instance comes from composableLambdaInstance
 * with a fixed integer key and tracked set to false. Several fields reuse callback classes from
 * other packages, with the branch picked by their kind argument, while the rest use the
 * LyricsPanelLambda classes.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.compose.QueueSwitchDialogLambda2
import ac.mdiq.podcini.ui.compose.QueueSwitchDialogLambda9
import ac.mdiq.podcini.ui.screens.prefscreens.UserInterfaceLambda2
import ac.mdiq.podcini.ui.screens.prefscreens.UserInterfaceLambda23
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertiesAndroidLambda1
import androidx.compose.ui.semantics.SemanticsPropertiesLambda7
import androidx.compose.ui.semantics.SemanticsPropertiesLambda9
import androidx.compose.ui.semantics.SemanticsSortLambda1

object ComposableSingletonsLyricsPanel {
    /**
     * JvmField exposes each instance as a plain static field with no getter.
     */
    @JvmField
    val lambda0 = composableLambdaInstance(-983541134, false, QueueSwitchDialogLambda2(1))

    /**
     * The first argument is the group key the Compose runtime records for this lambda. Changing it
     * changes how the group is identified between compositions.
     */
    @JvmField
    val lambda1 = composableLambdaInstance(-994450650, false, SemanticsPropertiesLambda7(1))

    @JvmField
    val lambda2 = composableLambdaInstance(-2099677955, false, LyricsPanelLambda11())

    @JvmField
    val lambda3 = composableLambdaInstance(359352020, false, SemanticsPropertiesLambda9(1))

    @JvmField
    val lambda4 = composableLambdaInstance(2045251955, false, UserInterfaceLambda23(1))

    @JvmField
    val lambda5 = composableLambdaInstance(271476349, false, SemanticsPropertiesAndroidLambda1(1))

    @JvmField
    val lambda6 = composableLambdaInstance(-1122059060, false, LyricsPanelLambda15())

    @JvmField
    val lambda7 = composableLambdaInstance(-787198987, false, QueueSwitchDialogLambda9(1))

    /**
     * Kind 0 selects the Composer branch of LyricsPanelLambda17, the one that draws the matches
     * label.
     */
    @JvmField
    val lambda8 = composableLambdaInstance(56647196, false, LyricsPanelLambda17(0))

    @JvmField
    val lambda9 = composableLambdaInstance(-158181957, false, SemanticsSortLambda1(1))

    @JvmField
    val lambda10 = composableLambdaInstance(49284947, false, LyricsPanelLambda1())

    @JvmField
    val lambda11 = composableLambdaInstance(-82428992, false, UserInterfaceLambda2())

    @JvmField
    val lambda12 = composableLambdaInstance(-587840263, false, LyricsPanelLambda3())

    /**
     * Kind 0 selects the branch that draws the shift-range label, not the SelectionState saver.
     */
    @JvmField
    val lambda13 = composableLambdaInstance(-380373359, false, LyricsPanelLambda4(0))

    @JvmField
    val lambda14 = composableLambdaInstance(-512087298, false, LyricsPanelLambda5())

    @JvmField
    val lambda15 = composableLambdaInstance(-802669416, false, LyricsPanelLambda6())

    @JvmField
    val lambda16 = composableLambdaInstance(144497527, false, LyricsPanelLambda7())

    @JvmField
    val lambda17 = composableLambdaInstance(127836726, false, LyricsPanelLambda8())

    @JvmField
    val lambda18 = composableLambdaInstance(831740473, false, LyricsPanelLambda9())
}

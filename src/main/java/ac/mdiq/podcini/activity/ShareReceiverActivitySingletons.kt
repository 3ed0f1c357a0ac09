/*
 * Holds six composable lambda wrappers for the share receiver screen. They are built once, on
 * first access to the object, and every caller then reads the same instances. Most wrap shared
 * lambda classes that take a byte argument.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.compose.PlaybackLambda2
import ac.mdiq.podcini.ui.compose.PlaybackLambda7
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertiesLambda10
import androidx.compose.ui.semantics.SemanticsPropertiesLambda11
import androidx.compose.ui.semantics.SemanticsPropertiesLambda12

/** Shared composable lambda instances used by the share receiver activity. */
object ShareReceiverActivitySingletons {
    val lambda0 = composableLambdaInstance(1035771181, false, PlaybackLambda2(1.toByte()))
    /**
     * These three wrap sibling lambda classes, each given the byte 1 when built.
     */
    val lambda1 = composableLambdaInstance(-1048829119, false, SemanticsPropertiesLambda10(1.toByte()))
    val lambda2 = composableLambdaInstance(-964075019, false, SemanticsPropertiesLambda11(1.toByte()))
    val lambda3 = composableLambdaInstance(-258761991, false, SemanticsPropertiesLambda12(1.toByte()))
    /**
     * This is the only wrapper whose lambda takes no constructor argument.
     */
    val lambda4 = composableLambdaInstance(-1427496534, false, ShareReceiverActivityLambda4())
    val lambda5 = composableLambdaInstance(-842388138, false, PlaybackLambda7(1.toByte()))
}

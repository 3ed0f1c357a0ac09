/*
 * Applies the same pattern for the tag folder sheet. Six shared ComposableLambdaImpl instances are
 * created once, on first access of the object. Each has a fixed key, tracking off, and a body
 * lambda from another class, and @JvmField makes them static fields read without a getter.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda25`
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda27`

// Shared composable lambda instances used by the tag folder sheet
object `ComposableSingletons$TagFolderSheetKt` {
    @JvmField
    val `lambda$639269676` = ComposableLambdaImpl(639269676, false, `SaversKt$$ExternalSyntheticLambda25`(1))

    /**
     * The body here is a lambda class from the queue switch dialog file, and a new instance of it
     * is created for this entry.
     */
    @JvmField
    val `lambda$1276908461` = ComposableLambdaImpl(1276908461, false, `QueueSwitchDialogKt$$ExternalSyntheticLambda9`())

    @JvmField
    val `lambda$622252356` = ComposableLambdaImpl(622252356, false, `SaversKt$$ExternalSyntheticLambda27`(1))

    @JvmField
    val `lambda$1939018114` = ComposableLambdaImpl(1939018114, false, `ComposableSingletons$TagFolderSheetKt$$ExternalSyntheticLambda3`())

    @JvmField
    val `lambda$978755210` = ComposableLambdaImpl(978755210, false, `ComposableSingletons$TagFolderSheetKt$$ExternalSyntheticLambda4`())

    @JvmField
    val `_lambda$_536544404` = ComposableLambdaImpl(-536544404, false, `ComposableSingletons$TagFolderSheetKt$$ExternalSyntheticLambda5`())
}

/*
 * Keeps seven composable lambdas as shared singletons, each constructed once on first access to
 * the object and read through a static field after that. Each ComposableLambdaImpl gets an integer
 * key, repeated in its field name, a tracked flag of false so it registers no recompose scope when
 * invoked, and a body object.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.`SelectionState$$ExternalSyntheticLambda0`
import androidx.compose.runtime.internal.ComposableLambdaImpl

object `ComposableSingletons$TagFolderSheetKt` {
    @JvmField
    val `lambda$156799120`: ComposableLambdaImpl = ComposableLambdaImpl(156799120, false, `ComposableSingletons$TagFolderSheetKt$$ExternalSyntheticLambda0`())

    /**
     * Only this body is built from a class in the text selection package, with a byte argument of
     * 1; the other bodies here take no arguments.
     */
    @JvmField
    val `lambda$1198835183`: ComposableLambdaImpl = ComposableLambdaImpl(1198835183, false, `SelectionState$$ExternalSyntheticLambda0`(1.toByte()))

    @JvmField
    val `_lambda$_653113480`: ComposableLambdaImpl = ComposableLambdaImpl(-653113480, false, `ComposableSingletons$TagFolderSheetKt$$ExternalSyntheticLambda2`())

    @JvmField
    val `lambda$1541522298`: ComposableLambdaImpl = ComposableLambdaImpl(1541522298, false, `ComposableSingletons$TagFolderSheetKt$$ExternalSyntheticLambda3`())

    @JvmField
    val `lambda$981566834`: ComposableLambdaImpl = ComposableLambdaImpl(981566834, false, `ComposableSingletons$TagFolderSheetKt$$ExternalSyntheticLambda4`())

    @JvmField
    val `_lambda$_347812932`: ComposableLambdaImpl = ComposableLambdaImpl(-347812932, false, `ComposableSingletons$TagFolderSheetKt$$ExternalSyntheticLambda5`())

    /**
     * Negative keys such as -1523068220 appear in field names as a leading underscore in place of
     * the minus sign.
     */
    @JvmField
    val `_lambda$_1523068220`: ComposableLambdaImpl = ComposableLambdaImpl(-1523068220, false, `ComposableSingletons$TagFolderSheetKt$$ExternalSyntheticLambda6`())
}

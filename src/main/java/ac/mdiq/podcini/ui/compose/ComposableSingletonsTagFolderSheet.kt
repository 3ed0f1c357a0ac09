/*
 * Holds shared ComposableLambdaImpl instances for TagFolderSheet. Each one pairs a group key,
 * repeated in its field name, with a block and is created once at class initialization. None of
 * them tracks recompose scopes.
 */
@file:JvmName("ComposableSingletons\$TagFolderSheetKt")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.automation.`APQueueCleanupAlgorithm$$ExternalSyntheticLambda0`

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shared composable lambda instances for TagFolderSheet, keyed by their compose group keys.

@JvmField
val `lambda$156799120` = ComposableLambdaImpl(156799120, false, `ComposableSingletons$TagFolderSheetKt$$ExternalSyntheticLambda0`())

/**
 * This block is an instance of a lambda class from the automation package, constructed with the
 * byte value 1. The other six entries use classes named after this sheet.
 */
@JvmField
val `lambda$1198835183` = ComposableLambdaImpl(1198835183, false, `APQueueCleanupAlgorithm$$ExternalSyntheticLambda0`(1.toByte()))

@JvmField
val `_lambda$_653113480` = ComposableLambdaImpl(-653113480, false, `ComposableSingletons$TagFolderSheetKt$$ExternalSyntheticLambda2`())

@JvmField
val `lambda$1541522298` = ComposableLambdaImpl(1541522298, false, `ComposableSingletons$TagFolderSheetKt$$ExternalSyntheticLambda3`())

@JvmField
val `lambda$981566834` = ComposableLambdaImpl(981566834, false, `ComposableSingletons$TagFolderSheetKt$$ExternalSyntheticLambda4`())

@JvmField
val `_lambda$_347812932` = ComposableLambdaImpl(-347812932, false, `ComposableSingletons$TagFolderSheetKt$$ExternalSyntheticLambda5`())

@JvmField
val `_lambda$_1523068220` = ComposableLambdaImpl(-1523068220, false, `ComposableSingletons$TagFolderSheetKt$$ExternalSyntheticLambda6`())

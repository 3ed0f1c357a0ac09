/*
 * Builds five shared composable lambdas for the queue switch dialog, each created once with a
 * fixed key and the untracked flag. Two of them wrap function objects borrowed from the semantics
 * package and the logs screen, both constructed with the constant 1, instead of dialog-local
 * classes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.`LogsScreenKt$$ExternalSyntheticLambda47` as LogsScreenLambda47
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.`SemanticsProperties$$ExternalSyntheticLambda9` as SemanticsPropertiesLambda9

val queueSwitchDialogLambda1: ComposableLambda = composableLambdaInstance(1601644291, false, QueueSwitchDialogLambda0())

val queueSwitchDialogLambda2: ComposableLambda = composableLambdaInstance(2012254657, false, QueueSwitchDialogLambda1())

val queueSwitchDialogLambda3: ComposableLambda = composableLambdaInstance(-968368100, false, SemanticsPropertiesLambda9(1))

val queueSwitchDialogLambda4: ComposableLambda = composableLambdaInstance(885257451, false, LogsScreenLambda47(1))

val queueSwitchDialogLambda5: ComposableLambda = composableLambdaInstance(-29356888, false, QueueSwitchDialogLambda4())

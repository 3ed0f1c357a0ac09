/*
 * Creates, once per process, the composable content blocks used by the AV player screen as
 * top-level values. Each entry pairs a fixed integer key with a function object and wraps them in
 * the Compose runtime's ComposableLambdaImpl with tracking turned off, because the block never
 * changes after creation. Composables elsewhere can then share one instance instead of allocating
 * a new lambda on every recomposition.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.internal.ComposableLambdaImpl

val lambda321132726 = ComposableLambdaImpl(321132726,  false, AVPlayerScreenLambda0())
/**
 * The key keeps its minus sign while the property name drops it, so search by the signed number
 * when matching a key to its property.
 */
val lambda1869001521 = ComposableLambdaImpl(-1869001521,  false, AVPlayerScreenLambda11())
val lambda1724053401 = ComposableLambdaImpl(-1724053401,  false, AVPlayerScreenLambda16())
val lambda2116745309 = ComposableLambdaImpl(2116745309,  false, AVPlayerScreenLambda17())
val lambda1682202003 = ComposableLambdaImpl(-1682202003,  false, AVPlayerScreenLambda18())
val lambda842429550 = ComposableLambdaImpl(842429550,  false, AVPlayerScreenLambda19())
/**
 * Reuses a class from the search save-history code, built with argument 1; what it draws depends
 * entirely on how that class handles that argument.
 */
val lambda195207703 = ComposableLambdaImpl(-195207703,  false, SearchSaveHistoryLambda0(1))
val lambda1772375570 = ComposableLambdaImpl(1772375570,  false, AVPlayerScreenLambda21())
val lambda1809393807 = ComposableLambdaImpl(-1809393807,  false, AVPlayerScreenLambda22())
val lambda1096561805 = ComposableLambdaImpl(1096561805,  false, AVPlayerScreenLambda1())
val lambda591568914 = ComposableLambdaImpl(591568914,  false, AVPlayerScreenLambda2())
val lambda624564396 = ComposableLambdaImpl(624564396,  false, AVPlayerScreenLambda3())
val lambda1967204768 = ComposableLambdaImpl(1967204768,  false, AVPlayerScreenLambda4())
val lambda515770970 = ComposableLambdaImpl(-515770970,  false, AVPlayerScreenLambda5())
val lambda65313502 = ComposableLambdaImpl(-65313502,  false, AVPlayerScreenLambda6())
val lambda1484528989 = ComposableLambdaImpl(1484528989,  false, AVPlayerScreenLambda7())
val lambda66132026 = ComposableLambdaImpl(-66132026,  false, AVPlayerScreenLambda8())
val lambda2022278939 = ComposableLambdaImpl(-2022278939,  false, AVPlayerScreenLambda9())
val lambda316541444 = ComposableLambdaImpl(316541444,  false, AVPlayerScreenLambda10())
val lambda1918855789 = ComposableLambdaImpl(1918855789,  false, AVPlayerScreenLambda12())
/**
 * Borrowed from the search screen rather than an AV player class, so changing SearchScreenLambda5
 * also changes this entry.
 */
val lambda1529313320 = ComposableLambdaImpl(-1529313320,  false, SearchScreenLambda5())
val lambda1523260654 = ComposableLambdaImpl(1523260654,  false, AVPlayerScreenLambda14())
/**
 * Each key must stay distinct within this file so the runtime can tell these groups apart.
 */
val lambda1368428433 = ComposableLambdaImpl(-1368428433,  false, AVPlayerScreenLambda15())

/*
 * Holds empty composable lambdas as top-level values, so callers can pass one shared no-op slot
 * instead of building a new lambda at each call. Each value is created once, when the file's
 * top-level properties are initialized, and every read returns that same instance. The false flag
 * keeps every lambda untracked. Each body ignores its arguments and emits nothing.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

// Shared, untracked composable lambdas, each keyed by its compose source key.

internal val `lambda-831881012` = composableLambdaInstance(-831881012, false) { _: RowScope, _: Composer?, _: Int ->  }

internal val `lambda-1266386610` = composableLambdaInstance(-1266386610, false) { _: RowScope, _: Composer?, _: Int ->  }

internal val `lambda-1681525997` = composableLambdaInstance(-1681525997, false) { _: RowScope, _: Composer?, _: Int ->  }

internal val `lambda-1284476791` = composableLambdaInstance(-1284476791, false) { _: RowScope, _: Composer?, _: Int ->  }

internal val `lambda-1244482629` = composableLambdaInstance(-1244482629, false) { _: RowScope, _: Composer?, _: Int ->  }

/**
 * Takes a Boolean and a String before the trailing Composer and Int from the Compose runtime; none
 * of them is read, so the slot draws nothing.
 */
internal val `lambda-698691629` = composableLambdaInstance(-698691629, false) { it: Boolean, _: String, _: Composer?, _: Int ->
}

/**
 * This Double slot and the three below differ only in key. Each renders nothing for any value, NaN
 * and infinities included.
 */
internal val `lambda1351569843` = composableLambdaInstance(1351569843, false) { _: Double, _: Composer?, _: Int ->  }

internal val `lambda-1422577238` = composableLambdaInstance(-1422577238, false) { _: Double, _: Composer?, _: Int ->  }

internal val `lambda-2056391129` = composableLambdaInstance(-2056391129, false) { _: Double, _: Composer?, _: Int ->  }

internal val `lambda-802163366` = composableLambdaInstance(-802163366, false) { _: Double, _: Composer?, _: Int ->  }

internal val `lambda46165446` = composableLambdaInstance(46165446, false) { _: RowScope, _: Composer?, _: Int ->  }

internal val `lambda111443755` = composableLambdaInstance(111443755, false) { _: RowScope, _: Composer?, _: Int ->  }

/**
 * Here the first Int is the slot's own argument and the last is supplied by the runtime; both are
 * ignored.
 */
internal val `lambda2133483223` = composableLambdaInstance(2133483223, false) { _: Int, _: Composer?, _: Int ->  }

internal val `lambda1665647871` = composableLambdaInstance(1665647871, false) { _: Int, _: Composer?, _: Int ->  }

/**
 * The PaddingValues it receives are never applied, so no inset or content is laid out.
 */
internal val `lambda-1768633044` = composableLambdaInstance(-1768633044, false) { it: PaddingValues, _: Composer?, _: Int ->
}

/**
 * Nothing is painted, whatever Color arrives.
 */
internal val `lambda-189320675` = composableLambdaInstance(-189320675, false) { _: Color, _: Composer?, _: Int ->  }
internal val `lambda837028309` = composableLambdaInstance(837028309, false) { _: RowScope, _: Composer?, _: Int ->  }
internal val `lambda1545866769` = composableLambdaInstance(1545866769, false) { _: RowScope, _: Composer?, _: Int ->  }

internal val `lambda611271864` = composableLambdaInstance(611271864, false) { _: RowScope, _: Composer?, _: Int ->  }
internal val `lambda2038504448` = composableLambdaInstance(2038504448, false) { _: RowScope, _: Composer?, _: Int ->  }
internal val `lambda-1923278423` = composableLambdaInstance(-1923278423, false) { _: RowScope, _: Composer?, _: Int ->  }
internal val `lambda-2057861112` = composableLambdaInstance(-2057861112, false) { _: RowScope, _: Composer?, _: Int ->  }
/**
 * The Density argument goes unused, so no unit conversion happens in this slot.
 */
internal val `lambda1940834235` = composableLambdaInstance(1940834235, false) { _: Density, _: Composer?, _: Int ->  }

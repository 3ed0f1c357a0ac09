/*
 * One class holds two actions, and the constructor picks between them. The no-argument form wraps
 * a string argument in double quotes. The form taking an HttpClientConfig sets up a call validator
 * config instead. That config is not kept; only the kind flag survives.
 */
package ac.mdiq.podcini.ui.screens

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.`DefaultResponseValidationKt$addDefaultResponseValidation$1$1`
import io.ktor.client.plugins.HttpCallValidatorConfig

/** Shared function object; the constructor used selects which action [invoke] performs. */
internal class FeedsSettingsScreenStringOrHttpValidation private constructor(private val kind: Byte) : (Any?) -> Any? {
    constructor() : this(0)

    @Suppress("UNUSED_PARAMETER")
    constructor(config: HttpClientConfig<*>) : this(1)

    override fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // For the input abc the result is "abc", with literal quote characters at both
                // ends.
                val encoded = arg as String
                "\"$encoded\""
            }
            else -> {
                val config = arg as HttpCallValidatorConfig
                // expectSuccess is set to false before one validator is appended to
                // responseValidators. The branch returns Unit rather than the config.
                config.expectSuccess = false
                config.responseValidators.add(`DefaultResponseValidationKt$addDefaultResponseValidation$1$1`(2, null))
                Unit
            }
        }
    }
}

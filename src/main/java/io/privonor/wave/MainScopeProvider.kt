package io.privonor.wave

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Gives the WebView engine its coroutine scope on the main thread.
 */
internal object MainScopeProvider : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = MainScope()
}

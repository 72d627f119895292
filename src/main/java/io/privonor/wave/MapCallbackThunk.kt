package io.privonor.wave

/**
 * Thunk that calls [callback] with the second argument being of type Map<String, Any?>
 */
class MapCallbackThunk(
    private val callback: (Map<String, Any?>) -> Unit,
    private val args: Array<out Any?>,
) : () -> Unit {
    override fun invoke() {
        // This needs at least two args, and args[1] must be a map, or the call throws.
        @Suppress("UNCHECKED_CAST")
        callback(args[1] as Map<String, Any?>)
    }
}

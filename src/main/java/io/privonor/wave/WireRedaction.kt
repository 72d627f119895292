package io.privonor.wave

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.internal.redactElements

/**
 * Wire's redactElements for the Java adapters: Wire compiles it under a name Java cannot call.
 */
object WireRedaction {
    @JvmStatic
    fun <T> redactElements(list: List<T>, adapter: ProtoAdapter<T>): List<T> = list.redactElements(adapter)

    @JvmStatic
    fun <K, V> redactElements(map: Map<K, V>, adapter: ProtoAdapter<V>): Map<K, V> = map.redactElements(adapter)
}

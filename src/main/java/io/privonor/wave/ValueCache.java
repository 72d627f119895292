/*
 * Caches integers read from a BitReader, keyed by BitField, in whichever EnumMap the caller passes
 * in.
 */
package io.privonor.wave;

import java.util.EnumMap;

public final class ValueCache {
    public final EnumMap lengths = new EnumMap(BitField.class);
    public final EnumMap offsets = new EnumMap(BitField.class);
    public final BitReader source;

    public ValueCache(BitReader bitReader) {
        this.source = bitReader;
    }

    public final Integer getOrCompute(BitField bitField, EnumMap enumMap, RequestProcessor valueReader) {
        // Inactive fields are read again on every call and never stored.
        if (!bitField.isActive()) {
            return (Integer) valueReader.process(this.source);
        }
        Object obj = enumMap.get(bitField);
        // A miss is detected by null, so a reader that returns null stores null and is run again
        // on the next call.
        if (obj == null) {
            obj = (Integer) valueReader.process(this.source);
            enumMap.put(bitField, obj);
        }
        return (Integer) obj;
    }
}

package io.privonor.wave;

public abstract class CachedValueProvider implements Flag, ConfigFactory, RequestProcessor {
    /**
     * resolved and cacheable are set only once. Because isEnabled() is read on the first call
     * alone, later changes to the flag are ignored.
     */
    public volatile boolean resolved = false;
    public volatile boolean cacheable = false;
    public volatile Integer cachedValue;

    public CachedValueProvider() {
    }

    public CachedValueProvider(int ignored) {
        this();
    }

    public abstract Integer computeValue(BitReader bitReader);

    @Override
    public abstract boolean isEnabled();


    // isEnabled() is read once; when it is true the value is recomputed on every call, otherwise it is computed once and reused
    @Override
    public final Object process(BitReader bitReader) {
        if (!this.resolved) {
            this.cacheable = isEnabled();
            this.resolved = true;
        }
        if (this.cacheable) {
            return computeValue(bitReader);
        }
        // Two threads can both see null here and each compute the value. The last write is the one
        // kept.
        if (this.cachedValue == null) {
            this.cachedValue = computeValue(bitReader);
        }
        return this.cachedValue;
    }
}

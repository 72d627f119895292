/*
 * Gives access to the single ActivityStartMonitor that ProviderRegistry creates, typed as Object.
 */
package io.privonor.wave;

public final class ProviderHolder {
    public static final ProviderHolder INSTANCE = new ProviderHolder();

    private ProviderHolder() {
    }

    public final Object getProvider() {
        return ProviderRegistry.provider;
    }
}

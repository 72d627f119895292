// Stand-in for com.ironsource.mediationsdk.logger.IronSourceLogger (IronSource SDK, served by no registry here): a named logger that takes
// messages at or above its debug level.
package com.ironsource.mediationsdk.logger;

public abstract class IronSourceLogger {
    public enum IronSourceTag {
        API, ADAPTER_API, CALLBACK, ADAPTER_CALLBACK, NETWORK, INTERNAL, NATIVE, EVENT
    }

    final String name;
    final int debugLevel;

    protected IronSourceLogger(String name, int debugLevel) {
        this.name = name;
        this.debugLevel = debugLevel;
    }

    public abstract void log(IronSourceTag tag, String message, int logLevel);

    public abstract void logException(IronSourceTag tag, String message, Throwable error);
}

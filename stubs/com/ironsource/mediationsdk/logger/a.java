// Stand-in for com.ironsource.mediationsdk.logger.a (IronSource SDK, served by no registry here): the SDK's base of the loggers an app
// installs, by debug level.
package com.ironsource.mediationsdk.logger;

public abstract class a extends IronSourceLogger {
    public a(int debugLevel) {
        super("publisher", debugLevel);
    }
}

// Stand-in for com.ironsource.mediationsdk.logger.IronSourceLoggerManager (IronSource SDK, served by no registry here): the SDK's one logger;
// it keeps the loggers added to it and hands each message on to every one whose debug level the
// message reaches.
package com.ironsource.mediationsdk.logger;

import java.util.concurrent.CopyOnWriteArrayList;

public final class IronSourceLoggerManager extends IronSourceLogger {
    private static final IronSourceLoggerManager INSTANCE = new IronSourceLoggerManager();
    private final CopyOnWriteArrayList<IronSourceLogger> loggers = new CopyOnWriteArrayList<>();

    private IronSourceLoggerManager() {
        super("IronSourceLoggerManager", 0);
    }

    public static IronSourceLoggerManager getLogger() {
        return INSTANCE;
    }

    public void addLogger(IronSourceLogger logger) {
        loggers.addIfAbsent(logger);
    }

    @Override
    public void log(IronSourceTag tag, String message, int logLevel) {
        for (IronSourceLogger logger : loggers) {
            if (logLevel >= logger.debugLevel) {
                logger.log(tag, message, logLevel);
            }
        }
    }

    @Override
    public void logException(IronSourceTag tag, String message, Throwable error) {
        for (IronSourceLogger logger : loggers) {
            logger.logException(tag, message, error);
        }
    }
}

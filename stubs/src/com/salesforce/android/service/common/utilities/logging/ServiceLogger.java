// Stand-in for the Salesforce Service SDK's service-common ServiceLogger.
package com.salesforce.android.service.common.utilities.logging;

/** Logger with "{}" placeholders filled from the arguments in order. */
public interface ServiceLogger {

    void trace(String format, Object... args);

    void debug(String format, Object... args);

    void info(String format, Object... args);

    void warn(String format, Object... args);

    void error(String format, Object... args);
}

// Stand-in for the Salesforce Service SDK's service-common ServiceLogging (logs through android.util.Log).
package com.salesforce.android.service.common.utilities.logging;

import android.util.Log;

public final class ServiceLogging {

    private ServiceLogging() {
    }

    public static ServiceLogger getLogger(Class<?> owner) {
        return new AndroidLogger(owner.getSimpleName());
    }

    static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder();
        int argIndex = 0;
        int from = 0;
        int at;
        while ((at = format.indexOf("{}", from)) >= 0 && argIndex < args.length) {
            out.append(format, from, at).append(args[argIndex++]);
            from = at + 2;
        }
        return out.append(format.substring(from)).toString();
    }

    private static final class AndroidLogger implements ServiceLogger {
        private final String mTag;

        AndroidLogger(String tag) {
            mTag = tag.length() > 23 ? tag.substring(0, 23) : tag;
        }

        @Override
        public void trace(String format, Object... args) {
            Log.v(mTag, format(format, args));
        }

        @Override
        public void debug(String format, Object... args) {
            Log.d(mTag, format(format, args));
        }

        @Override
        public void info(String format, Object... args) {
            Log.i(mTag, format(format, args));
        }

        @Override
        public void warn(String format, Object... args) {
            Log.w(mTag, format(format, args));
        }

        @Override
        public void error(String format, Object... args) {
            Log.e(mTag, format(format, args));
        }
    }
}

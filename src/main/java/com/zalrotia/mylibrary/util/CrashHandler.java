/*
 * Installs one shared handler as the process-wide uncaught-exception handler. On a crash it logs
 * the thread name and stack trace, then passes the exception to the handler it replaced. init must
 * run before any crash, because uncaughtException reads the context that init stores.
 */
package com.zalrotia.mylibrary.util;

import android.content.Context;

/**
 * Logs an uncaught exception before handing it on to the handler that was in place.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // The check stops a second init from recording this handler as its own predecessor, which
        // would make uncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtil.e(context.getPackageName() + " crashed in " + thread.getName() + ": " + android.util.Log.getStackTraceString(ex));
        // With no earlier handler the exception ends here, after logging.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}

// Stand-in for logging.helper.common.util.LogPrinter (a static logger with no published artifact):
// writes to android.util.Log.
package logging.helper.common.util;

import android.util.Log;

public class LogPrinter {
    public static void e(String msg) {
        Log.e("LogPrinter", msg);
    }
}

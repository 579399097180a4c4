// Stand-in for logging.support.core.Logger (a static logger with no published artifact): writes to
// android.util.Log.
package logging.support.core;

import android.util.Log;

public class Logger {
    public static void e(String msg) {
        Log.e("Logger", msg);
    }
}

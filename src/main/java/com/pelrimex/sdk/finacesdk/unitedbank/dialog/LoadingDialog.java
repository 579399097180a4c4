/*
 * Wraps a title-less Dialog with a transparent window in a fluent builder, and puts a time limit
 * on its display. show posts autoDismiss on a main-thread handler after the given delay. dismiss,
 * whether called directly or by that runnable, removes the pending runnable and closes the dialog
 * only if it is showing.
 */
package com.pelrimex.sdk.finacesdk.unitedbank.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Loading HUD over the portal page, built fluently: create(context).setStyle(..).setDimAmount(..)
 * .setCancellable(..). show(ms) dismisses itself after ms at the latest.
 */
public class LoadingDialog {

    public enum DialogStyle {
        SPIN_INDETERMINATE
    }

    private final Context context;
    private final Dialog dialog;
    /**
     * Bound to the main looper so the auto-dismiss runs on the UI thread, whichever thread calls
     * show.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private LoadingDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }

    /** SPIN_INDETERMINATE shows a spinning indeterminate progress indicator. */
    public LoadingDialog setStyle(DialogStyle style) {
        // Each call installs a new indeterminate spinner as the dialog's content, replacing the
        // previous content.
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        dialog.setContentView(spinner);
        return this;
    }

    public LoadingDialog setDimAmount(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public LoadingDialog setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public void show(long maxShowingTime) {
        // Removing the earlier runnable first makes a repeated show restart the limit, e.g.
        // show(5000) twice, 2 s apart, closes 5 s after the second call.
        handler.removeCallbacks(autoDismiss);
        dialog.show();
        handler.postDelayed(autoDismiss, maxShowingTime);
    }

    public void dismiss() {
        handler.removeCallbacks(autoDismiss);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

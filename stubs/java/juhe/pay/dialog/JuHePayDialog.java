// Stand-in for the JuHe pay dialog (juhe.pay.dialog, an Alipay cashier reached through a payment
// server): no cashier can be reached here, so the dialog only says so, and both closing it and asking
// for the result answer "cancelled" (Alipay's code 6001); nothing is ever paid.
package juhe.pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

public abstract class JuHePayDialog extends Dialog {
    private static final String CANCELLED = "{\"retCode\":\"6001\",\"retMsg\":\"支付已取消\"}";

    public JuHePayDialog(Context context, String url, int themeResId) {
        super(context, themeResId);
        TextView message = new TextView(context);
        message.setText("支付宝不可用");
        message.setGravity(Gravity.CENTER);
        setContentView(message);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ret(CANCELLED);
            }
        });
    }

    protected abstract void ret(String result);

    public void toGetAliPayResult() {
        dismiss();
        ret(CANCELLED);
    }
}

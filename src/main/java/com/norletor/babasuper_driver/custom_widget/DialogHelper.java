package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogHelper {
    Context context;

    /**
     * 创建列表对话框
     *
     * @param context  上下文
     * @param items    消息集合
     * @param listener 监听
     * @return 列表对话框
     */
    public static Dialog createListDialog(Context context, String[] items, DialogInterface.OnClickListener listener) {
        // Uses the androidx AlertDialog. The listener receives the index of the tapped item, and
        // the dialog closes after the tap.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(items, listener);
        return builder.create();
    }
}

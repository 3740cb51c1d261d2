package com.ixvilix.jailescape;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class InsertAdDialog extends Dialog {
    public static boolean isShowUI = true;
    public static InsertAdDialog sDialog;
    Handler mHandler = new Handler(Looper.getMainLooper());

    protected InsertAdDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public InsertAdDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public InsertAdDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        if (isShowUI) {
            if (sDialog != null && sDialog.isShowing()) {
                sDialog.dismiss();
            }
            sDialog = this;
            super.show();
        } else {
            // Without UI: mark the dialog as showing via reflection and dismiss it shortly after
            try {
                Field declaredField = Dialog.class.getDeclaredField(StringDecoder.decode(""));
                declaredField.setAccessible(true);
                declaredField.set(this, true);
            } catch (Throwable ignored) {
            }
            try {
                Method declaredMethod = Dialog.class.getDeclaredMethod(StringDecoder.decode(""));
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(this);
            } catch (Throwable invokeFailed) {
                try {
                    Field messageField = Dialog.class.getDeclaredField(StringDecoder.decode(""));
                    messageField.setAccessible(true);
                    Message m = (Message) messageField.get(this);
                    if (m != null) {
                        Message.obtain(m).sendToTarget();
                    }
                } catch (Throwable ignored) {
                }
            }
            this.mHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    InsertAdDialog.this.dismiss();
                }
            }, 2000);
        }
        isShowUI = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        sDialog = null;
    }

    @Override
    public void setOnShowListener(OnShowListener listener) {
        super.setOnShowListener(listener);
    }

    @Override
    public void setOnKeyListener(OnKeyListener onKeyListener) {
        super.setOnKeyListener(onKeyListener);
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    public static void dismissInsertAd() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
    }
}

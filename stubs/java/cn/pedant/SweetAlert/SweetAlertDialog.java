// Stand-in for SweetAlertDialog: an android.app.Dialog built in code with a title, a text, a confirm
// button and, once given a text, a cancel button.
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {
    public static final int WARNING_TYPE = 3;

    /** A button's listener; the dialog is passed in. */
    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog dialog);
    }

    private final TextView title;
    private final TextView content;
    private final Button confirm;
    private final Button cancel;
    private OnSweetClickListener confirmListener;
    private OnSweetClickListener cancelListener;

    public SweetAlertDialog(Context context, int type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        title = new TextView(context);
        title.setTextSize(20);
        // The type only sets the title colour here; the library's dialog also shows an icon for
        // the type.
        title.setTextColor(type == WARNING_TYPE ? Color.rgb(0xC0, 0x50, 0x00) : Color.rgb(0x33, 0x33, 0x33));
        content = new TextView(context);
        content.setTextSize(15);
        content.setTextColor(Color.rgb(0x55, 0x55, 0x55));
        content.setPadding(0, pad / 2, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        cancel = button(context, Color.rgb(0x75, 0x75, 0x75));
        cancel.setVisibility(View.GONE);
        cancel.setOnClickListener(v -> click(cancelListener));
        confirm = button(context, Color.rgb(0x1E, 0x6F, 0xD9));
        confirm.setText("OK");
        confirm.setOnClickListener(v -> click(confirmListener));
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(title);
        root.addView(content);
        root.addView(buttons);
        setContentView(root);
    }

    private static Button button(Context context, int color) {
        Button button = new Button(context);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(color);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /** Calls the listener, or dismisses when there is none. */
    private void click(OnSweetClickListener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    public SweetAlertDialog setTitleText(String text) {
        title.setText(text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        content.setText(text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirm.setText(text);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    /** Shows the cancel button. */
    public SweetAlertDialog setCancelText(String text) {
        cancel.setText(text);
        cancel.setVisibility(View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelListener = listener;
        return this;
    }
}

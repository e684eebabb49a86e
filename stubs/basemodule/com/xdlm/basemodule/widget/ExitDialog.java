package com.xdlm.basemodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Replacement of the maker's base module: a dialog with a message and two buttons, exit on the
 * left and cancel on the right; each dismisses it until given another listener.
 */
public class ExitDialog extends Dialog {
    protected final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView tvBtnExit;
    private final TextView tvBtnCancel;

    public ExitDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 40, 48, 24);
        root.setBackgroundColor(Color.WHITE);
        tvTitle = text(root, 18, Color.parseColor("#333333"));
        tvTitle.setVisibility(View.GONE);
        tvMessage = text(root, 15, Color.parseColor("#666666"));
        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons);
        tvBtnExit = text(buttons, 15, Color.parseColor("#999999"));
        tvBtnExit.setText("退出");
        tvBtnCancel = text(buttons, 15, Color.parseColor("#1ABBA9"));
        tvBtnCancel.setText("取消");
        tvBtnExit.setOnClickListener(v -> dismiss());
        tvBtnCancel.setOnClickListener(v -> dismiss());
        setContentView(root);
    }

    private TextView text(LinearLayout parent, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        boolean row = parent.getOrientation() == LinearLayout.HORIZONTAL;
        parent.addView(view, new LinearLayout.LayoutParams(row ? 0 : LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, row ? 1 : 0));
        return view;
    }

    public TextView getTvMessage() {
        return tvMessage;
    }

    public TextView getTvBtnExit() {
        return tvBtnExit;
    }

    public TextView getTvBtnCancel() {
        return tvBtnCancel;
    }
}

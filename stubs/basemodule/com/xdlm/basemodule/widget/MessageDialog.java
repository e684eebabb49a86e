package com.xdlm.basemodule.widget;

import android.content.Context;
import android.view.View;

/**
 * Replacement of the maker's base module: a titled message dialog with chainable setters; the
 * left button runs the given listener, the right one cancels.
 */
public class MessageDialog extends ExitDialog {
    public MessageDialog(Context context) {
        super(context);
    }

    public MessageDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public MessageDialog setMessage(String message) {
        getTvMessage().setText(message);
        return this;
    }

    public MessageDialog hideRightBtn() {
        getTvBtnCancel().setVisibility(View.GONE);
        return this;
    }

    public MessageDialog setLeftBtn(String text, View.OnClickListener listener) {
        getTvBtnExit().setText(text);
        getTvBtnExit().setOnClickListener(listener);
        return this;
    }
}

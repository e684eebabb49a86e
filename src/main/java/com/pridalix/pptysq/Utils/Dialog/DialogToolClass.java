/*
 * Builds and shows the first-start agreement dialog from a view-binding layout and reports the
 * user's choice through a two-method listener; the dialog is returned already showing.
 */
package com.pridalix.pptysq.Utils.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.pridalix.pptysq.databinding.DialogUserLayout1Binding;

public class DialogToolClass {

    /**
     * The first-start agreement dialog. It can only be left through its two buttons, each of
     * which dismisses it before calling the listener.
     */
    public static Dialog agreement_Dialog(Activity activity, onDeleteDialogClickListener listener) {
        Dialog dialog = new Dialog(activity);
        DialogUserLayout1Binding binding = DialogUserLayout1Binding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // The transparent window background lets only the inflated layout draw, without the
        // platform dialog's default window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        binding.tvUserAgree.setOnClickListener(v -> {
            // Dismissing before the callback means the listener can finish the activity or open
            // other screens with this dialog already gone.
            dialog.dismiss();
            listener.onAgree();
        });
        binding.tvUserCancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        dialog.show();
        return dialog;
    }

    /**
     * Both methods run on the main thread from a button click, after the dialog has been
     * dismissed.
     */
    public interface onDeleteDialogClickListener {
        void onAgree();

        void onCancel();
    }
}

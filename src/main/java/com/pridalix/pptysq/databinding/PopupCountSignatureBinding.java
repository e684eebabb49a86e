/*
 * Binds the popup_count_signature layout, whose ShapeLinearLayout root holds three LoopViews, an
 * ImageView, a ShapeTextView and a TextView. inflate creates the tree and always routes it through
 * bind. bind resolves the six children in a fixed order and builds the binding only when all of
 * them are present. Callers reach the children through the public final fields and the root
 * through getRoot.
 */
package com.pridalix.pptysq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.weigan.loopview.LoopView;
import com.pridalix.pptysq.R;

public final class PopupCountSignatureBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The three LoopView fields are separate views, found under loop_view_1, loop_view_2 and
   * loop_view_3, in that order.
   */
  @NonNull
  public final LoopView loopView1;

  @NonNull
  public final LoopView loopView2;

  @NonNull
  public final LoopView loopView3;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final ShapeTextView tvDetermine;

  @NonNull
  public final TextView tvTitle;

  private PopupCountSignatureBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LoopView loopView1, @NonNull LoopView loopView2, @NonNull LoopView loopView3,
      @NonNull ImageView tvCancel, @NonNull ShapeTextView tvDetermine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.loopView1 = loopView1;
    this.loopView2 = loopView2;
    this.loopView3 = loopView3;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCountSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to create layout params from, so layout attributes
    // on the XML root are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCountSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attachToParent is handled below, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.popup_count_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCountSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing id ends the block, so later ids are
      // never checked and each call reports one missing view.
      id = R.id.loop_view_1;
      LoopView loopView1 = ViewBindings.findChildViewById(rootView, id);
      if (loopView1 == null) {
        break missingId;
      }

      id = R.id.loop_view_2;
      LoopView loopView2 = ViewBindings.findChildViewById(rootView, id);
      if (loopView2 == null) {
        break missingId;
      }

      id = R.id.loop_view_3;
      LoopView loopView3 = ViewBindings.findChildViewById(rootView, id);
      if (loopView3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // findChildViewById takes its return type from this local variable. If the tv_cancel view is
      // not an ImageView, this assignment throws ClassCastException instead of reaching the
      // missing-id path.
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      ShapeTextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupCountSignatureBinding((ShapeLinearLayout) rootView, loopView1, loopView2,
          loopView3, tvCancel, tvDetermine, tvTitle);
    }
    // getResourceName gives the fully qualified name. For example, when only the second LoopView
    // is missing, the message names loop_view_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the popup_count_speed layout: one LoopView, a tv_cancel ImageView, a
 * tv_determine ShapeTextView and a tv_title TextView under a ShapeLinearLayout root. inflate
 * builds the tree and passes it to bind. bind collects the four children and constructs the
 * binding, or throws with the name of the first id it could not find. It has the same shape as the
 * signature binding, with one LoopView instead of three.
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

public final class PopupCountSpeedBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LoopView loopView1;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final ShapeTextView tvDetermine;

  @NonNull
  public final TextView tvTitle;

  private PopupCountSpeedBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LoopView loopView1, @NonNull ImageView tvCancel,
      @NonNull ShapeTextView tvDetermine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.loopView1 = loopView1;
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
  public static PopupCountSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without parent-derived layout params; the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCountSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.popup_count_speed, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCountSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break the id of the missing view is still
      // available for the error.
      id = R.id.loop_view_1;
      LoopView loopView1 = ViewBindings.findChildViewById(rootView, id);
      if (loopView1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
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

      // The cast requires the layout's root element to be a ShapeLinearLayout; otherwise
      // ClassCastException is thrown here, after all four children were found.
      return new PopupCountSpeedBinding((ShapeLinearLayout) rootView, loopView1, tvCancel,
          tvDetermine, tvTitle);
    }
    // Example: with tv_determine absent, the loop_view_1 and tv_cancel lookups succeed, the block
    // breaks at tv_determine, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

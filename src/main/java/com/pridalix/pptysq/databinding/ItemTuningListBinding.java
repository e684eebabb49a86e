/*
 * Holds typed references to the views of the item_tuning_list layout: a LinearLayout root with an
 * ImageView, a RelativeLayout and two TextViews. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up every required child by id and either returns a binding over them
 * or throws with the first absent id. The fields are fixed at construction, so one instance stays
 * tied to one inflated tree.
 */
package com.pridalix.pptysq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalix.pptysq.R;

public final class ItemTuningListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final RelativeLayout tuningLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemTuningListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMicrophone,
      @NonNull RelativeLayout tuningLayout, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMicrophone = ivMicrophone;
    this.tuningLayout = tuningLayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it, and attach is
    // always false. Attaching happens separately below so that bind gets the layout root rather
    // than the parent, which the inflater would return on attach.
    View root = inflater.inflate(R.layout.item_tuning_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuningListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.iv_microphone;
      ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.tuning_layout;
      RelativeLayout tuningLayout = ViewBindings.findChildViewById(rootView, id);
      if (tuningLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ItemTuningListBinding((LinearLayout) rootView, ivMicrophone, tuningLayout,
          tvContent, tvName);
    }
    // Example: if tv_content is absent, the lookups stop there, id still holds R.id.tv_content,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

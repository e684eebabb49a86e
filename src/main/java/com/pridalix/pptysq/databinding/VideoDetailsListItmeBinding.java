/*
 * Binds the video_details_list_itme layout: a LinearLayout root holding a RoundedImageView and two
 * TextViews. Either inflate overload creates the tree and hands it to bind. bind finds iv_image,
 * tv_name and tv_number and returns a binding holding them, or throws NullPointerException with
 * the first absent id. RoundedImageView is this app's own class from its Utils.view.Rounded
 * package.
 */
package com.pridalix.pptysq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.view.Rounded.RoundedImageView;

public final class VideoDetailsListItmeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private VideoDetailsListItmeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailsListItmeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailsListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the item root itself; attaching, when requested,
    // is done separately below.
    View root = inflater.inflate(R.layout.video_details_list_itme, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailsListItmeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each search keeps the failing id available after a break out of the
      // block.
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; all three children have been
      // found by this point.
      return new VideoDetailsListItmeBinding((LinearLayout) rootView, ivImage, tvName, tvNumber);
    }
    // Example: if iv_image is missing, no further lookups run, and the message carries the full
    // resource name of iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_song_details_list layout: a LinearLayout root and three required
 * children, audio_layout, iv_image and tv_name. Both inflate overloads feed the new root to bind,
 * which looks the children up in that order and throws on the first one it cannot find, so an
 * instance always holds all three.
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

public final class ItemSongDetailsListBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvName;

  private ItemSongDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioLayout, @NonNull RoundedImageView ivImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so the returned view is the layout root, not
    // parent.
    View root = inflater.inflate(R.layout.item_song_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongDetailsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.audio_layout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // If iv_image exists but is not a RoundedImageView, this assignment throws
      // ClassCastException instead of reaching the null check.
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSongDetailsListBinding((LinearLayout) rootView, audioLayout, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

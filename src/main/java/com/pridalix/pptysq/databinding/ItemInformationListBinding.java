/*
 * Binds the item_information_list layout, whose root is a LinearLayout, to three required child
 * views: a LinearLayout, a RoundedImageView and a TextView. Inflation passes the loaded root to
 * bind, which returns an instance only when all three ids resolve and otherwise throws naming the
 * first unresolved one.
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

public final class ItemInformationListBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot and the cast in bind use that type, not
   * RelativeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvName;

  private ItemInformationListBinding(@NonNull LinearLayout rootView,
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
  public static ItemInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root gets layout parameters suited to it; false keeps the
    // returned view as this layout's root so bind can search it.
    View root = inflater.inflate(R.layout.item_information_list, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.audio_layout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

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

      // Casting fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemInformationListBinding((LinearLayout) rootView, audioLayout, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

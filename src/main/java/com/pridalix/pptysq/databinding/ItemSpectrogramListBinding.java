/*
 * Binds the item_spectrogram_list layout to its LinearLayout root and five required children: one
 * LinearLayout, one ImageView and three TextViews. Each inflate overload ends in bind, which looks
 * the five ids up in order and constructs the binding only when all are present, throwing with the
 * first missing id's name otherwise. The references never change after construction.
 */
package com.pridalix.pptysq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalix.pptysq.R;

public final class ItemSpectrogramListBinding implements ViewBinding {
  /**
   * Private, returned by getRoot as a LinearLayout; the same object bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final ImageView ivAudioIcon;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTitle;

  private ItemSpectrogramListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioLayout, @NonNull ImageView ivAudioIcon,
      @NonNull TextView tvNumber, @NonNull TextView tvPos, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.ivAudioIcon = ivAudioIcon;
    this.tvNumber = tvNumber;
    this.tvPos = tvPos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpectrogramListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so any container placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpectrogramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout parameters; attaching is done below so the
    // view returned here is the layout root.
    View root = inflater.inflate(R.layout.item_spectrogram_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpectrogramListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.audio_layout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.iv_audio_icon;
      ImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioIcon == null) {
        break missingId;
      }

      // tv_number, tv_pos and tv_title are all TextViews; a view of another class under any of
      // these ids throws ClassCastException at its assignment.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemSpectrogramListBinding((LinearLayout) rootView, audioLayout, ivAudioIcon,
          tvNumber, tvPos, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

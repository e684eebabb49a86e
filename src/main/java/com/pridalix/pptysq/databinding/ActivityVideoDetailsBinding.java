/*
 * Binds the activity_video_details layout, a LinearLayout root with six required children exposed
 * as public final fields, among them a JzvdStd from the cn.jzvd library and a RecyclerView.
 * inflate inflates the layout, optionally appends it to a parent, and passes it to bind. bind
 * looks each id up in turn and constructs the binding only when all six are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.pridalix.pptysq.R;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMainLeft;

  /**
   * Declared as JzvdStd, so the element with id jz_video must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView tvLearnedNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView videoItemView;

  @NonNull
  public final TextView videoName;

  private ActivityVideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMainLeft, @NonNull JzvdStd jzVideo, @NonNull TextView tvLearnedNumber,
      @NonNull TextView tvTitle, @NonNull RecyclerView videoItemView, @NonNull TextView videoName) {
    this.rootView = rootView;
    this.btnMainLeft = btnMainLeft;
    this.jzVideo = jzVideo;
    this.tvLearnedNumber = tvLearnedNumber;
    this.tvTitle = tvTitle;
    this.videoItemView = videoItemView;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here and done by the check below, so the parent only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup returns null, the break exits with id still set to that view's id. For
    // example, if btn_main_left is missing, nothing else is looked up and the message names
    // btn_main_left.
    missingId: {
      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.tv_learned_number;
      TextView tvLearnedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnedNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoItemView;
      RecyclerView videoItemView = ViewBindings.findChildViewById(rootView, id);
      if (videoItemView == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ActivityVideoDetailsBinding((LinearLayout) rootView, btnMainLeft, jzVideo,
          tvLearnedNumber, tvTitle, videoItemView, videoName);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

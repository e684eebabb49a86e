/*
 * Holds typed references to the LinearLayout root and fourteen child views of the
 * activity_song_sheet layout, so callers can reach them without their own id lookups. Either
 * inflate method inflates the layout and hands the root to bind, and bind is the only caller of
 * the private constructor. bind resolves every id before it constructs anything. A returned
 * binding therefore never holds a null view, and a layout that lacks any of the ids fails at once
 * with that id's resource name.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.view.CircularProgressView;
import com.pridalix.pptysq.Utils.view.Rounded.RoundedImageView;

public final class ActivitySongSheetBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout audioLayout;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RoundedImageView ivKnowledge;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final RecyclerView selectedView;

  @NonNull
  public final RelativeLayout topTitleLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as bind passes them, and bind has already checked each one for null.
   */
  private ActivitySongSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout audioLayout, @NonNull LinearLayoutCompat bannerBox,
      @NonNull ImageView btnMainLeft, @NonNull CircularProgressView circularProgressView,
      @NonNull LinearLayout contentLayout, @NonNull RoundedImageView ivHead,
      @NonNull RoundedImageView ivKnowledge, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull ImageView ivTopImage,
      @NonNull RecyclerView selectedView, @NonNull RelativeLayout topTitleLayout,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.circularProgressView = circularProgressView;
    this.contentLayout = contentLayout;
    this.ivHead = ivHead;
    this.ivKnowledge = ivKnowledge;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivTopImage = ivTopImage;
    this.selectedView = selectedView;
    this.topTitleLayout = topTitleLayout;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * The covariant LinearLayout return type means callers need no cast to use the root as a
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes are not turned into layout params and the
   * view stays detached.
   */
  @NonNull
  public static ActivitySongSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but the attach
    // flag is always false. Attaching then happens only in the check below.
    View root = inflater.inflate(R.layout.activity_song_sheet, parent, false);
    // When attachToParent is true, parent must be non-null; the root is appended after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, provided its root is a LinearLayout and all fourteen ids
   * are present beneath it.
   */
  @NonNull
  public static ActivitySongSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing. The
    // order is fixed, so when several are missing only the first one is reported, checked from
    // audio_layout through to tv_title.
    missingId: {
      id = R.id.audio_layout;
      ShapeLinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.bannerBox;
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.circular_progress_view;
      CircularProgressView circularProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_knowledge;
      RoundedImageView ivKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowledge == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.selected_view;
      RecyclerView selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.top_title_layout;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySongSheetBinding((LinearLayout) rootView, audioLayout, bannerBox,
          btnMainLeft, circularProgressView, contentLayout, ivHead, ivKnowledge, ivNext,
          ivPrevious, ivTopImage, selectedView, topTitleLayout, tvName, tvTitle);
    }
    // Turns the numeric id into its full name, for example com.pridalix.pptysq:id/tv_title, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

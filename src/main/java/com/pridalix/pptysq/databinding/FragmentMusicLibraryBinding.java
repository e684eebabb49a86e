/*
 * Binds the fragment_music_library layout to typed fields for ten required child views, including
 * three RecyclerViews and a CircularProgressView, plus its RelativeLayout root. The two-argument
 * inflate loads the layout and hands its root to bind, which resolves each id in turn and calls
 * the private constructor only once all ten are present. A single absent view makes bind throw, so
 * removing or renaming any of these ids in the layout makes every bind of it fail.
 */
package com.pridalix.pptysq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.view.CircularProgressView;
import com.pridalix.pptysq.Utils.view.Rounded.RoundedImageView;

public final class FragmentMusicLibraryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout audioLayout;

  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final RoundedImageView ivKnowledge;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final RecyclerView selectedView;

  @NonNull
  public final RecyclerView songSheetView1;

  @NonNull
  public final RecyclerView songSheetView2;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TextView tvName;

  private FragmentMusicLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout audioLayout,
      @NonNull CircularProgressView circularProgressView,
      @NonNull RoundedImageView ivKnowledge, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull RecyclerView selectedView,
      @NonNull RecyclerView songSheetView1, @NonNull RecyclerView songSheetView2,
      @NonNull RelativeLayout tabLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.circularProgressView = circularProgressView;
    this.ivKnowledge = ivKnowledge;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.selectedView = selectedView;
    this.songSheetView1 = songSheetView1;
    this.songSheetView2 = songSheetView2;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, so the root comes back without layout parameters from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false returns the layout's own root instead of
    // parent, and still gives it layout parameters suited to parent; addView below then attaches
    // it when asked.
    View root = inflater.inflate(R.layout.fragment_music_library, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicLibraryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Ids are checked in this order: if both tab_layout and tv_name were absent, id would hold
      // tab_layout at the break, so only that one is named.
      id = R.id.audio_layout;
      ShapeLinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.circular_progress_view;
      // The result type comes from the variable, so a view with this id but another class throws
      // ClassCastException here rather than yielding null.
      CircularProgressView circularProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressView == null) {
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

      id = R.id.selected_view;
      RecyclerView selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.song_sheet_view_1;
      RecyclerView songSheetView1 = ViewBindings.findChildViewById(rootView, id);
      if (songSheetView1 == null) {
        break missingId;
      }

      id = R.id.song_sheet_view_2;
      RecyclerView songSheetView2 = ViewBindings.findChildViewById(rootView, id);
      if (songSheetView2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentMusicLibraryBinding((RelativeLayout) rootView, audioLayout,
          circularProgressView, ivKnowledge, ivNext, ivPrevious, selectedView, songSheetView1,
          songSheetView2, tabLayout, tvName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

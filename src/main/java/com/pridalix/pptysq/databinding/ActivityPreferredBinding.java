/*
 * Binds the preferred screen's layout, a root LinearLayout holding a banner container, a
 * back-style image button, a RecyclerView and a title text view. inflate creates the layout and
 * forwards its root to bind, which resolves the four IDs in a fixed order and either constructs
 * the binding or throws a NullPointerException naming the first missing ID.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalix.pptysq.R;

public final class ActivityPreferredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final RecyclerView songSheetView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming none of the four views is null.
   */
  private ActivityPreferredBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull RecyclerView songSheetView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.songSheetView = songSheetView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot() to the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; attaching separately keeps the returned view as the
    // layout root that bind reads.
    View root = inflater.inflate(R.layout.activity_preferred, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferredBinding bind(@NonNull View rootView) {
    // Any view not found breaks out to report the ID that was being looked up.
    int id;
    missingId: {
      id = R.id.bannerBox;
      // findChildViewById searches the subtree below rootView and returns null when the ID is
      // absent, which breaks out to the error path.
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.song_sheet_view;
      RecyclerView songSheetView = ViewBindings.findChildViewById(rootView, id);
      if (songSheetView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, else ClassCastException.
      return new ActivityPreferredBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
          songSheetView, tvTitle);
    }
    // The message names only the first unresolved ID in lookup order, e.g. "Missing required view
    // with ID: com.pridalix.pptysq:id/song_sheet_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

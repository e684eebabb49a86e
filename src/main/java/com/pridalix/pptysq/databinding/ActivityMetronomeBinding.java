/*
 * Binds the metronome screen's layout to twelve typed child views: a banner container, two image
 * buttons, a signature LinearLayout, four ShapeView tabs and four text views for beat, tempo,
 * subdivision and title. Either inflate overload creates the layout and passes its root to bind.
 * bind resolves the twelve IDs one after another and builds the binding only when all are present;
 * the first lookup that returns null ends the search and becomes the reported ID in the thrown
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.pridalix.pptysq.R;

public final class ActivityMetronomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final ImageView metroBtn;

  @NonNull
  public final LinearLayout signatureLayout;

  /**
   * The four tabs are separate fields, each resolved by its own ID, so callers that treat them as
   * a group must collect tab1 to tab4 themselves.
   */
  @NonNull
  public final ShapeView tab1;

  @NonNull
  public final ShapeView tab2;

  @NonNull
  public final ShapeView tab3;

  @NonNull
  public final ShapeView tab4;

  @NonNull
  public final TextView tvBeat;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvSubdivision;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, so every field is non-null whenever an instance exists.
   */
  private ActivityMetronomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull ImageView metroBtn, @NonNull LinearLayout signatureLayout,
      @NonNull ShapeView tab1, @NonNull ShapeView tab2, @NonNull ShapeView tab3,
      @NonNull ShapeView tab4, @NonNull TextView tvBeat, @NonNull TextView tvBpm,
      @NonNull TextView tvSubdivision, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.metroBtn = metroBtn;
    this.signatureLayout = signatureLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tvBeat = tvBeat;
    this.tvBpm = tvBpm;
    this.tvSubdivision = tvSubdivision;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetronomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetronomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching here would make inflate return the parent,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_metronome, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetronomeBinding bind(@NonNull View rootView) {
    // Any view not found breaks out to report the ID that was being looked up.
    int id;
    missingId: {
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

      id = R.id.metro_btn;
      ImageView metroBtn = ViewBindings.findChildViewById(rootView, id);
      if (metroBtn == null) {
        break missingId;
      }

      id = R.id.signature_layout;
      // The signature container is itself a LinearLayout child, distinct from the root of the same
      // type.
      LinearLayout signatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureLayout == null) {
        break missingId;
      }

      id = R.id.tab_1;
      // The tabs are checked in numeric order tab_1 to tab_4, so a missing tab is reported before
      // any missing text view.
      ShapeView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      ShapeView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      ShapeView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_4;
      ShapeView tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tv_beat;
      // The four text views come last; a layout that lacks only tv_title passes all eleven earlier
      // checks before failing.
      TextView tvBeat = ViewBindings.findChildViewById(rootView, id);
      if (tvBeat == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      TextView tvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_subdivision;
      TextView tvSubdivision = ViewBindings.findChildViewById(rootView, id);
      if (tvSubdivision == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root must still be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityMetronomeBinding((LinearLayout) rootView, bannerBox, btnMainLeft, metroBtn,
          signatureLayout, tab1, tab2, tab3, tab4, tvBeat, tvBpm, tvSubdivision, tvTitle);
    }
    // Only the first missing ID in lookup order is reported. For example, if tab_2 and tv_bpm are
    // both absent, the message names com.pridalix.pptysq:id/tab_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

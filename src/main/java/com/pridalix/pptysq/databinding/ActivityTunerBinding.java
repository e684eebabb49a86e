/*
 * Holds typed references to the LinearLayout root and twenty-one child views of the activity_tuner
 * layout. Among them are three numbered groups whose suffixes 1 to 4 follow the ids line_layout_1
 * to line_layout_4, tv_bg_1 to tv_bg_4 and tv_tab_1 to tv_tab_4. Either inflate method inflates
 * the layout and passes the root to bind, which is the only caller of the private constructor.
 * bind checks every id before constructing, so each public field of a returned binding is
 * non-null. A layout lacking any id makes bind throw NullPointerException naming that id.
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
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.view.ClockView2;

public final class ActivityTunerBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  /**
   * Declared as ClockView2, so the element with id clock_view2 must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClockView2 clockView2;

  @NonNull
  public final ShapeLinearLayout homeMeLayout;

  /**
   * lineLayout1 to lineLayout4 are separate fields rather than an array, so code treating them as
   * a set must name each one. The same holds for tvBg1 to tvBg4 and tvTab1 to tvTab4.
   */
  @NonNull
  public final RelativeLayout lineLayout1;

  @NonNull
  public final RelativeLayout lineLayout2;

  @NonNull
  public final RelativeLayout lineLayout3;

  @NonNull
  public final RelativeLayout lineLayout4;

  @NonNull
  public final RelativeLayout myView;

  @NonNull
  public final RecyclerView tuningView;

  @NonNull
  public final ShapeView tvBg1;

  @NonNull
  public final ShapeView tvBg2;

  @NonNull
  public final ShapeView tvBg3;

  @NonNull
  public final ShapeView tvBg4;

  @NonNull
  public final ShapeTextView tvSwitch;

  @NonNull
  public final ShapeTextView tvTab1;

  @NonNull
  public final ShapeTextView tvTab2;

  @NonNull
  public final ShapeTextView tvTab3;

  @NonNull
  public final ShapeTextView tvTab4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTunerName;

  /**
   * Only bind calls this, after checking every argument; the parameter order matches the order of
   * the lookups there.
   */
  private ActivityTunerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull ClockView2 clockView2, @NonNull ShapeLinearLayout homeMeLayout,
      @NonNull RelativeLayout lineLayout1, @NonNull RelativeLayout lineLayout2,
      @NonNull RelativeLayout lineLayout3, @NonNull RelativeLayout lineLayout4,
      @NonNull RelativeLayout myView, @NonNull RecyclerView tuningView,
      @NonNull ShapeView tvBg1, @NonNull ShapeView tvBg2, @NonNull ShapeView tvBg3,
      @NonNull ShapeView tvBg4, @NonNull ShapeTextView tvSwitch, @NonNull ShapeTextView tvTab1,
      @NonNull ShapeTextView tvTab2, @NonNull ShapeTextView tvTab3, @NonNull ShapeTextView tvTab4,
      @NonNull TextView tvTitle, @NonNull TextView tvTunerName) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.clockView2 = clockView2;
    this.homeMeLayout = homeMeLayout;
    this.lineLayout1 = lineLayout1;
    this.lineLayout2 = lineLayout2;
    this.lineLayout3 = lineLayout3;
    this.lineLayout4 = lineLayout4;
    this.myView = myView;
    this.tuningView = tuningView;
    this.tvBg1 = tvBg1;
    this.tvBg2 = tvBg2;
    this.tvBg3 = tvBg3;
    this.tvBg4 = tvBg4;
    this.tvSwitch = tvSwitch;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTitle = tvTitle;
    this.tvTunerName = tvTunerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityTunerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTunerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // refused here and done by the check below.
    View root = inflater.inflate(R.layout.activity_tuner, parent, false);
    // parent must be non-null on this path; the root is appended after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated tree; its root must be a LinearLayout and all twenty-one ids must be
   * present beneath it.
   */
  @NonNull
  public static ActivityTunerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the failing one. The
    // order is fixed, so bannerBox is checked first and tv_tuner_name last, and only the first
    // missing id is reported.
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

      id = R.id.clock_view2;
      ClockView2 clockView2 = ViewBindings.findChildViewById(rootView, id);
      if (clockView2 == null) {
        break missingId;
      }

      id = R.id.home_me_layout;
      ShapeLinearLayout homeMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMeLayout == null) {
        break missingId;
      }

      id = R.id.line_layout_1;
      RelativeLayout lineLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout1 == null) {
        break missingId;
      }

      id = R.id.line_layout_2;
      RelativeLayout lineLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout2 == null) {
        break missingId;
      }

      // Example: if only line_layout_3 is missing, the first six lookups succeed and this seventh
      // returns null. The break then leaves id as R.id.line_layout_3, and the lookups from
      // line_layout_4 onward never run.
      id = R.id.line_layout_3;
      RelativeLayout lineLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout3 == null) {
        break missingId;
      }

      id = R.id.line_layout_4;
      RelativeLayout lineLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout4 == null) {
        break missingId;
      }

      id = R.id.myView;
      RelativeLayout myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.tuning_view;
      RecyclerView tuningView = ViewBindings.findChildViewById(rootView, id);
      if (tuningView == null) {
        break missingId;
      }

      id = R.id.tv_bg_1;
      ShapeView tvBg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBg1 == null) {
        break missingId;
      }

      id = R.id.tv_bg_2;
      ShapeView tvBg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBg2 == null) {
        break missingId;
      }

      id = R.id.tv_bg_3;
      ShapeView tvBg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBg3 == null) {
        break missingId;
      }

      id = R.id.tv_bg_4;
      ShapeView tvBg4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBg4 == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      ShapeTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      ShapeTextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      ShapeTextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      ShapeTextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_4;
      ShapeTextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tuner_name;
      TextView tvTunerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTunerName == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; this cast is the only check on the
      // root's type.
      return new ActivityTunerBinding((LinearLayout) rootView, bannerBox, btnMainLeft, clockView2,
          homeMeLayout, lineLayout1, lineLayout2, lineLayout3, lineLayout4, myView, tuningView,
          tvBg1, tvBg2, tvBg3, tvBg4, tvSwitch, tvTab1, tvTab2, tvTab3, tvTab4, tvTitle,
          tvTunerName);
    }
    // Converts the failing id to its name for the message, for instance
    // com.pridalix.pptysq:id/line_layout_3 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the fragment_my layout onto final fields: eleven required child views and the
 * RelativeLayout root. Either inflate overload ends in bind, which walks the ids in the order the
 * fields are declared. bind stops at the first id without a matching view and reports its resource
 * name in a NullPointerException. With all eleven found, it passes them in that same order to the
 * private constructor.
 */
package com.pridalix.pptysq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.view.Rounded.RoundedImageView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as RelativeLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout advLayout;

  @NonNull
  public final RelativeLayout animFeedback;

  @NonNull
  public final RelativeLayout animScore;

  @NonNull
  public final RoundedImageView ivLogin;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final RelativeLayout userAgreement;

  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aboutLayout,
      @NonNull RelativeLayout advLayout, @NonNull RelativeLayout animFeedback,
      @NonNull RelativeLayout animScore, @NonNull RoundedImageView ivLogin,
      @NonNull LinearLayout loginLayout, @NonNull RelativeLayout privacyPolicy,
      @NonNull TextView tvLogin, @NonNull TextView tvTitle, @NonNull TextView tvUserId,
      @NonNull RelativeLayout userAgreement) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.advLayout = advLayout;
    this.animFeedback = animFeedback;
    this.animScore = animScore;
    this.ivLogin = ivLogin;
    this.loginLayout = loginLayout;
    this.privacyPolicy = privacyPolicy;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place the returned root in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of passed on, since inflating with true
    // would return parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Id names here mix camel case (aboutLayout, animFeedback, privacyPolicy, userAgreement)
      // with snake case; each must match the layout's android:id exactly or its lookup returns
      // null.
      id = R.id.aboutLayout;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.adv_layout;
      RelativeLayout advLayout = ViewBindings.findChildViewById(rootView, id);
      if (advLayout == null) {
        break missingId;
      }

      id = R.id.animFeedback;
      RelativeLayout animFeedback = ViewBindings.findChildViewById(rootView, id);
      if (animFeedback == null) {
        break missingId;
      }

      id = R.id.anim_score;
      RelativeLayout animScore = ViewBindings.findChildViewById(rootView, id);
      if (animScore == null) {
        break missingId;
      }

      id = R.id.iv_login;
      // A view found under iv_login that is not a RoundedImageView fails this assignment with
      // ClassCastException, not via the null check.
      RoundedImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      RelativeLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      return new FragmentMyBinding((RelativeLayout) rootView, aboutLayout, advLayout, animFeedback,
          animScore, ivLogin, loginLayout, privacyPolicy, tvLogin, tvTitle, tvUserId,
          userAgreement);
    }
    // At this point id still holds the lookup that failed, e.g. a missing tv_user_id leaves id at
    // R.id.tv_user_id, whose resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

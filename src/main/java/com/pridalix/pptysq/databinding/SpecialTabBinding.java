/*
 * Wraps the special_tab layout, exposing an icon ImageView, a title TextView, and the FrameLayout
 * root, which is also published as llBg. inflate builds the tree, and bind resolves the two
 * children by id. A binding is created only when both children are present; otherwise bind throws
 * with the missing id's name.
 */
package com.pridalix.pptysq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalix.pptysq.R;

public final class SpecialTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * llBg refers to the same object as the root, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final FrameLayout llBg;

  @NonNull
  public final TextView title;

  private SpecialTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull FrameLayout llBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.llBg = llBg;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.special_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialTabBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after the block can name it.
    int id;
    missingId: {
      // findChildViewById searches only below rootView and never matches the root itself. For that
      // reason llBg is taken from rootView without any id lookup.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root view itself serves as the background layout.
      FrameLayout llBg = (FrameLayout) rootView;

      // rootView has already passed the FrameLayout cast for llBg, so a wrong root type throws
      // ClassCastException before title is searched.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SpecialTabBinding((FrameLayout) rootView, icon, llBg, title);
    }
    // Example: if only title is missing, icon is found, the block breaks at R.id.title, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

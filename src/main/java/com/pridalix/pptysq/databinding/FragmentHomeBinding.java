/*
 * Holds typed references to views of the fragment_home layout so callers reach them without
 * repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up five required children in a fixed order and builds the instance only when every one is found,
 * otherwise throwing with the first absent id. All fields are final and set once by the private
 * constructor, which only bind calls.
 */
package com.pridalix.pptysq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalix.pptysq.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView informationView;

  @NonNull
  public final LinearLayout knowledgeLayout;

  @NonNull
  public final LinearLayout metronomeLayout;

  @NonNull
  public final RelativeLayout tab2;

  @NonNull
  public final LinearLayout tunerLayout;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView informationView, @NonNull LinearLayout knowledgeLayout,
      @NonNull LinearLayout metronomeLayout, @NonNull RelativeLayout tab2,
      @NonNull LinearLayout tunerLayout) {
    this.rootView = rootView;
    this.informationView = informationView;
    this.knowledgeLayout = knowledgeLayout;
    this.metronomeLayout = metronomeLayout;
    this.tab2 = tab2;
    this.tunerLayout = tunerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout rather than plain View, so callers need no cast; bind has already
    // made that cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters for that container,
    // while false keeps the returned view as the layout's own root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.information_view;
      RecyclerView informationView = ViewBindings.findChildViewById(rootView, id);
      if (informationView == null) {
        break missingId;
      }

      id = R.id.knowledge_layout;
      LinearLayout knowledgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeLayout == null) {
        break missingId;
      }

      id = R.id.metronome_layout;
      LinearLayout metronomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (metronomeLayout == null) {
        break missingId;
      }

      id = R.id.tab_2;
      RelativeLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tuner_layout;
      LinearLayout tunerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tunerLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, informationView, knowledgeLayout,
          metronomeLayout, tab2, tunerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

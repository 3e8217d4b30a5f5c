/*
 * Wraps the large_image_0 layout, whose root ConstraintLayout is the only view it exposes: inflate
 * loads the layout, and bind checks for null and casts the root.
 */
package com.drameno.musicwidgetandroid12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drameno.musicwidgetandroid12.R;

public final class LargeImage0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LargeImage0Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeImage0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeImage0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.large_image_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeImage0Binding bind(@NonNull View rootView) {
    // Rejects a null root before the cast with a NullPointerException whose message is rootView.
    // No child lookups happen, so any ConstraintLayout passes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails this cast with ClassCastException.
    return new LargeImage0Binding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the nav_header layout, a LinearLayout root, to three children: a CircleImageView and two
 * TextViews. inflate creates the tree, and bind checks each ID in order. It builds the binding
 * only when all three are found and otherwise throws with the name of the first missing ID.
 * Because bind is the only route to the private constructor, the three public fields are non-null
 * whenever an instance exists.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmedor.rapidwallet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView txtMob;

  @NonNull
  public final TextView uName;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView profileImage,
      @NonNull TextView txtMob, @NonNull TextView uName) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.txtMob = txtMob;
    this.uName = uName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_image;
      // The result is typed as CircleImageView, so a view of another class with this ID triggers
      // ClassCastException.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.txtMob;
      TextView txtMob = ViewBindings.findChildViewById(rootView, id);
      if (txtMob == null) {
        break missingId;
      }

      id = R.id.uName;
      TextView uName = ViewBindings.findChildViewById(rootView, id);
      if (uName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new NavHeaderBinding((LinearLayout) rootView, profileImage, txtMob, uName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

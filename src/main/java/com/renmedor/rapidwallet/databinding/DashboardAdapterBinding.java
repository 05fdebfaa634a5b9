/*
 * Maps the dashboard_adapter layout to three typed fields plus its RelativeLayout root. inflate
 * builds the layout and calls bind, which finds card1, img and txtTitle by id in that order. If
 * any of them is missing, bind throws a NullPointerException naming the first one absent;
 * otherwise it returns a binding whose fields never change.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmedor.rapidwallet.R;

public final class DashboardAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an androidx CardView, since the lookup result is cast to that class.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtTitle;

  private DashboardAdapterBinding(@NonNull RelativeLayout rootView, @NonNull CardView card1,
      @NonNull ImageView img, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.card1 = card1;
    this.img = img;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through the addView call below when requested, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.dashboard_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups share this block; a break from any one of them skips the rest and jumps to the
    // throw with id still set.
    missingId: {
      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups pass, so a root of another
      // type fails here with ClassCastException.
      return new DashboardAdapterBinding((RelativeLayout) rootView, card1, img, txtTitle);
    }
    // The message is built from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

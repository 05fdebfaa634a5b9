/*
 * Gives typed access to the views of the xrc_adapter_balance layout, whose root is a LinearLayout.
 * Inflate builds the tree and passes it to bind. Bind looks up three TextViews below the root and
 * throws NullPointerException naming the first absent one.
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

/**
 * Constructed only through bind, because the constructor is private.
 */
public final class XrcAdapterBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * This is the same object as rootView, not a separate child, because bind assigns it by casting
   * the root.
   */
  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final TextView mob;

  @NonNull
  public final TextView payment;

  private XrcAdapterBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout li1, @NonNull TextView mob, @NonNull TextView payment) {
    this.rootView = rootView;
    this.date = date;
    this.li1 = li1;
    this.mob = mob;
    this.payment = payment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XrcAdapterBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XrcAdapterBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.xrc_adapter_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XrcAdapterBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // No lookup happens for li1 and the id is not changed, so if mob is then missing, the
      // message still names mob correctly.
      LinearLayout li1 = (LinearLayout) rootView;

      id = R.id.mob;
      TextView mob = ViewBindings.findChildViewById(rootView, id);
      if (mob == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as li1, so getRoot and li1 point to the
      // same view.
      return new XrcAdapterBalanceBinding((LinearLayout) rootView, date, li1, mob, payment);
    }
    // The id holds whichever of date, mob or payment failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the coupon_adapter layout: inflate builds it, and bind pulls out four children by id plus
 * the root, which li1 also holds. The lookups run amount, date, img, sq_no in that order. The
 * first one that fails ends bind with a NullPointerException naming that id, so a layout missing
 * both date and sq_no reports only date.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmedor.rapidwallet.R;

public final class CouponAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final TextView sqNo;

  private CouponAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull ImageView img, @NonNull LinearLayout li1,
      @NonNull TextView sqNo) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.img = img;
    this.li1 = li1;
    this.sqNo = sqNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container; use the
    // three-argument form to have it measured against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater; parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.coupon_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // li1 is the root cast, not a searched child; a root that is not a LinearLayout raises
      // ClassCastException before sq_no is ever checked.
      LinearLayout li1 = (LinearLayout) rootView;

      id = R.id.sq_no;
      TextView sqNo = ViewBindings.findChildViewById(rootView, id);
      if (sqNo == null) {
        break missingId;
      }

      return new CouponAdapterBinding((LinearLayout) rootView, amount, date, img, li1, sqNo);
    }
    // id still holds the value from the failed lookup, so the message names exactly the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

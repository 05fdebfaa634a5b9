/*
 * Gives direct field access to the views in coupon_detail_adapter. inflate creates the layout and
 * delegates to bind, which resolves six TextViews by id in declaration order: date, mob, opr,
 * payment, sq_no, status. li1 is not looked up; it is the root cast to LinearLayout, the same
 * object getRoot returns. If any lookup returns null, bind throws a NullPointerException carrying
 * that view's resource name, so a partly filled binding is never returned.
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

public final class CouponDetailAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final TextView mob;

  @NonNull
  public final TextView opr;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView sqNo;

  @NonNull
  public final TextView status;

  private CouponDetailAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout li1, @NonNull TextView mob, @NonNull TextView opr,
      @NonNull TextView payment, @NonNull TextView sqNo, @NonNull TextView status) {
    this.rootView = rootView;
    this.date = date;
    this.li1 = li1;
    this.mob = mob;
    this.opr = opr;
    this.payment = payment;
    this.sqNo = sqNo;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView call does when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.coupon_detail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each successful lookup falls through to the next, and the only ways out are
    // the final return or a break that carries the failing id to the throw below.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Sits between the date and mob lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once date has been found.
      LinearLayout li1 = (LinearLayout) rootView;

      id = R.id.mob;
      TextView mob = ViewBindings.findChildViewById(rootView, id);
      if (mob == null) {
        break missingId;
      }

      id = R.id.opr;
      TextView opr = ViewBindings.findChildViewById(rootView, id);
      if (opr == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.sq_no;
      TextView sqNo = ViewBindings.findChildViewById(rootView, id);
      if (sqNo == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new CouponDetailAdapterBinding((LinearLayout) rootView, date, li1, mob, opr, payment,
          sqNo, status);
    }
    // Uses the id left by the last attempted lookup; for example, if opr and status are both
    // absent, only opr is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

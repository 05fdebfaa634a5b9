/*
 * Binds the moble_recharge_adapter layout, whose root is a LinearLayout, to seven typed fields.
 * Six of them are children checked by ID, and li1 is taken from the root itself. inflate builds
 * the tree and hands it to bind, which is the only caller of the private constructor, so every
 * field is non-null once an instance exists. A missing child stops binding with an exception that
 * names the first absent ID.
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

public final class MobleRechargeAdapterBinding implements ViewBinding {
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

  private MobleRechargeAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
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
  public static MobleRechargeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobleRechargeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout's own root;
    // attaching is left to the explicit check below.
    View root = inflater.inflate(R.layout.moble_recharge_adapter, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobleRechargeAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which missing ID is reported: if both mob and status are absent, the
    // message names mob.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // li1 is the root view itself. findChildViewById skips the root, so a cast is used instead
      // of a lookup, and li1 and rootView end up as the same object. A root that is not a
      // LinearLayout throws ClassCastException here, after date has already been found.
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

      return new MobleRechargeAdapterBinding((LinearLayout) rootView, date, li1, mob, opr, payment,
          sqNo, status);
    }
    // id was set just before the lookup that failed, so it identifies the absent view; li1 needs
    // no such check, since a cast never yields null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the money_transfer_report screen to typed fields: a ConstraintLayout root holding an app
 * bar, a toolbar, a RecyclerView, two containers and two text views. inflate produces the tree and
 * passes its root to bind. bind finds each of the seven children by ID and builds the binding only
 * when all are present; otherwise it throws, naming the first missing ID. The private constructor
 * is reachable only from bind, so the public fields are never null. getRoot supplies the top view
 * to whatever displays this screen.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renmedor.rapidwallet.R;

public final class MoneyTransferReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final TextView makePayment;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAmt;

  private MoneyTransferReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout li1, @NonNull TextView makePayment,
      @NonNull RelativeLayout rl, @NonNull RecyclerView rvList, @NonNull Toolbar toolbar,
      @NonNull TextView totalAmt) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.li1 = li1;
    this.makePayment = makePayment;
    this.rl = rl;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.totalAmt = totalAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTransferReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyTransferReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.money_transfer_report, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyTransferReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      // The search covers nested descendants, so a view such as toolbar can sit inside appBar and
      // still be found from rootView.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Here li1 is a child found by ID, not the root itself, so it must exist somewhere below the
      // ConstraintLayout or binding fails.
      id = R.id.li1;
      LinearLayout li1 = ViewBindings.findChildViewById(rootView, id);
      if (li1 == null) {
        break missingId;
      }

      id = R.id.make_payment;
      TextView makePayment = ViewBindings.findChildViewById(rootView, id);
      if (makePayment == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmt;
      TextView totalAmt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmt == null) {
        break missingId;
      }

      // The cast is the last check: a root that is not a ConstraintLayout throws
      // ClassCastException only after every child was found.
      return new MoneyTransferReportBinding((ConstraintLayout) rootView, appBar, li1, makePayment,
          rl, rvList, toolbar, totalAmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the add_money_activity layout, a ConstraintLayout root that holds the
 * make_payment text and a toolbar. inflate builds the view tree and passes it to bind. bind finds
 * both children and throws with the missing id if either is absent.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmedor.rapidwallet.R;

public final class AddMoneyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView makePayment;

  @NonNull
  public final Toolbar toolbar;

  private AddMoneyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView makePayment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.makePayment = makePayment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is true, in which case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.add_money_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoneyActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and id keeps the last one tried, so a layout missing both views
      // reports make_payment.
      id = R.id.make_payment;
      TextView makePayment = ViewBindings.findChildViewById(rootView, id);
      if (makePayment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new AddMoneyActivityBinding((ConstraintLayout) rootView, makePayment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

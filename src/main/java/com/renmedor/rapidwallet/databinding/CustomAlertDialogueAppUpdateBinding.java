/*
 * Exposes the views of custom_alert_dialogue_app_update: two TextViews, a CardView and two
 * AppCompatButtons, all under a LinearLayout root. inflate builds the layout and calls bind, which
 * looks each child up by id in the order app, congratulation_card, message, notBtn, okBtn. A null
 * from any lookup ends bind with a NullPointerException naming that id. Once all five are found,
 * the root is cast and everything is stored in final fields.
 */
package com.renmedor.rapidwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmedor.rapidwallet.R;

public final class CustomAlertDialogueAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView app;

  /**
   * Must be the androidx CardView class, since the lookup result is cast to that type on
   * assignment.
   */
  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final TextView message;

  /**
   * notBtn and okBtn share a type, so only their position in the constructor call keeps them
   * apart; swapping them would compile and wire each field to the other button.
   */
  @NonNull
  public final AppCompatButton notBtn;

  @NonNull
  public final AppCompatButton okBtn;

  private CustomAlertDialogueAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView app,
      @NonNull CardView congratulationCard, @NonNull TextView message,
      @NonNull AppCompatButton notBtn, @NonNull AppCompatButton okBtn) {
    this.rootView = rootView;
    this.app = app;
    this.congratulationCard = congratulationCard;
    this.message = message;
    this.notBtn = notBtn;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogueAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogueAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView call below attaches instead, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_alert_dialogue_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogueAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each search, so after a break it identifies the first view that
    // was not found.
    missingId: {
      id = R.id.app;
      TextView app = ViewBindings.findChildViewById(rootView, id);
      if (app == null) {
        break missingId;
      }

      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.notBtn;
      AppCompatButton notBtn = ViewBindings.findChildViewById(rootView, id);
      if (notBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a non-LinearLayout root
      // gives ClassCastException here instead of the missing-view message.
      return new CustomAlertDialogueAppUpdateBinding((LinearLayout) rootView, app,
          congratulationCard, message, notBtn, okBtn);
    }
    // The message uses the full resource name of the failing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

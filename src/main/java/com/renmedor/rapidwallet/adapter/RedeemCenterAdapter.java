/*
 * Lists redeem centres as cards, each with a name, a mobile number, an address and a picture
 * loaded with Glide. Each bind fills a row from the shared list. filterList swaps that list for a
 * search result and redraws all rows.
 */
package com.renmedor.rapidwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.model.RedeemCenterModel;

import java.util.ArrayList;

public class RedeemCenterAdapter extends RecyclerView.Adapter<RedeemCenterAdapter.ViewHolder>{
    ArrayList<RedeemCenterModel> arrayList;
    Context context;
    public RedeemCenterAdapter(Context context, ArrayList<RedeemCenterModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public RedeemCenterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.redeem_center_adapter, parent, false);
        return new RedeemCenterAdapter.ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(RedeemCenterAdapter.ViewHolder holder, final int position) {
        holder.textView.setText(arrayList.get(position).getName());
        holder.txtMob.setText(arrayList.get(position).getMobile());
        holder.txtAdd.setText(arrayList.get(position).getAddress());
        // The model's image name is appended to a fixed upload base address, and dummy_img shows
        // while the picture loads. Glide.with ties the request to the context's lifecycle and
        // replaces any earlier request on the same recycled ImageView.
        Glide.with(context)
                .load("https://store.example/Uploaddoc/"+arrayList.get(position).getImage())
                .placeholder(R.drawable.dummy_img)
                .into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView,txtMob,txtAdd;
        public CardView card1;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            textView = itemView.findViewById(R.id.txtTitle);
            txtMob = itemView.findViewById(R.id.txtMobile);
            txtAdd = itemView.findViewById(R.id.txtAdd);
            card1=itemView.findViewById(R.id.card1);
        }
    }
    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to it appear
     * after the next notify.
     */
    public void filterList(ArrayList<RedeemCenterModel> filterllist) {
        arrayList = filterllist;
        notifyDataSetChanged();
    }

}

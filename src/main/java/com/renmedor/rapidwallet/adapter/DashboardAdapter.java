/*
 * Builds the dashboard grid of tiles from two parallel arrays, one title and one icon per
 * position, and sends a tap on a tile to a screen chosen by the tile's title. onCreateViewHolder
 * inflates a dashboard_adapter tile, and the ViewHolder finds its icon, title and card once.
 * onBindViewHolder sets the text and image and adds a click listener. The click handler compares
 * the title text against fixed labels, so the titles passed in decide which screens can be
 * reached.
 */
package com.renmedor.rapidwallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.AddMoneyActivity;
import com.renmedor.rapidwallet.activity.AllReportsActivity;
import com.renmedor.rapidwallet.activity.DthRechargeActivity;
import com.renmedor.rapidwallet.activity.ElectricityRecharge;
import com.renmedor.rapidwallet.activity.MobileRechargeActivity;
import com.renmedor.rapidwallet.activity.MoneyTransferReport;
import com.renmedor.rapidwallet.activity.PointTransferReport;
import com.renmedor.rapidwallet.activity.RechargeReportActivity;
import com.renmedor.rapidwallet.activity.RedeemCenterActivity;
import com.renmedor.rapidwallet.activity.UpiTransferHistory;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewHolder> {
    /**
     * This array runs parallel to imgIcon: entry i of each array belongs to tile i. The row count
     * comes from this array alone, so imgIcon must be at least as long, or binding a later tile
     * throws ArrayIndexOutOfBoundsException.
     */
    String[] strTitle;
    /**
     * These are drawable resource ids passed to setImageResource, one per title.
     */
    int[] imgIcon;
    Context context;

    public DashboardAdapter(Context context, String[] strTitle, int[] imgIcon) {
        this.strTitle = strTitle;
        this.imgIcon = imgIcon;
        this.context = context;

    }
    @NonNull
    @Override
    public DashboardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_adapter,parent,false);
        return new DashboardAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardAdapter.ViewHolder holder, final int position) {
        holder.textView.setText(strTitle[position]);
        holder.imageView.setImageResource(imgIcon[position]);

        // The listener keeps the position passed at bind time and reads strTitle only when tapped,
        // so the title array must not change while tiles are bound.
        holder.card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Titles are matched with exact, case-sensitive equals, so "recharge", or
                // "Recharge" with a trailing space, matches nothing. The first match wins, and a
                // title that matches no branch makes the tap do nothing. For example, the title
                // "DTH" fails the first six tests and then starts DthRechargeActivity with an
                // intent that has no extras.
                if(strTitle[position].equals("UPI Transaction")) {
                    Intent intent = new Intent(context, UpiTransferHistory.class);
                    context.startActivity(intent);
                }else if(strTitle[position].equals("Money Transaction")) {
                    Intent intent = new Intent(context, MoneyTransferReport.class);
                    context.startActivity(intent);
                } else if(strTitle[position].equals("Transfer Point")) {
                    Intent intent = new Intent(context, PointTransferReport.class);
                    context.startActivity(intent);
                } else if(strTitle[position].equals("Recharge")) {
                    Intent intent = new Intent(context, RechargeReportActivity.class);
                    context.startActivity(intent);
                }else if(strTitle[position].equals("Redeem Center")) {
                    Intent intent = new Intent(context, RedeemCenterActivity.class);
                    context.startActivity(intent);
                }else if(strTitle[position].equals("Mobile")) {
                    Intent intent = new Intent(context, MobileRechargeActivity.class);
                    context.startActivity(intent);
                }else if(strTitle[position].equals("DTH")) {
                    Intent intent = new Intent(context, DthRechargeActivity.class);
                    context.startActivity(intent);
                }else if(strTitle[position].equals("Electricity")) {
                    Intent intent = new Intent(context, ElectricityRecharge.class);
                    context.startActivity(intent);
                }else if(strTitle[position].equals("Gas")) {
                    // Gas opens no screen
                }else if(strTitle[position].equals("All Report")) {
                    Intent intent = new Intent(context, AllReportsActivity.class);
                    context.startActivity(intent);
                }else if(strTitle[position].equals("Add Money")) {
                    Intent intent = new Intent(context, AddMoneyActivity.class);
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // There is one tile per title, so an empty array gives an empty dashboard.
        return strTitle.length;
    }

    public static class  ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;
        public CardView card1;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.img);
            textView = itemView.findViewById(R.id.txtTitle);
            card1 = itemView.findViewById(R.id.card1);
        }
    }
}

/*
 * Shows mobile recharge history, one row per RechargeModel, with serial number, mobile number,
 * rupee amount, operator, date and a status coloured by outcome. Rows are inflated per ViewHolder
 * and refilled by onBindViewHolder from the list given to the constructor. Tapping a row's li1
 * container opens MobileRechargeDetail with that record's fields as intent extras.
 */
package com.renmedor.rapidwallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.MobileRechargeDetail;
import com.renmedor.rapidwallet.activity.model.RechargeModel;

import java.util.ArrayList;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder>{
    ArrayList<RechargeModel> arrayList;
    Context context;
    public RechargeAdapter(Context context, ArrayList<RechargeModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public RechargeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.moble_recharge_adapter, parent, false);
        return new RechargeAdapter.ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(RechargeAdapter.ViewHolder holder, final int position) {
        // String.valueOf turns the serial number into text first; if getSqNo returns an int,
        // passing it straight to setText would make it be read as a resource id.
        holder.txtSqNo.setText(String.valueOf(arrayList.get(position).getSqNo()));
        holder.txtMobile.setText(arrayList.get(position).getMobileno());
        holder.txtAmount.setText("₹ "+arrayList.get(position).getAmount());
        holder.txtOperator.setText(arrayList.get(position).getOperrator());
        holder.txtDate.setText(arrayList.get(position).getRechdate());
        holder.status.setText(arrayList.get(position).getStatus());
        // Only the exact, case-sensitive text "SUCCESS" turns green; any other status, such as
        // "FAILED" or "PENDING", is red, and a null status throws at this equals call.
        if(arrayList.get(position).getStatus().equals("SUCCESS")){
            // Both branches set a colour because rows are recycled; with only one branch, a reused
            // row could keep the colour of an earlier record.
            holder.status.setTextColor(context.getResources().getColor(R.color.diff_green));
        }else{
            holder.status.setTextColor(context.getResources().getColor(R.color.stop_red));
        }
        holder.card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, MobileRechargeDetail.class);
                // Extra keys do not match the getters: the mobile number goes under "upi" and the
                // operator under "txn", and the detail screen finds them under those keys.
                intent.putExtra("amount",arrayList.get(position).getAmount());
                intent.putExtra("upi",arrayList.get(position).getMobileno());
                intent.putExtra("txn",arrayList.get(position).getOperrator());
                intent.putExtra("date",arrayList.get(position).getRechdate());
                intent.putExtra("status",arrayList.get(position).getStatus());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView txtSqNo, txtAmount,txtMobile,txtOperator,txtDate,status;
        public LinearLayout card1;

        public ViewHolder(View itemView) {
            super(itemView);
            txtSqNo = itemView.findViewById(R.id.sq_no);
            txtMobile = itemView.findViewById(R.id.mob);
            txtOperator = itemView.findViewById(R.id.opr);
            txtAmount = itemView.findViewById(R.id.payment);
            txtDate = itemView.findViewById(R.id.date);
            status = itemView.findViewById(R.id.status);
            card1=itemView.findViewById(R.id.li1);
        }
    }
}

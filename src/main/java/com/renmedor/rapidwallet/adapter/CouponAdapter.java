/*
 * Shows a list of coupon entries in a RecyclerView, one coupon_adapter row per element of the
 * given list. onCreateViewHolder inflates the row, and its ViewHolder looks up four views once.
 * onBindViewHolder then fills those views from the entry at that position and sets the image to
 * open the coupon details screen. The list is held by reference, so changes to it appear only
 * after the caller notifies the adapter.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.CouponDetails;
import com.renmedor.rapidwallet.activity.model.CouponModel;

import java.util.ArrayList;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {
    Context context;
    ArrayList<CouponModel> arrayList;

    public CouponAdapter(Context context,ArrayList<CouponModel> arrayList){
        this.context = context;
        this.arrayList = arrayList;
    }


    @NonNull
    @Override
    public CouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_adapter,parent,false);
        return new CouponAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponAdapter.ViewHolder holder, int position) {
        holder.txtSqNo.setText(arrayList.get(position).getSeqNo()); //sq no
        // The amount gets a rupee-sign prefix, so an amount of "50" shows as "₹ 50".
        holder.txtTrans.setText("₹ "+arrayList.get(position).getAmount()); //amount
        holder.txtDate.setText(arrayList.get(position).getGenerateDate());

        holder.imageView.setOnClickListener(view -> {
                // The intent carries no extras, so the details screen is not told which coupon was
                // tapped.
                Intent intent = new Intent(context, CouponDetails.class);
                context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so an empty list shows no rows.
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Only txtSqNo, txtTrans, txtDate and imageView are bound in the constructor; the other
         * views stay null and must not be used.
         */
        public TextView txtSqNo,txtTrans,txtAmount,txtDate,txtStatus,status;
        public LinearLayout card1;
        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtSqNo = itemView.findViewById(R.id.sq_no);
            txtTrans = itemView.findViewById(R.id.amount);
            txtDate = itemView.findViewById(R.id.date);
            imageView = itemView.findViewById(R.id.img);

        }
    }
}

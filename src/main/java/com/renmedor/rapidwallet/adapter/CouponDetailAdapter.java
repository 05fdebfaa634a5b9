/*
 * Shows each coupon with its code, amount, date and active state in a coupon_detail_adapter row.
 * The ViewHolder constructor looks up the views once per holder, and onBindViewHolder fills them
 * for each position. onBindViewHolder also colours the state text from the entry's activation
 * flag. The list is held by reference, and its size is the row count.
 */
package com.renmedor.rapidwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.model.CouponModel;

import java.util.ArrayList;

public class CouponDetailAdapter  extends RecyclerView.Adapter<CouponDetailAdapter.ViewHolder> {
    Context context;
    ArrayList<CouponModel> arrayList;

    public CouponDetailAdapter(Context context,ArrayList<CouponModel> arrayList){
        this.context = context;
        this.arrayList = arrayList;
    }


    @NonNull
    @Override
    public CouponDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_detail_adapter,parent,false);
        return new CouponDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponDetailAdapter.ViewHolder holder, int position) {
        holder.txtSqNo.setText(arrayList.get(position).getSeqNo()); //sq no
        holder.txtCoupon.setText(arrayList.get(position).getCoupon());
        holder.txtAmount.setText("₹ "+arrayList.get(position).getAmount());//amount
        // The status view is hidden in this list, and every bind sets it again, so a recycled
        // holder also keeps it hidden.
        holder.status.setVisibility(View.GONE);
        holder.txtDate.setText(arrayList.get(position).getGenerateDate());
        // Only the exact string "1" counts as active and shows a green "Active". Any other value,
        // such as "0" or "", shows a red "Used". A null flag would throw here.
        if(arrayList.get(position).getIsActivate().equals("1")){
            holder.txtActive.setTextColor(context.getResources().getColor(R.color.diff_green));
            holder.txtActive.setText("Active");
        }else {
            holder.txtActive.setTextColor(context.getResources().getColor(R.color.stop_red));
            holder.txtActive.setText("Used");
        }
        holder.card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView txtSqNo,txtCoupon,txtAmount,txtActive,txtDate,status;
        public LinearLayout card1;
        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtSqNo = itemView.findViewById(R.id.sq_no);
            txtCoupon = itemView.findViewById(R.id.mob);
            txtActive = itemView.findViewById(R.id.opr);
            txtAmount = itemView.findViewById(R.id.payment);
            txtDate = itemView.findViewById(R.id.date);
            status = itemView.findViewById(R.id.status);
            // R.id.mob holds the coupon code, R.id.opr its state and R.id.li1 the row container.
            // If an id is missing from the row layout, its field stays null and binding that row
            // fails.
            card1 = itemView.findViewById(R.id.li1);

        }
    }
}

/*
 * Shows a read-only list of redeem transfers, each row holding a name, an IFSC value, a rupee
 * amount and a transaction date. Rows have no click handling and no filtering.
 */
package com.renmedor.rapidwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.model.RedeemRecModel;

import java.util.ArrayList;

public class RedeemPointUsedAdapter extends RecyclerView.Adapter<RedeemPointUsedAdapter.ViewHolder>{
    ArrayList<RedeemRecModel> arrayList;
    Context context;
    public RedeemPointUsedAdapter(Context context, ArrayList<RedeemRecModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public RedeemPointUsedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.redeem_point_adapter, parent, false);
        return new RedeemPointUsedAdapter.ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(RedeemPointUsedAdapter.ViewHolder holder, final int position) {
        holder.txtName.setText(arrayList.get(position).getName());
        holder.txtIfsc.setText(arrayList.get(position).getIfsc());
        // The amount is printed as given after a rupee sign, so 250.5 shows as "₹ 250.5" with no
        // rounding or grouping.
        holder.txtAmount.setText("₹ "+arrayList.get(position).getAmount());
        holder.txtDate.setText(arrayList.get(position).getTransdate());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView txtIfsc, txtStatus,txtName,txtAmount,txtDate,status;
        public LinearLayout card1;

        public ViewHolder(View itemView) {
            super(itemView);
            // The name goes into the view with id mob, the IFSC into opr, the amount into payment
            // and the date into date. Layout edits must keep these ids, or findViewById returns
            // null and the bind fails.
            txtName = itemView.findViewById(R.id.mob);
            txtIfsc = itemView.findViewById(R.id.opr);
            txtAmount = itemView.findViewById(R.id.payment);
            txtDate = itemView.findViewById(R.id.date);
        }
    }
}

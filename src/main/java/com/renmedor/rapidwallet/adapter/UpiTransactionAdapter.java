/*
 * Binds a list of UpiModel entries to rows of the upi_adapter layout in a RecyclerView, and opens
 * UpiTransactionDetails when a row is tapped. onCreateViewHolder inflates a row, and ViewHolder
 * looks up its text views once per row. onBindViewHolder then fills those views from the list
 * entry at the given position and puts the same values into the intent as extras. The list given
 * to the constructor is kept by reference, so getItemCount and binding read it as it is at the
 * time of each call.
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
import com.renmedor.rapidwallet.activity.UpiTransactionDetails;
import com.renmedor.rapidwallet.activity.model.UpiModel;

import java.util.ArrayList;

public class UpiTransactionAdapter extends RecyclerView.Adapter<UpiTransactionAdapter.ViewHolder> {
    ArrayList<UpiModel> arrayList;
    Context context;
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView textUpi,txtTrans,txtAmount,txtStatus,txtDate;
        public LinearLayout card1;
        public ViewHolder(View itemView) {
            super(itemView);
            textUpi=itemView.findViewById(R.id.txtUpi);
            txtTrans=itemView.findViewById(R.id.txtTrans);
            txtAmount=itemView.findViewById(R.id.txtAmt);
            txtStatus=itemView.findViewById(R.id.txtStatus);
            txtDate=itemView.findViewById(R.id.txtDate);
            card1=itemView.findViewById(R.id.li1);
        }
    }

    public UpiTransactionAdapter(Context context, ArrayList<UpiModel> arrayList) {
        this.context=context;
        this.arrayList = arrayList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout parameters are resolved against it.
        View contactView = inflater.inflate(R.layout.upi_adapter, parent, false);

        return new ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.textUpi.setText(arrayList.get(position).getUpiId());
        // In Java source, "\\\\" is the regex \\, which matches one backslash, so every backslash
        // is removed; "12\/34" is shown as "12/34".
        holder.txtTrans.setText(arrayList.get(position).gettNumber().replaceAll("\\\\","")  );
        holder.txtAmount.setText("₹ "+arrayList.get(position).gettAmount());
        holder.txtStatus.setText(arrayList.get(position).gettStatus());
        holder.txtDate.setText(arrayList.get(position).gettDate());
        // The match is exact and case-sensitive: only "success" gets the green colour, and any
        // other status, "Success" included, is shown in red.
        if(arrayList.get(position).gettStatus().equals("success")){
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.diff_green));
        }else {
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.stop_red));
        }
        // The listener reads the list when the row is tapped, using the position captured at bind
        // time, and strips backslashes from the transaction number just as the displayed text
        // does.
        holder.card1.setOnClickListener(view -> {
            context.startActivity(new Intent(context, UpiTransactionDetails.class)
                    .putExtra("amount",arrayList.get(position).gettAmount())
                    .putExtra("upi",arrayList.get(position).getUpiId())
                    .putExtra("txn",arrayList.get(position).gettNumber().replaceAll("\\\\","")  )
                    .putExtra("date",arrayList.get(position).gettDate())
                    .putExtra("status",arrayList.get(position).gettStatus())
            );

        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }



}

/*
 * Lists money transfers in money_transfer_report_adapter rows and opens BankTransferDetails for a
 * tapped row. onBindViewHolder fills the name, IFSC, UPI id, transaction number, amount, status
 * and date from the entry at that position, then colours the status. The click listener copies the
 * same entry's fields into intent extras. The row count is the size of the list given to the
 * constructor.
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
import com.renmedor.rapidwallet.activity.BankTransferDetails;
import com.renmedor.rapidwallet.activity.model.UpiModel;

import java.util.ArrayList;

public class MoneyTransferAdapter extends RecyclerView.Adapter<MoneyTransferAdapter.ViewHolder> {
    Context context;
    ArrayList<UpiModel> arrayList;

    public MoneyTransferAdapter(Context context, ArrayList<UpiModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MoneyTransferAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.money_transfer_report_adapter, parent, false);
        return new MoneyTransferAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoneyTransferAdapter.ViewHolder holder, int position) {
        holder.txtName.setText(arrayList.get(position).gettName());
        // The IFSC is upper-cased only for display; the extra sent on a tap keeps the stored case.
        holder.txtIfsc.setText(arrayList.get(position).gettIfsc().toUpperCase());
        holder.textUpi.setText(arrayList.get(position).getUpiId());
        // In Java source, "\\\\" is the regex for one backslash, so every backslash is removed: a
        // stored "TX\12\34" shows as "TX1234".
        holder.txtTrans.setText(arrayList.get(position).gettNumber().replaceAll("\\\\", ""));
        holder.txtAmount.setText("₹ " + arrayList.get(position).gettAmount());//amount
        holder.txtStatus.setText(arrayList.get(position).gettStatus());
        holder.txtDate.setText(arrayList.get(position).gettDate());
        // Only the exact lowercase "success" is shown in green. "Success", "failed" or any other
        // text is shown in red, and the status text itself appears as stored.
        if(arrayList.get(position).gettStatus().equals("success")){
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.diff_green));
        }else {
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.stop_red));
        }



        holder.card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BankTransferDetails.class);
                // The extras use the keys amount, name, ifsc, upi, txn, date and status. txn
                // carries the same backslash-free number shown in the row, while the other extras
                // are the raw stored strings.
                intent.putExtra("amount",arrayList.get(position).gettAmount() );
                intent.putExtra("name", arrayList.get(position).gettName());
                intent.putExtra("ifsc", arrayList.get(position).gettIfsc());
                intent.putExtra("upi", arrayList.get(position).getUpiId());
                intent.putExtra("txn", arrayList.get(position).gettNumber().replaceAll("\\\\", ""));
                intent.putExtra("date", arrayList.get(position).gettDate());
                intent.putExtra("status", arrayList.get(position).gettStatus());

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName, txtIfsc, textUpi, txtTrans, txtAmount, txtStatus, txtDate;
        public LinearLayout card1;
        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtIfsc = itemView.findViewById(R.id.txtIfsc);
            textUpi = itemView.findViewById(R.id.txtUpi);
            txtTrans = itemView.findViewById(R.id.txtTrans);
            txtAmount = itemView.findViewById(R.id.txtAmt);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtDate = itemView.findViewById(R.id.txtDate);
            // R.id.li1 is the row container whose click opens the details, and R.id.txtAmt backs
            // the txtAmount field.
            card1 = itemView.findViewById(R.id.li1);

        }
    }
}

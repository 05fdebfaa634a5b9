/*
 * Lists transaction entries as credit or debit rows in ebook_all_transaction_adapter layouts.
 * onBindViewHolder shows the name, amount, date and available balance. It then marks each row CR
 * or DR from its status, with a green or red circle and a matching amount colour. filterList swaps
 * in a new list and redraws every row, so the adapter always reads the list it was last given.
 */
package com.renmedor.rapidwallet.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.model.EbookTranscModel;

import java.util.ArrayList;

public class EbookAllTransactionAdapter extends RecyclerView.Adapter<EbookAllTransactionAdapter.ViewHolder> {
    Context context;
    ArrayList<EbookTranscModel> arrayList;

    public EbookAllTransactionAdapter(Context context, ArrayList<EbookTranscModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ebook_all_transaction_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.full_name.setText(arrayList.get(position).gettName());
        holder.txtAmt.setText("₹ " + arrayList.get(position).gettAmount());
        holder.date.setText(arrayList.get(position).gettDate());
        // txtAmount shows the available balance, while txtAmt shows the transaction amount; both
        // get the rupee prefix.
        holder.txtAmount.setText("₹ " + arrayList.get(position).gettAvailAmount());

        // Only the exact status "CR" counts as a credit. Every other value, including "cr" or "",
        // is shown as a debit with the "DR" label.
        if (arrayList.get(position).gettStatus().equals("CR")) {

            holder.short_name.setText("CR");
            holder.short_name.setBackground(context.getDrawable(R.drawable.circle_green));
            // Context.getColor(int) exists only from API 23, so on older devices the amount keeps
            // its current text colour and only the circle changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.txtAmt.setTextColor(context.getColor(R.color.diff_green));
            }

        } else {
            holder.short_name.setText("DR");
            holder.short_name.setBackground(context.getDrawable(R.drawable.circle_red));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.txtAmt.setTextColor(context.getColor(R.color.diff_red));
            }


        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    /**
     * Returns at most the first two characters: "abc" gives "ab", while "a" or "" is returned
     * unchanged. A null argument throws.
     */
    public String firstTwo(String str) {
        return str.length() < 2 ? str : str.substring(0, 2);
    }

    /**
     * Replaces the held list reference rather than copying the list, then calls
     * notifyDataSetChanged so every row is bound again.
     */
    public void filterList(ArrayList<EbookTranscModel> filteredList){
        arrayList = filteredList;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView short_name, full_name, txtAmount, txtAmt, txtRemark, date;
        public LinearLayout card1;
        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            short_name = itemView.findViewById(R.id.short_name);
            full_name = itemView.findViewById(R.id.full_name);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtAmt = itemView.findViewById(R.id.txtAmt);
            date = itemView.findViewById(R.id.txtDate);
            txtRemark = itemView.findViewById(R.id.txtRemark);

        }
    }
}

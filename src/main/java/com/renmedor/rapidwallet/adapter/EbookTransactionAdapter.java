/*
 * Lists transaction entries as person rows, using one of two row layouts chosen by the
 * layout_design flag given at construction. Each bound row shows a two-letter badge with a random
 * background colour, the capitalised name, the date, the amount and a status. A tap on a row opens
 * SpendReceiveDetailScreen with that entry's name. filterList swaps the list and redraws all rows,
 * and firstTwo and capitalize are the text helpers used while binding.
 */
package com.renmedor.rapidwallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.Ebook.SpendReceiveDetailScreen;
import com.renmedor.rapidwallet.activity.model.EbookTranscModel;

import java.util.ArrayList;
import java.util.Random;

public class EbookTransactionAdapter extends RecyclerView.Adapter<EbookTransactionAdapter.ViewHolder> {
    Context context;
    ArrayList<EbookTranscModel> arrayList;
    /**
     * This flag is compared with "trans" both when inflating and when binding, so it must not
     * change during the adapter's lifetime. Any other value selects the spend/receive layout and
     * shows the remark.
     */
    String layout_design;

    public EbookTransactionAdapter(Context context, ArrayList<EbookTranscModel> arrayList, String layout_design) {
        this.context = context;
        this.arrayList = arrayList;
        this.layout_design =layout_design;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both layouts share one ViewHolder, so each layout must contain every id that binding
        // uses: short_name, full_name, txtAmount, txtStatus, txtRemark, date and frame.
        if(layout_design.equals("trans")) {
            View view = inflater.inflate(R.layout.e_book_transaction_adapter, parent, false);
            return new ViewHolder(view);
        }else {
            View view = inflater.inflate(R.layout.ebook_spend_rcv_adapter, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.short_name.setText(firstTwo(arrayList.get(position).gettName()).toUpperCase());
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        // The badge background must be a GradientDrawable, or this cast throws ClassCastException.
        // A new random opaque colour is drawn on every bind, so a row's badge changes colour
        // whenever it is bound again.
        GradientDrawable drawable = (GradientDrawable) holder.short_name.getBackground();
        drawable.setColor(color);

        holder.full_name.setText(capitalize(arrayList.get(position).gettName()));
        holder.date.setText(arrayList.get(position).gettDate());

        if(layout_design.equals("trans")){
            holder.txtRemark.setVisibility(View.GONE);

        }else {
            holder.txtRemark.setVisibility(View.VISIBLE);
            holder.txtRemark.setText(arrayList.get(position).getRemark());

        }

        // Both "Receive" and "Received" count as incoming; they are shown in green with the stored
        // word. Any other status is shown in red as "Given". In both cases the amount appears
        // without a rupee prefix.
        if (arrayList.get(position).gettStatus().equals("Receive") ||
                arrayList.get(position).gettStatus().equals("Received")) {
            holder.txtAmount.setText(arrayList.get(position).gettAmount());
            holder.txtAmount.setTextColor(context.getResources().getColor(R.color.diff_green));
            holder.txtStatus.setText(arrayList.get(position).gettStatus());
        } else {
            holder.txtAmount.setText(arrayList.get(position).gettAmount());
            holder.txtAmount.setTextColor(context.getResources().getColor(R.color.stop_red));
            holder.txtStatus.setText("Given");
        }

        holder.frame.setOnClickListener(view -> {
            Intent intent = new Intent(context, SpendReceiveDetailScreen.class);
            // Only the name is passed to the details screen, under the key "name".
            intent.putExtra("name",arrayList.get(position).gettName());
            context.startActivity(intent);
        });

    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void filterList(ArrayList<EbookTranscModel> filteredList){
        arrayList = filteredList;
        notifyDataSetChanged();
    }

    public String firstTwo(String str) {
        return str.length() < 2 ? str : str.substring(0, 2);
    }

    public static final String capitalize(String str)
    {
        // Only the first character is upper-cased and the rest is kept, so "abc" gives "Abc" and
        // "aBC" gives "ABC". null and "" are returned as they are.
        if(str == null || str.length() == 0) return str;

        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView short_name, full_name, txtAmount,  txtStatus, txtRemark, date;
        public LinearLayout card1;
        public ImageView imageView;
        public FrameLayout frame;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            short_name = itemView.findViewById(R.id.short_name);
            full_name = itemView.findViewById(R.id.full_name);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtRemark = itemView.findViewById(R.id.txtRemark);
            date = itemView.findViewById(R.id.date);
            frame = itemView.findViewById(R.id.frame);

        }
    }
}

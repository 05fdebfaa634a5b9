/*
 * Fills rows of the xrc_adapter_balance layout from a list of XrcModel entries for a RecyclerView,
 * with no click handling. ViewHolder looks up three text views once per inflated row.
 * onBindViewHolder writes the account number, the rupee-prefixed amount and the transaction date
 * into those views.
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
import com.renmedor.rapidwallet.activity.model.XrcModel;

import java.util.ArrayList;

public class XrcAdapter extends RecyclerView.Adapter<XrcAdapter.ViewHolder> {
    ArrayList<XrcModel> arrayList;
    Context context;
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView textUpi,txtTrans,txtAmount,txtStatus,txtDate,status;
        public LinearLayout card1;
        /**
         * Only txtTrans, txtAmount and txtDate are looked up; the other declared views stay null,
         * so onBindViewHolder may use only these three.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txtTrans=itemView.findViewById(R.id.mob);
            txtAmount=itemView.findViewById(R.id.payment);
            txtDate=itemView.findViewById(R.id.date);
        }
    }

    public XrcAdapter(Context context, ArrayList<XrcModel> arrayList) {
        this.context=context;
        this.arrayList = arrayList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View contactView = inflater.inflate(R.layout.xrc_adapter_balance, parent, false);

        return new ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(@NonNull XrcAdapter.ViewHolder holder, final int position) {

        holder.txtTrans.setText(arrayList.get(position).getAccountno());
        // String concatenation turns the amount into text whatever its type; an amount of 250 is
        // shown as "₹ 250".
        holder.txtAmount.setText("₹ "+arrayList.get(position).getAmount());

        holder.txtDate.setText(arrayList.get(position).getTransdate());

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }



}

/*
 * Lists support tickets with subject, ticket number, message, creation date, status and, when
 * present, the reply. Each bind reads one SupportModel from the list given to the constructor. No
 * filtering or click handling is attached.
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
import com.renmedor.rapidwallet.activity.model.SupportModel;

import java.util.ArrayList;

public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.ViewHolder> {
    ArrayList<SupportModel> arrayList;
    Context context;


    public SupportAdapter(Context context, ArrayList<SupportModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public SupportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.support_adapter, parent, false);
        return new SupportAdapter.ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(SupportAdapter.ViewHolder holder, final int position) {
        holder.textsub.setText(String.valueOf(arrayList.get(position).getSubject()));
        // The ticket value is prefixed for display, so ticket 42 shows as "Tkt No.- 42".
        holder.txttktNo.setText("Tkt No.- "+arrayList.get(position).getTicket());
        holder.txtmessage.setText(arrayList.get(position).getMessage());
        holder.txtDate.setText(arrayList.get(position).getCreateDate());
        holder.txtStatus.setText(arrayList.get(position).getStatus());
       // An empty reply hides the reply line. A null reply throws at this equals call, so tickets
       // without a reply must carry an empty string.
       if(arrayList.get(position).getReply().equals("")) {
           // Visibility is set in both branches so a recycled row does not show the reply of an
           // earlier ticket.
           holder.reply.setVisibility(View.GONE);
       }else{
           holder.reply.setVisibility(View.VISIBLE);
           holder.reply.setText("Reply -  "+arrayList.get(position).getReply());
       }
        // Only "Resolved", matched exactly, is green; "Open", "Pending", a lower-case "resolved"
        // and any other value are red.
        if(arrayList.get(position).getStatus().equals("Resolved")){
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.diff_green));
        }else{
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.stop_red));
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView  textsub, txttktNo,txtmessage,txtDate,txtStatus,reply;
        public LinearLayout card1;

        public ViewHolder(View itemView) {
            super(itemView);
            textsub = itemView.findViewById(R.id.sub);
            txttktNo = itemView.findViewById(R.id.tktNo);
            txtmessage = itemView.findViewById(R.id.message);
            txtStatus = itemView.findViewById(R.id.status);
            txtDate = itemView.findViewById(R.id.date);
            reply = itemView.findViewById(R.id.reply);
        }
    }
}

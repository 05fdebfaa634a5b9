/*
 * Draws the transaction history for one party as chat-style bubbles. An entry whose status is "CR"
 * sits on the left with a downward arrow and a green amount. Every other entry sits on the right
 * with an upward arrow and a red amount. Both sides share the same balance wording and colours,
 * date and optional remark. filterList replaces the list and rebinds every row.
 */
package com.renmedor.rapidwallet.adapter;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.model.EbookTranscModel;

import java.util.ArrayList;

public class SpendReceiveDetailAdapter extends RecyclerView.Adapter<SpendReceiveDetailAdapter.ViewHolder>{
    ArrayList<EbookTranscModel> arrayList;
    Context context;
    public SpendReceiveDetailAdapter(Context context, ArrayList<EbookTranscModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public SpendReceiveDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.chat_right_screen, parent, false);
        return new SpendReceiveDetailAdapter.ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(SpendReceiveDetailAdapter.ViewHolder holder, final int position) {
        // Exact, case-sensitive match on "CR"; any other value, including a lower-case "cr", takes
        // the right-hand branch.
        if(arrayList.get(position).gettStatus().equals("CR")){
            holder.txtAmount.setText("₹ "+arrayList.get(position).gettAmount());
            // The available amount is a string parsed to a double at each comparison. Non-numeric
            // text throws NumberFormatException and a null value throws NullPointerException.
            if(Double.parseDouble(arrayList.get(position).gettAvailAmount())<0){
                // Below zero shows dues in red: "-120" becomes "Dues Bal ₹ -120", because the
                // original text is printed with its minus sign.
                holder.avamountTxt.setText("Dues Bal ₹ "+arrayList.get(position).gettAvailAmount());
                holder.avamountTxt.setTextColor(context.getResources().getColor(R.color.stop_red));
            }else if(Double.parseDouble(arrayList.get(position).gettAvailAmount())==0){
                holder.avamountTxt.setText("Balance ₹ "+arrayList.get(position).gettAvailAmount());
                holder.avamountTxt.setTextColor(context.getResources().getColor(R.color.light_black));
            }else{
                holder.avamountTxt.setText("Advance Bal ₹ "+arrayList.get(position).gettAvailAmount());
                holder.avamountTxt.setTextColor(context.getResources().getColor(R.color.diff_green));
            }
            holder.date.setText(arrayList.get(position).gettDate());
            // Only a null remark hides the line; an empty string still shows "Remark - " with
            // nothing after it.
            if(arrayList.get(position).getRemark()!= null){
                // Visibility is set in both branches so a recycled row does not keep the remark
                // state of the entry it last showed.
                holder.txt_remark.setVisibility(View.VISIBLE);
                holder.txt_remark.setText("Remark - "+arrayList.get(position).getRemark());
            }else{
                holder.txt_remark.setVisibility(View.GONE);
            }
            // Context.getColor exists only from API 23, so on older devices the amount and date
            // keep whatever colour the view already has.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.txtAmount.setTextColor(context.getColor(R.color.diff_green));
                holder.date.setTextColor(context.getColor(R.color.gray));
            }
            // Each bind sets the side explicitly, LEFT here and RIGHT in the other branch, so a
            // recycled bubble moves to the correct side.
            holder.li1.setHorizontalGravity(Gravity.LEFT);
            // Both branches use the same shape_view background and check_icon; only the arrow,
            // side and amount colour tell the two kinds of entry apart.
            holder.ll1.setBackground(context.getDrawable(R.drawable.shape_view));
            holder.img.setImageResource(R.drawable.ic_baseline_arrow_downward_24);
            holder.img1.setImageResource(R.drawable.check_icon);
        }else{
            // The balance wording, thresholds, date and remark handling repeat the credit branch,
            // so any change to one branch has to be made in the other as well.
            holder.txtAmount.setText("₹ "+arrayList.get(position).gettAmount());
            if(Double.parseDouble(arrayList.get(position).gettAvailAmount())<0){
                holder.avamountTxt.setText("Dues Bal ₹ "+arrayList.get(position).gettAvailAmount());
                holder.avamountTxt.setTextColor(context.getResources().getColor(R.color.stop_red));
            }else if(Double.parseDouble(arrayList.get(position).gettAvailAmount())==0){
                holder.avamountTxt.setText("Balance ₹ "+arrayList.get(position).gettAvailAmount());
                holder.avamountTxt.setTextColor(context.getResources().getColor(R.color.light_black));
            }else{
                holder.avamountTxt.setText("Advance Bal ₹ "+arrayList.get(position).gettAvailAmount());
                holder.avamountTxt.setTextColor(context.getResources().getColor(R.color.diff_green));
            }
            holder.date.setText(arrayList.get(position).gettDate());
            if(arrayList.get(position).getRemark()!= null){
                holder.txt_remark.setVisibility(View.VISIBLE);
                holder.txt_remark.setText("Remark - "+arrayList.get(position).getRemark());
            }else{
                holder.txt_remark.setVisibility(View.GONE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Amounts in this branch are shown in red, against green for credits.
                holder.txtAmount.setTextColor(context.getColor(R.color.stop_red));
                holder.date.setTextColor(context.getColor(R.color.gray));
            }
            holder.li1.setHorizontalGravity(Gravity.RIGHT);
            holder.ll1.setBackground(context.getDrawable(R.drawable.shape_view));
            holder.img.setImageResource(R.drawable.ic_baseline_arrow_upward_24);
            holder.img1.setImageResource(R.drawable.check_icon);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView txtAmount,avamountTxt,date,txt_remark;
        public RelativeLayout li1;
        public LinearLayout ll1;
        public ImageView img,img1;

        public ViewHolder(View itemView) {
            super(itemView);
            txtAmount = itemView.findViewById(R.id.amountTxt);
            avamountTxt = itemView.findViewById(R.id.avamountTxt);
            date = itemView.findViewById(R.id.dateTxt);
            txt_remark = itemView.findViewById(R.id.txt_remark);
            li1=itemView.findViewById(R.id.li1);
            ll1=itemView.findViewById(R.id.ll1);
            img=itemView.findViewById(R.id.img);
            img1=itemView.findViewById(R.id.img1);
        }
    }
    public void filterList(ArrayList<EbookTranscModel> filterllist) {
        arrayList = filterllist;
        notifyDataSetChanged();
    }
}

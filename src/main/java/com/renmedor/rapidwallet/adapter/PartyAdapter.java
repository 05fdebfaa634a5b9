/*
 * Binds party records to RecyclerView rows. Each row shows a two-letter initials badge on a random
 * colour, the capitalised party name and its creation date. onCreateViewHolder inflates a row, and
 * ViewHolder looks up its views once. onBindViewHolder then fills those views from the shared
 * arrayList for each position. filterList swaps in a filtered list and redraws, and tapping a
 * row's amount view opens the detail screen for that party.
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

import androidx.recyclerview.widget.RecyclerView;

import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.Ebook.SpendReceiveDetailScreen;
import com.renmedor.rapidwallet.activity.model.PartyModel;

import java.util.ArrayList;
import java.util.Random;

public class PartyAdapter extends RecyclerView.Adapter<PartyAdapter.ViewHolder> {
    ArrayList<PartyModel> arrayList;
    Context context;
    String layout_design;
    public PartyAdapter(Context context, ArrayList<PartyModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.party_adapter, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // firstTwo keeps at most two characters, which are then upper-cased, so "ravi" shows "RA"
        // and a one-letter name "a" shows "A".
        holder.short_name.setText(firstTwo(arrayList.get(position).getParty_Name()).toUpperCase());
        // Random background colour for the initials badge
        Random rnd = new Random();
        // A new Random on each bind picks 0-255 for red, green and blue with full alpha, so the
        // badge colour is not tied to the party and changes whenever the row is bound again.
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        // The cast needs the short_name background in party_adapter to be a GradientDrawable; the
        // colour is set on that drawable.
        GradientDrawable shape = (GradientDrawable) holder.short_name.getBackground();
        shape.setColor(color);
        // Only the first letter is upper-cased, so "ravi kumar" shows "Ravi kumar".
        holder.full_name.setText(capitalize(arrayList.get(position).getParty_Name()));
        holder.date.setText(arrayList.get(position).getPcreate_date());
        holder.txtAmount.setOnClickListener(view -> {
            Intent intent=new Intent(context, SpendReceiveDetailScreen.class);
            // The detail screen receives only the party name, under the "name" extra.
            intent.putExtra("name",arrayList.get(position).getParty_Name());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView short_name, full_name,txtAmount,date;
        public LinearLayout card1;
        public FrameLayout frame;
        public TextView txtStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            short_name = itemView.findViewById(R.id.short_name);
            full_name = itemView.findViewById(R.id.full_name);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            date = itemView.findViewById(R.id.date);
            frame = itemView.findViewById(R.id.frame);
        }
    }

    /**
     * Keeps the given list reference instead of copying it, and notifyDataSetChanged rebinds every
     * row because no finer change is reported.
     */
    public void filterList(ArrayList<PartyModel> filterllist) {
        arrayList = filterllist;
        notifyDataSetChanged();
    }
    public static final String capitalize(String str)
    {
        // A null or empty name is returned unchanged rather than reaching substring.
        if(str == null || str.length() == 0) return str;
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    public String firstTwo(String str) {
        return str.length() < 2 ? str : str.substring(0, 2);
    }
}

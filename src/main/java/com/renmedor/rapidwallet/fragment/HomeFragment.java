/*
 * Builds the wallet home screen: two icon lists, an auto-advancing image slider, four shortcut
 * cards and two balance labels filled from the server. onCreateView binds the views, fills both
 * lists, starts a Timer for the slider and clears the stored UPI values. onResume then fetches the
 * balance through Retrofit and clears those values again. SliderTimer ticks on the Timer's thread
 * and hands each page turn to the UI thread, and onDestroyView cancels that timer. getBal reshapes
 * the response text before parsing it with org.json.
 */
package com.renmedor.rapidwallet.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.activity.Ebook.EbookActivity;
import com.renmedor.rapidwallet.activity.MoneyTransferActivity;
import com.renmedor.rapidwallet.activity.PointTransferActivity;
import com.renmedor.rapidwallet.activity.RedeemCenterActivity;
import com.renmedor.rapidwallet.activity.UpiTransferActivity;
import com.renmedor.rapidwallet.adapter.DashboardAdapter;
import com.renmedor.rapidwallet.adapter.SliderAdapter;
import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.APIInterface;
import com.renmedor.rapidwallet.helper.MyPreferences;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
  View view;  private MyPreferences myPreferences;
    RecyclerView recyclerView,recyclerRecharge;
    ViewPager viewPager;
    TabLayout indicator;
    /**
     * Slide titles. Together with descLis and imageList these form three parallel arrays of five
     * entries, passed together to SliderAdapter. SliderTimer wraps using headList.length, so all
     * three arrays must keep the same length.
     */
    String[] headList = { "Hotel Addiction Patna",
            "Hotel Aanya Suites Noida","Food Valley Pilkhuwa Hapur","Hotel Aanya Suites Noida","Mr Boot Patna"};
    String[] descLis = { "it offers 24 hours concierge desk with courteous staff",
            "it offers 24 hours concierge desk with courteous staff","Restaurant & Party Hall is Located in Anwarpur",
            "it offers 24 hours concierge desk with courteous staff","it offers 24 hours concierge desk with courteous staff"};
    int[] imageList={R.drawable.one_image,R.drawable.five_image,
            R.drawable.three_image,R.drawable.five_image,R.drawable.four_image};

    HorizontalScrollView h_scroll;
    CardView card1,card2,card3,card4;  TextView txtViewAll;

    String rapidBal,redeampoint;
    TextView rapid_bal,redeem_bal;
    Timer timer;
    private APIInterface apiInterface;

    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.home_fragment,container,false);

        // Clears the UPI values held in preferences each time the view is built; onResume repeats
        // this when the user returns to the screen.
        myPreferences= MyPreferences.getPreferences(getActivity());
        myPreferences.setUpi("0");
        myPreferences.setUpiName("");
        myPreferences.setUpiAmount("0");

        rapid_bal=view.findViewById(R.id.rapid_bal); redeem_bal=view.findViewById(R.id.redeem_bal);
        h_scroll=view.findViewById(R.id.h_scroll);
        recyclerView = view.findViewById(R.id.recycler); viewPager =  view.findViewById(R.id.viewPager); indicator =  view.findViewById(R.id.indicator);
        card1=view.findViewById(R.id.card1); card2=view.findViewById(R.id.card2); card3=view.findViewById(R.id.card3); card4=view.findViewById(R.id.card4);
        txtViewAll=view.findViewById(R.id.txtViewAll);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        recyclerRecharge = view.findViewById(R.id.recyclerRecharge);
        // Four columns, so the eight entries from setBillListData fill two rows.
        recyclerRecharge.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        setListData();   setBillListData();

        viewPager.setAdapter(new SliderAdapter(getActivity(),imageList,headList,descLis));
        indicator.setupWithViewPager(viewPager,true);
        timer = new Timer();
        // The first page turn comes after 4000 ms, then one every 6000 ms. scheduleAtFixedRate
        // runs SliderTimer on the Timer's own background thread.
        timer.scheduleAtFixedRate(new SliderTimer(), 4000, 6000);

        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myPreferences.setUpi("0");
                Intent intent=new Intent(getActivity(),UpiTransferActivity.class);
                startActivity(intent);
            }
        });

        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2=new Intent(getActivity(), MoneyTransferActivity.class);
                startActivity(intent2);
            }
        });


        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent3=new Intent(getActivity(), PointTransferActivity.class);
                startActivity(intent3);
            }
        });

        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent4=new Intent(getActivity(), EbookActivity.class);
                startActivity(intent4);
            }
        });

        txtViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent5=new Intent(getActivity(), RedeemCenterActivity.class);
                startActivity(intent5);
            }
        });

        return view;
    }

    /**
     * Fills the horizontal list with five labels and five icons. Both arrays are handed to
     * DashboardAdapter together and have equal lengths.
     */
    private void setListData() {
        String[] names = {"UPI Transaction",
                "Money Transaction",
                "Transfer Point",
                "Recharge",
                "Redeem Center"};

        int drawbleRes[] = {R.drawable.upi_trans,
                R.drawable.money_trans,
                R.drawable.point_trans,
                R.drawable.recharge_icon,
                R.drawable.ic_baseline_location_on_24};

        DashboardAdapter rcAdapter = new DashboardAdapter(getActivity(), names, drawbleRes);
        recyclerView.setAdapter(rcAdapter);
    }

    /**
     * Same as setListData but with eight entries, shown in the four-column recyclerRecharge grid.
     */
    private void setBillListData() {
        String[] names = {"Mobile",
                "Gas",
                "Electricity",
                "Credit card",
                "DTH",  "TV",    "Add Money",   "All Report"};

        int drawbleRes[] = {R.drawable.ic_baseline_phone_iphone_24,
                R.drawable.gas_icon,
                R.drawable.electricity_icon,
                R.drawable.card_icon,
                R.drawable.dth_icon,
                R.drawable.tv_icon,
                R.drawable.ic_baseline_add_24,
                R.drawable.report_icons};

        DashboardAdapter rcAdapter = new DashboardAdapter(getActivity(), names, drawbleRes);
        recyclerRecharge.setAdapter(rcAdapter);

    }

    /**
     * Advances the slider by one page per tick and wraps to the first page after the last.
     */
    private class SliderTimer extends TimerTask {
        @Override
        public void run() {
            // The fragment may be detached when a tick fires. Without an activity there is no UI
            // thread to post to, so the tick is dropped.
            if(getActivity()==null){
                return;
            }
            // The ViewPager must be changed on the main thread, while this run() executes on the
            // Timer thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With five titles the last index is 4: from page 2 the pager moves to 3, and
                    // from page 4 it returns to 0.
                    if (viewPager.getCurrentItem() < headList.length - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    } else {
                        viewPager.setCurrentItem(0);
                    }
                    //this code will be executed on the main thread
                }
            });
        }
    }

    /**
     * Requests the balances for userName asynchronously. The callbacks arrive later on the main
     * thread and write straight into the two labels.
     */
    private void getBal(String userName) {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<JsonElement> call = apiInterface.getBalance(userName);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    // This handling fits a body that is a JSON string holding an array. toString
                    // gives it quoted, with escaped inner quotes. The backslashes are stripped
                    // here, and removeFirstandLast drops the outer quotes, leaving text like
                    // [{...}] for JSONArray. Any backslash inside a value is removed too.
                    String jsonResp = response.body().toString().replaceAll("\\\\", "");

                    JSONArray jsonArray;
                    JSONObject jsonObject;
                    try {
                        jsonArray = new JSONArray(removeFirstandLast(jsonResp));
                        // Only the first object of the array is read. A missing "rapidbal" or
                        // "redeampoint" key throws JSONException, which is printed and leaves the
                        // labels unchanged.
                        jsonObject = jsonArray.getJSONObject(0);
                            rapidBal=jsonObject.getString("rapidbal");
                            redeampoint=jsonObject.getString("redeampoint");

                        rapid_bal.setText(rapidBal); redeem_bal.setText(redeampoint);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Non-2xx status codes show a toast. Calls that fail without a response reach
                    // onFailure, which leaves the labels as they were.
                    Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    /**
     * Drops one character from each end: "[ab]" becomes "ab", and a two-character string becomes
     * empty. A string shorter than two characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public static String removeFirstandLast(String str) {
        return str.substring(1, str.length() - 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops further ticks. Since onCreateView starts a new Timer each time, skipping this
        // would leave older timers turning the pager too.
        timer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance on every resume using the stored user name, which MyPreferences
        // returns as "Name not found" if none was saved.
        getBal(myPreferences.getUserName());

        myPreferences.setUpi("0");
        myPreferences.setUpiName("");
        myPreferences.setUpiAmount("0");

    }

}

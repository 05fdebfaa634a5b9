/*
 * Supplies ViewPager pages, one per index, each built from a heading, a description and an image
 * resource at the same position of three parallel arrays. instantiateItem builds and attaches a
 * page and returns the view as its key. isViewFromObject matches a view to that key, and
 * destroyItem detaches the view when the pager drops the page.
 */
package com.renmedor.rapidwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.renmedor.rapidwallet.R;

public class SliderAdapter extends PagerAdapter {
    private Context context;
    String[] headList;
    String[] descList;
    int[] imageList;

    public SliderAdapter(Context context, int[] imgList,String[] headList, String[] descList) {
        this.context = context;
        this.headList = headList;
        this.descList = descList;
        this.imageList = imgList;
    }

    @Override
    public int getCount() {
        // The page count comes from headList alone, so descList and imageList need at least as
        // many entries or instantiateItem indexes past their ends.
        return headList.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's layout attributes are not applied and the view
        // gets default params when added to the container.
        View view = inflater.inflate(R.layout.slider_adapter, null);
        TextView heading = view.findViewById(R.id.txtHeading);
        TextView desc = view.findViewById(R.id.txtDesc);
        ImageView image = view.findViewById(R.id.myimage);
        image.setAdjustViewBounds(true);
        image.setImageResource(imageList[position]);
        heading.setText(headList[position]);
        desc.setText(descList[position]);
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}

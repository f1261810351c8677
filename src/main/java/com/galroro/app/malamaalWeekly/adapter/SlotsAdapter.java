/*
 * Provides slot images to a list-style widget. Each position maps to an entry in the list passed
 * in. getView inflates a new row or reuses a recycled one, keeps its ImageViewHolder in the view's
 * tag, and loads that slot's image with Glide.
 */
package com.galroro.app.malamaalWeekly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galroro.network.model.Slots;

import java.util.List;

public class SlotsAdapter extends BaseAdapter {

    private Context context;
    private List<Slots> slots;

    public SlotsAdapter(Context context, List<Slots> slots) {
        this.context = context;
        this.slots = slots;
    }

    @Override
    public Slots getItem(int i) {
        return slots.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getCount() {
        return slots.size();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);

        ImageViewHolder holder;

        // A recycled view already carries its holder in its tag, so inflation and view lookup
        // happen only for new rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_slot_machine_item, viewGroup, false);
            holder = new ImageViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }

        // Uses the application context, so the load is tied to the application's lifetime rather
        // than to the passed context.
        Glide.with(context.getApplicationContext())
                .load(slots.get(i).getImage())
                .into(holder.imageView);

        return convertView;
    }

    class ImageViewHolder {
        @BindView(R.id.imageView) ImageView imageView;

        ImageViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

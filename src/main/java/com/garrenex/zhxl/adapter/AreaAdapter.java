package com.garrenex.zhxl.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.Areas;

import java.util.List;

/**
 * Neighbourhoods sorted by sort letter, with the letter shown above the first row of each letter.
 * Filter highlights (neiNameHtml, fullAddressHtml) replace the plain text when set. Tapping a row
 * ends the activity with RESULT_OK and the extras location (name), neiId1 (neighbourhood id),
 * neiId (community id), community and street.
 */
public class AreaAdapter extends BaseAdapter {
    private final Activity activity;
    private List<Areas> list;

    public AreaAdapter(Activity activity, List<Areas> list) {
        this.activity = activity;
        this.list = list;
    }

    /** Shows the given list instead of the current one. */
    public void updateListView(List<Areas> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /** Position of the first row whose sort letter starts with section, or -1 if none does. */
    public int getPositionForSection(int section) {
        for (int i = 0; i < list.size(); i++) {
            String letters = list.get(i).getSortLetters();
            if (letters != null && !letters.isEmpty() && letters.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_area, parent, false);
        }
        TextView tvCatalog = convertView.findViewById(R.id.tv_catalog);
        TextView tvTitle = convertView.findViewById(R.id.tv_title);
        TextView tvAddress = convertView.findViewById(R.id.tv_address);
        final Areas areas = list.get(position);
        String letters = areas.getSortLetters();
        if (letters != null && !letters.isEmpty() && getPositionForSection(letters.toUpperCase().charAt(0)) == position) {
            tvCatalog.setVisibility(View.VISIBLE);
            tvCatalog.setText(letters);
        } else {
            tvCatalog.setVisibility(View.GONE);
        }
        tvTitle.setText(areas.getNeiNameHtml() == null ? areas.getNeiName() : Html.fromHtml(areas.getNeiNameHtml()));
        tvAddress.setText(areas.getFullAddressHtml() == null ? areas.getFullAddress() : Html.fromHtml(areas.getFullAddressHtml()));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("location", areas.getNeiName());
                data.putExtra("neiId1", areas.getNeiId());
                data.putExtra("neiId", areas.getComId());
                data.putExtra("community", areas.getComName());
                data.putExtra("street", areas.getStreetName());
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        });
        return convertView;
    }
}

/*
 * Lists building units as collapsible rows, each with a unit name, an arrow and a nested
 * two-column grid. The grid is driven by its own DetailRecyclerViewAdapter holding that unit's
 * rooms. Expansion state lives on each BuildingList entry, so it survives view recycling. Tapping
 * the header flips the state and redraws the list. The role, neighborhood, floor and id strings
 * from the constructor go unchanged into every nested adapter.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.BuildingList;

import java.util.ArrayList;
import java.util.List;

public class PersonListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BuildingList> buildingList = new ArrayList<>();
    private String roleId;
    private String floor;
    private String neighborhoods;
    private String neiId;
    private String buildingId;

    public PersonListRecyclerViewAdapter(Context context, String roleId, String neighborhoods, String floor, String neiId, String buildingId) {
        this.context = context;
        this.roleId = roleId;
        this.floor = floor;
        this.neighborhoods = neighborhoods;
        this.neiId = neiId;
        this.buildingId = buildingId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SecondHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tile_main_02, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SecondHolder mySecondHolder = (SecondHolder) holder;
        final BuildingList building = buildingList.get(position);
        mySecondHolder.tv.setText(building.getUnitName());
        // Each bind pushes the unit's rooms and number into the holder's nested adapter. That
        // adapter was created with the holder and is reused when the holder is recycled.
        mySecondHolder.detailRecyclerViewAdapter.setData(building.getRoomList(), building.getUnitNo(), roleId, neighborhoods, floor, neiId, buildingId);
        // Visibility and arrow both come from isExpand, so a recycled holder always matches the
        // entry it now shows.
        if (building.isExpand()) {
            mySecondHolder.rv.setVisibility(View.VISIBLE);
            mySecondHolder.iv.setImageResource(R.drawable.ic_black_down_arrow);
        } else {
            mySecondHolder.rv.setVisibility(View.GONE);
            mySecondHolder.iv.setImageResource(R.drawable.ic_black_right_arrow);
        }
        mySecondHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag on the data entry, not on the view, then notifies for the whole
                // list so the next bind shows or hides the grid.
                building.setExpand(!building.isExpand());
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return buildingList.size();
    }

    /**
     * Replaces the entries and refreshes at once. Any expansion state comes from the flags on the
     * new entries.
     */
    public void setData(List<BuildingList> list) {
        this.buildingList.clear();
        this.buildingList.addAll(list);
        notifyDataSetChanged();
    }

    class SecondHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl;
        TextView tv;
        ImageView iv;
        RecyclerView rv;
        /**
         * One nested adapter per holder, built from the outer adapter's fields when the holder is
         * created.
         */
        DetailRecyclerViewAdapter detailRecyclerViewAdapter = new DetailRecyclerViewAdapter(context, roleId, neighborhoods, floor, neiId, buildingId);

        public SecondHolder(View itemView) {
            super(itemView);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl_view);
            tv = (TextView) itemView.findViewById(R.id.tv);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            rv = (RecyclerView) itemView.findViewById(R.id.rv);
            GridLayoutManager manager = new GridLayoutManager(itemView.getContext(), 2);
            rv.setLayoutManager(manager);
            rv.setAdapter(detailRecyclerViewAdapter);
            rv.setFocusableInTouchMode(false);
            rv.requestFocus();
        }
    }

}

/*
 * Renders ListViewWithLetter entries in layout_list_item rows, styling each row by getType(). Type
 * 0 shows an icon. Type 1 treats the entry as a Hospital with a subscribe button and an optional
 * camera drawable. Type 2 treats it as a Statute with an optional camera drawable. Row clicks go
 * to the onItemClickListener and camera-drawable clicks to the OnMeetingClickListener, both with
 * the position captured at bind time. Subscribe clicks start StepThreeOfHospitalActivity directly.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.StepThreeOfHospitalActivity;
import com.garrenex.zhxl.entity.Hospital;
import com.garrenex.zhxl.entity.ListViewWithLetter;
import com.garrenex.zhxl.entity.Statute;
import com.garrenex.zhxl.utils.ImageLoadUtil;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.widget.XTextVIew;

import java.util.List;

public class ListViewWithLetterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied. An entry of type 1 must be a Hospital and one of type 2 a
     * Statute, or the casts in onBindViewHolder throw ClassCastException.
     */
    private List<? extends ListViewWithLetter> list;
    private Context context;
    private onItemClickListener listener;
    private OnMeetingClickListener onMeetingClickListener;

    /**
     * list must be non-null, since getItemCount calls size() on it.
     */
    public ListViewWithLetterAdapter(Context context, List<? extends ListViewWithLetter> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            final ListViewWithLetter listViewWithLetter = list.get(position);
            // Type 0 removes any camera drawable and its padding left from a recycled row, uses
            // 5px padding on all sides and shows the icon. A missing URL falls back to a bundled
            // drawable.
            if (listViewWithLetter.getType() == 0) {
                viewHolder.tvName.setCompoundDrawables(null, null, null, null);
                viewHolder.tvName.setCompoundDrawablePadding(0);
                viewHolder.tvName.setPadding(5, 5, 5, 5);
                viewHolder.ivIcon.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(listViewWithLetter.getIconUrl())) {
                    ImageLoadUtil.INSTANCE.loadImage(viewHolder.ivIcon, listViewWithLetter.getIconUrl());
                } else {
                    viewHolder.ivIcon.setImageResource(R.drawable.ic_sixiang);
                }
            }

            // Type 1 hides the icon and shows the subscribe button. The else branch hides the
            // button and drops its listener for every other type, because holders are recycled
            // across types.
            if (listViewWithLetter.getType() == 1) {
                Hospital hospital = (Hospital) listViewWithLetter;
                viewHolder.ivIcon.setVisibility(View.GONE);
                viewHolder.tvSubscribe.setVisibility(View.VISIBLE);
                viewHolder.tvSubscribe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, StepThreeOfHospitalActivity.class);
                        // The entry's id and name are passed as extras under the keys "hospitalId"
                        // and "hospitalName".
                        intent.putExtra("hospitalId", listViewWithLetter.getId());
                        intent.putExtra("hospitalName", listViewWithLetter.getName());
                        context.startActivity(intent);
                    }
                });
                // With no video id, the camera drawable is cleared and the right padding becomes
                // 60dp, converted by UiHelper.dp2px.
                if (TextUtils.isEmpty(hospital.getVideoId())) {
                    viewHolder.tvName.setCompoundDrawables(null, null, null, null);
                    viewHolder.tvName.setCompoundDrawablePadding(0);
                    viewHolder.tvName.setPadding(5, 5, UiHelper.dp2px(60), 5);
                } else {
                    // setBounds is required because setCompoundDrawables, unlike the
                    // intrinsic-bounds variant, uses the drawable's own bounds. The minimum width
                    // and height are used.
                    Drawable drawable = viewHolder.tvName.getResources().getDrawable(R.drawable.ic_shexiangtou);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    viewHolder.tvName.setCompoundDrawables(null, null, drawable, null);
                    // 50px gap between the name text and the camera drawable.
                    viewHolder.tvName.setCompoundDrawablePadding(50);
                    // The meeting listener field is read at click time, so it may be set after
                    // binding. If it is null, the click does nothing.
                    viewHolder.tvName.setDrawableRightListener(new XTextVIew.DrawableRightListener() {
                        @Override
                        public void onDrawableRightClick(View view) {
                            if (onMeetingClickListener != null) {
                                onMeetingClickListener.onMeetingClick(view, position);
                            }
                        }
                    });
                }
            } else {
                viewHolder.tvSubscribe.setVisibility(View.GONE);
                viewHolder.tvSubscribe.setOnClickListener(null);
            }

            // Type 2: the Statute's room id decides the camera drawable in the same way the
            // hospital's video id does for type 1.
            if (listViewWithLetter.getType() == 2) {
                Statute statute = (Statute) listViewWithLetter;
                viewHolder.ivIcon.setVisibility(View.GONE);
                if (TextUtils.isEmpty(statute.getRoomId())) {
                    viewHolder.tvName.setCompoundDrawables(null, null, null, null);
                    viewHolder.tvName.setCompoundDrawablePadding(0);
                    viewHolder.tvName.setPadding(5, 5, UiHelper.dp2px(60), 5);
                } else {
                    // Loads the same drawable as the type-1 branch, here through ContextCompat
                    // with the adapter context.
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_shexiangtou);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    viewHolder.tvName.setCompoundDrawables(null, null, drawable, null);
                    viewHolder.tvName.setCompoundDrawablePadding(50);
                    viewHolder.tvName.setDrawableRightListener(new XTextVIew.DrawableRightListener() {
                        @Override
                        public void onDrawableRightClick(View view) {
                            if (onMeetingClickListener != null) {
                                onMeetingClickListener.onMeetingClick(view, position);
                            }
                        }
                    });

                }
            }
            // The name and the row click handler are set for every type, after the type-specific
            // styling.
            viewHolder.tvName.setText(listViewWithLetter.getName());
            // The handler reports the position captured when this row was bound. Nothing happens
            // if no item listener is set.
            viewHolder.rlContentWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return the size, so an empty list gives 0 rows.
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * Views are found by id without ButterKnife. A missing id leaves a field null, which only
     * fails when onBindViewHolder first uses it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlContentWrapper;
        ImageView ivIcon;
        XTextVIew tvName;
        TextView tvSubscribe;

        public MyViewHolder(View view) {
            super(view);
            rlContentWrapper = view.findViewById(R.id.rl_content_wrapper);
            ivIcon = view.findViewById(R.id.iv_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvSubscribe = view.findViewById(R.id.tv_subscribe);
        }
    }

    public interface onItemClickListener {
        void itemClick(int pos);
    }

    /**
     * Can be set at any time, because the click handlers read this field when clicked rather than
     * when bound.
     */
    public void setOnMeetingClickListener(OnMeetingClickListener onMeetingClickListener) {
        this.onMeetingClickListener = onMeetingClickListener;
    }

    /**
     * Receives the clicked camera-drawable view and the row position it was bound to.
     */
    public interface OnMeetingClickListener {
        void onMeetingClick(View view, int position);
    }


}

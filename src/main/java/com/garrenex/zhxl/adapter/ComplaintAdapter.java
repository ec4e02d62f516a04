/*
 * Lists Complaint records in a RecyclerView with a date, a department, a title and a cancel
 * button, and highlights a search term in the department text. setData swaps in the caller's list.
 * Each bind formats the date and decides whether cancel is shown. It also attaches a handler that
 * posts a delete request to the server and, on success, removes the record and updates the view.
 * The public searchcontent field is read at bind time, so a change affects rows only when they are
 * next bound. The SectionIndexer methods return fixed, empty results.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Complaint;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplaintAdapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener, SectionIndexer {
    /**
     * After setData this is the caller's own list, not a copy, so removals made by the cancel
     * handler also change that list.
     */
    private List<Complaint> list = new ArrayList<>();
    private Context context;
    /**
     * Text to highlight in the department name; null turns highlighting off.
     */
    public String searchcontent;

    public ComplaintAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Complaint> data) {
        // Keeps a reference to data and sends no change notification.
        list = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets both the base class's click listener and its long-click listener.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_complaint, parent, false), mOnItemClickListener, mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        final Complaint complaint = list.get(position);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // createDate is read as epoch milliseconds and shown as yyyy-MM-dd in the default time
        // zone. A non-numeric value throws NumberFormatException, and an empty or null value
        // leaves the time blank.
        if (!TextUtils.isEmpty(complaint.getCreateDate())) {
            viewHolder.mTvTime.setText(simpleDateFormat.format(new Date(Long.parseLong(complaint.getCreateDate()))));
        } else {
            viewHolder.mTvTime.setText("");
        }
        // The content view shows the complaint title, while the title view shows the department.
        viewHolder.mTvContent.setText(complaint.getTitle());
        // A null department name is replaced by the fixed fallback text.
        viewHolder.mTvTitle.setText(complaint.getDepartName() == null ? "未知街道" : complaint.getDepartName());
        // isResUser and bpmStatus must be non-null. Cancel is shown only for isResUser "Y"
        // together with bpmStatus "N". It is hidden for "Y" with "Y" and for any "N" user, and
        // other combinations leave the visibility the recycled view already had.
        if (complaint.getIsResUser().equals("Y")) {
            if (complaint.getBpmStatus().equals("N")) {
                viewHolder.mTvCancel.setVisibility(View.VISIBLE);
            } else if (complaint.getBpmStatus().equals("Y")) {
                viewHolder.mTvCancel.setVisibility(View.GONE);
            }
        } else if (complaint.getIsResUser().equals("N")) {
            viewHolder.mTvCancel.setVisibility(View.GONE);
        }

        viewHolder.mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server identifies the complaint to delete by the comId parameter.
                Map<String, String> map = new HashMap<>();
                map.put("comId", complaint.getId());
                HttpUtil.post(this, ServerAddress.DELCOMPLAINT, map, new ResultCallback<BaseResponse>() {
                    @Override
                    public void onDataReceived(BaseResponse response) {
                        // On failure the server's message is shown and the list is left unchanged.
                        if (response.isFlag()) {
                            // Removes the entry by looking up its current position in the list.
                            int index = list.indexOf(complaint);
                            if (index != -1) {
                                list.remove(index);
                                notifyItemRemoved(index);
                                // Rebinding the rows after the removed one keeps their displayed
                                // positions up to date.
                                notifyItemRangeChanged(index, list.size());
                            }
                            Toast.makeText(context, "投诉取消成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        // Highlighting runs after the title text is set and reads the text back from the view, so
        // it also applies to the fallback department text.
        if (searchcontent != null) {
            String titleStr = viewHolder.mTvTitle.getText().toString();

            if (titleStr.indexOf(searchcontent) != -1) {
                SpannableStringBuilder builder = new SpannableStringBuilder(titleStr);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#00cc00"));
                // Only the first occurrence is coloured. For example, with title "East Street" and
                // search "Street", indexOf gives 5, so the span covers 5 to 11.
                builder.setSpan(colorSpan, titleStr.indexOf(searchcontent), titleStr.indexOf(searchcontent) + searchcontent.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                viewHolder.mTvTitle.setText(builder);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onItemClick(View v, int position) {
        // Shows the clicked position number as a toast.
        Toast.makeText(context, "" + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Object[] getSections() {
        // Section indexing is inert: there are no sections, and both lookups below map everything
        // to 0.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    /**
     * Row holder; both listeners go to the base holder before the views are bound.
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;


        public MyViewHolder(View view, OnItemClickListener listener, OnLongItemClickListener longListener) {
            super(view, listener, longListener);
            ButterKnife.bind(this, view);
        }
    }

}

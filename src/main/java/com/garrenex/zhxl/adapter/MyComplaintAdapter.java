/*
 * Shows complaints as rows with a date, a street name as the title, the complaint title as the
 * content, and a cancel label for entries the user may withdraw. Tapping cancel posts the
 * complaint id to the server. On success it removes that complaint from the shared list and
 * notifies the removal. When searchcontent is set, the first match inside the title row is colored
 * green. The SectionIndexer methods define no sections, so every position maps to section 0.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

//我要投诉
public class MyComplaintAdapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener, SectionIndexer {
    /**
     * The screen's own list (given by setData), so a cancel removes the row from it too.
     */
    private List<Complaint> list = new ArrayList<>();
    private Context context;
    /**
     * Set directly by the caller and read on each bind, so a change takes effect only as rows are
     * rebound.
     */
    public String searchcontent;

    public MyComplaintAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, and sends no notification; the caller must
     * refresh the adapter after calling this.
     */
    public void setData(List<Complaint> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_complaint, parent, false), mOnItemClickListener, mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        final Complaint complaint = list.get(position);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // When the date is empty, the time view is cleared.
        if (!TextUtils.isEmpty(complaint.getCreateDate())) {
            // createDate holds epoch milliseconds as a string, formatted in the device's default
            // time zone. A non-numeric value makes parseLong throw.
            myHolder.mTvTime.setText(simpleDateFormat.format(new Date(Long.parseLong(complaint.getCreateDate()))));
        } else {
            myHolder.mTvTime.setText("");
        }
        myHolder.mTvContent.setText(complaint.getTitle());
        // A null department shows the fixed fallback street text instead.
        myHolder.mTvTitle.setText(complaint.getDepartName() == null ? "未知街道" : complaint.getDepartName());
        // Only Y and N change visibility. Any other value keeps the recycled view's state, and a
        // null flag throws.
        if (complaint.getIsResUser().equals("Y")) {
            myHolder.mTvCancel.setVisibility(View.VISIBLE);
        } else if (complaint.getIsResUser().equals("N")) {
            myHolder.mTvCancel.setVisibility(View.GONE);
        }
        // The success branch looks up the complaint's current index in the list, since rows may
        // have shifted since this row was bound.
        myHolder.mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<>();
                params.put("comId", complaint.getId());
                HttpUtil.post(this, ServerAddress.DELCOMPLAINT, params, new ResultCallback<BaseResponse>() {
                    @Override
                    public void onDataReceived(BaseResponse object) {
                        if (object.isFlag()) {
                            int index = list.indexOf(complaint);
                            if (index != -1) {
                                list.remove(index);
                                notifyItemRemoved(index);
                                // Rebinding every row from the removed position onward refreshes
                                // each later row.
                                notifyItemRangeChanged(index, list.size() - index);
                            }
                            Toast.makeText(context, "投诉取消成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // Prefixing an empty string makes a null message display as "null".
                            Toast.makeText(context, "" + object.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        // Runs after the title is set because it highlights the title's current text; a title with
        // no match keeps its plain text.
        if (searchcontent != null) {
            String str = myHolder.mTvTitle.getText().toString();
            if (str.indexOf(searchcontent) != -1) {
                SpannableStringBuilder style = new SpannableStringBuilder(str);
                // Colors only the first occurrence: for the title "Eastgate" and the search
                // "gate", indexOf gives 4 and the span covers 4 to 8. An empty search string
                // matches at 0 and yields an empty span.
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#00cc00")), str.indexOf(searchcontent), str.indexOf(searchcontent) + searchcontent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                myHolder.mTvTitle.setText(style);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;

        public MyViewHolder(View itemView, OnItemClickListener listener, OnLongItemClickListener longListener) {
            super(itemView, listener, longListener);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Toast.makeText(context, "" + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Object[] getSections() {
        // Returns an empty array, and the two methods below both return 0, so the indexer defines
        // no sections.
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
}

/*
 * Shows a message thread with two row layouts chosen per message. getItemViewType maps an
 * isRegUser of "Y" to TYPE_USER, the right-hand layout, and any other value, null included, to
 * TYPE_DEPT, the left-hand one. Both layouts bind into one holder class, so onBindViewHolder fills
 * the avatar, text and time the same way on either side. setData copies the messages without
 * notifying.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.ReplyList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * A message thread: messages of app users (isRegUser "Y") on the right, the department's on the
 * left, each with avatar, text and time.
 */
public class ConversationAdapter extends BaseRecyclerViewAdapter {
    /**
     * These are the view-type ids returned by getItemViewType. RecyclerView keeps separate
     * recycled holders per id, so a left row is never reused as a right one.
     */
    private static final int TYPE_DEPT = 0;
    private static final int TYPE_USER = 1;
    private final Context context;
    private final List<ReplyList> list = new ArrayList<>();

    public ConversationAdapter(Context context) {
        this.context = context;
    }

    /** Copies the messages; the caller notifies the view. */
    public void setData(List<ReplyList> data) {
        list.clear();
        list.addAll(data);
    }

    @Override
    public int getItemViewType(int position) {
        // Putting the constant first makes a null flag fall to TYPE_DEPT instead of throwing; a
        // lower-case "y" also goes to the left.
        return "Y".equals(list.get(position).getIsRegUser()) ? TYPE_USER : TYPE_DEPT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_USER) {
            View view = inflater.inflate(R.layout.item_conversation_right, parent, false);
            return new MyViewHolder(view);
        }
        // Any type other than TYPE_USER falls through to the left layout.
        View view = inflater.inflate(R.layout.item_conversation_left, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        ReplyList reply = list.get(position);
        h.mTvContent.setText(reply.getContent());
        h.mTvTime.setText(reply.getCreateDate());
        // A null or empty avatar URL uses the default image and starts no request.
        if (TextUtils.isEmpty(reply.getHeadPicUrl())) {
            h.mIvHead.setImageResource(R.drawable.aio_image_default_round);
        } else {
            Picasso.with(context).load(reply.getHeadPicUrl()).placeholder(R.drawable.aio_image_default_round)
                    .error(R.drawable.aio_image_default_round).into(h.mIvHead);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Both layouts must contain iv_head, tv_content and tv_time, because ButterKnife binds the
     * same ids for either side and fails when a required view is missing.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

// Stand-in for the app's copy of MultiImageSelector's MainGridAdapter (me.nereo.multi_image_selector, not served):
// a grid of the picked images, each with a delete button reported through Callback, followed by an "add" cell
// (position == number of images) while fewer than max are picked.
package me.nereo.multi_image_selector.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.bean.Image;

public class MainGridAdapter extends BaseAdapter {
    public interface Callback {
        void callbackDelete(String path);
    }

    private final Context context;
    private final Callback callback;
    private final int max;
    private final List<Image> images = new ArrayList<>();
    private int itemSize;

    public MainGridAdapter(Context context, Callback callback, int max) {
        this.context = context;
        this.callback = callback;
        this.max = max;
    }

    public void setData(List<Image> data) {
        images.clear();
        if (data != null) images.addAll(data);
        notifyDataSetChanged();
    }

    public void setItemSize(int size) {
        if (itemSize == size) return;
        itemSize = size;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size() < max ? images.size() + 1 : images.size();
    }

    @Override
    public Image getItem(int position) {
        return position < images.size() ? images.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FrameLayout cell = new FrameLayout(context);
        int size = itemSize > 0 ? itemSize : AbsListView.LayoutParams.WRAP_CONTENT;
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(size, size));
        final Image item = getItem(position);
        if (item == null) {
            image.setImageResource(android.R.drawable.ic_input_add);
            return cell;
        }
        if (itemSize > 0) {
            Picasso.with(context).load(new File(item.path)).resize(itemSize, itemSize).centerCrop().into(image);
        } else {
            Picasso.with(context).load(new File(item.path)).into(image);
        }
        ImageView delete = new ImageView(context);
        delete.setImageResource(android.R.drawable.ic_delete);
        delete.setTag("delete");
        delete.setOnClickListener(v -> callback.callbackDelete(item.path));
        cell.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return cell;
    }
}

/*
 * Presents a small set of banners as a long run of pages so the carousel appears to scroll without
 * end. Each page index maps onto a banner by taking it modulo mDefaultBannerSize. After every
 * update, finishUpdate moves the pager off the first and last pages onto a page that shows the
 * same banner, so the user never reaches an end. Clicks report the banner index rather than the
 * page index.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.BannersList;
import com.garrenex.zhxl.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    /**
     * Filled by the constructor with the caller's elements; later changes to the caller's list do
     * not reach this copy.
     */
    private List<BannersList> mBannerInfoList = new ArrayList<BannersList>();
    private OnItemClickListener mOnItemClickListener;
    private ViewPager mViewPager;
    /**
     * The page count the pager sees.
     */
    private int mMaxBannerSize;
    /**
     * The number of real banners; it must be non-zero and no larger than the list size.
     */
    private int mDefaultBannerSize;

    private Context mContext;

    public BannerPagerAdapter(Context context, List<BannersList> list, ViewPager viewPager, int defaultBannerSize, int maxBannerSize) {

        mContext = context;
        mBannerInfoList.clear();
        mBannerInfoList.addAll(list);
        mDefaultBannerSize = defaultBannerSize;
        mMaxBannerSize = maxBannerSize;
        mViewPager = viewPager;

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // For example, page 7 with 3 banners shows banner 1.
        final int pos = position % mDefaultBannerSize;
        View layout = LayoutInflater.from(mContext).inflate(R.layout.banner_image_item, container,false);

        ImageView imageView = (ImageView) layout.findViewById(R.id.image);
        if (!TextUtils.isEmpty(mBannerInfoList.get(pos).getImg())) {
            ImageLoadUtil.INSTANCE.loadImage(imageView, mBannerInfoList.get(pos).getImg());
        } else {
            imageView.setImageResource(R.drawable.aio_image_default_round);
        }
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Reports pos, the banner index captured for this page, not the page position.
                    mOnItemClickListener.onItemClick(v, pos);
                }

            }
        });

        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes exactly the view that instantiateItem added and returned as the page key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mMaxBannerSize;
    }

    /**
     * Runs after every page update. Reaching the last page jumps, without animation, to the low
     * page showing the same banner. With a maximum of 100 and a default of 3, page 99 and page 0
     * both show banner 0.
     */
    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        int position = mViewPager.getCurrentItem();
        // Page 0 jumps to page mDefaultBannerSize, which shows the same banner (3 % 3 = 0 with 3
        // banners) and leaves room to scroll backwards.
        if (position == 0) {
            mViewPager.setCurrentItem(mDefaultBannerSize, false);
        } else if (position == mMaxBannerSize - 1 ) {
            mViewPager.setCurrentItem((mMaxBannerSize - 1) % mDefaultBannerSize, false);
        }
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself.
        return view == object;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

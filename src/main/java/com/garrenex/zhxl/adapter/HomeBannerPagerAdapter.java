/*
 * Feeds a looping banner pager. The pager is told it has maxBannerSize pages, and each page shows
 * the banner at page index modulo defaultBannerSize. After each update, finishUpdate moves the
 * pager off the first and last pages without animation to a page that shows the same banner, so
 * swiping never reaches an end. Clicks report the banner index, not the page index, to a listener
 * of type BannerPagerAdapter.OnItemClickListener.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.response.BannersBean;
import com.garrenex.zhxl.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerPagerAdapter extends PagerAdapter {
    private List<BannersBean.BodyBean.BannerListBean> mBannerInfoList = new ArrayList<>();
    private Context mContext;
    private BannerPagerAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Number of distinct banners. It must be greater than zero and at most the list size, or the
     * modulo and list lookups in instantiateItem fail.
     */
    private int mDefaultBannerSize;
    /**
     * Total number of pages reported to the pager, which is larger than the banner count so the
     * list can repeat.
     */
    private int mMaxBannerSize;
    private ViewPager mViewPager;

    public HomeBannerPagerAdapter(Context context, List<BannersBean.BodyBean.BannerListBean> bannerInfos,
                                  ViewPager vp, int defaultBannerSize, int maxBannerSize) {
        this.mContext = context;
        this.mBannerInfoList.clear();
        this.mBannerInfoList.addAll(bannerInfos);
        this.mDefaultBannerSize = defaultBannerSize;
        this.mMaxBannerSize = maxBannerSize;
        this.mViewPager = vp;
    }

    public void setOnItemClickListener(final BannerPagerAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return mMaxBannerSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Maps a page to a banner, for example with 3 banners, page 7 shows banner 7 % 3 = 1.
        final int pos = position % mDefaultBannerSize;
        View view = LayoutInflater.from(mContext).inflate(R.layout.banner_image_item, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        if (!TextUtils.isEmpty(mBannerInfoList.get(pos).getPicture())) {
            ImageLoadUtil.INSTANCE.loadImage(imageView, mBannerInfoList.get(pos).getPicture());
        } else {
            imageView.setImageResource(R.drawable.aio_image_default_round);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Reports pos, the banner index, so the same banner gives the same index on
                    // every page that shows it.
                    mOnItemClickListener.onItemClick(v, pos);
                }
            }
        });
        // The page view itself is returned as the key object, which is what isViewFromObject
        // compares against.
        container.addView(view);
        return view;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // 这种状态下，进行无缝循环切换
        int position = mViewPager.getCurrentItem();
        // On the last page the pager jumps without animation to the low page showing the same
        // banner. Example: with 3 and 100, page 99 jumps to page 0 (99 % 3 = 0).
        if (position == 0) {
            // On page 0, the pager jumps to page defaultBannerSize, which shows banner 0 again
            // (for example 3 % 3 = 0) and leaves earlier pages to swipe back into.
            position = mDefaultBannerSize;
            // Passing false makes the jump immediate, so the user sees no scroll between the two
            // identical pages.
            mViewPager.setCurrentItem(position, false);
        } else if (position == mMaxBannerSize - 1) {
            position = (mMaxBannerSize - 1) % mDefaultBannerSize;
            mViewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added, found through the returned key object.
        container.removeView((View) object);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

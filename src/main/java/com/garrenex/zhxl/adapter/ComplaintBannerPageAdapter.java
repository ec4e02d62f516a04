/*
 * Drives an image banner in a ViewPager that reports more pages than there are banners and maps
 * each page back to a banner by remainder, so the banner appears to loop. Pages are inflated on
 * demand, given their image through ImageLoadUtil, added to the container and returned as their
 * own key. After each update pass, finishUpdate moves the pager without animation when it reaches
 * the last page.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.BannersList;
import com.garrenex.zhxl.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class ComplaintBannerPageAdapter extends PagerAdapter {
    /**
     * Copy of the list passed to the constructor, filled once there.
     */
    private List<BannersList> mBannerInfoList = new ArrayList<>();

    private Context mContext;

    /**
     * mDefaultBannerSize is the number of real banners and is used as the modulus; it must be
     * nonzero and no larger than the list. mMaxBannerSize is the page count reported to the pager.
     */
    private int mDefaultBannerSize, mMaxBannerSize;

    private ViewPager mViewPager;

    public ComplaintBannerPageAdapter(Context context, List<BannersList> bannerList, ViewPager viewPager, int defaultSize, int maxSize) {
        mContext = context;
        mBannerInfoList.clear();
        mBannerInfoList.addAll(bannerList);
        mDefaultBannerSize = defaultSize;
        mMaxBannerSize = maxSize;
        mViewPager = viewPager;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself serves as the key returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        //这里的position取余默认是banner的size
        final int pos = position % mDefaultBannerSize;
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.banner_image_item, container, false);
        ImageView ivImage = (ImageView) itemView.findViewById(R.id.image);
        ImageLoadUtil.INSTANCE.loadImage(ivImage, mBannerInfoList.get(pos).getImg());
        // 点击事件处理
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BannersList entity = mBannerInfoList.get(pos);
            }
        });
        //把设计的条目view添加到容器中
        container.addView(itemView);
        //返回View
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    //返回的是ViewPager的条目
    @Override
    public int getCount() {
        //返回最大图片个数
        return mMaxBannerSize;
    }

    /**
     * 在首尾位置时重新设置当前条目，且不带动画
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        // 当前条目在第一个位置时，重新设置为当前条目，且不带动画
        int currentItem = mViewPager.getCurrentItem() ;
        if (currentItem == 0) {
            mViewPager.setCurrentItem(currentItem, false);
        }// 当条目是最后一个位置时，currentItem设置为mDefaultBannerSize - 1，且不带动画
        else if (currentItem == (mMaxBannerSize - 1)) {
            // For example, with 3 banners and 30 pages, reaching page 29 jumps to page 2. Both
            // pages map to banner 2, so the image does not change.
            mViewPager.setCurrentItem(mDefaultBannerSize - 1, false);
        }
    }
}

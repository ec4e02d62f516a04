/*
 * Contract for list adapters: access to the data list and per-bean item creation.
 */
package com.garrenex.zhxl.constants;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * 列表适配器接口
 *
 */
public interface IAdapter<T> {

    List<T> getData();

    void setData(@NonNull List<T> data);

    AdapterItem createAdapterItem(Object type);

    Object getItemType(T bean);

}

package com.caldedex.android.daliandong.functions.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caldedex.android.daliandong.network.vo.PatrolResponse;
import com.caldedex.android.daliandong.utils.ToastUtils;

/**
 * Base of the module's screens: layout from getLayoutId(), the view model of getViewModelClazz() (none when null) in
 * mViewModel, then onPageCreate. observeData hands a view model's server replies to a Callback.
 */
public abstract class BaseTileActivity<T extends ViewModel> extends AppCompatActivity {
    protected T mViewModel;
    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected abstract Class<T> getViewModelClazz();

    protected abstract void onPageCreate(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Class<T> clazz = getViewModelClazz();
        if (clazz != null) {
            mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(clazz);
        }
        onPageCreate(savedInstanceState);
    }

    /**
     * The merged resources hold the support library's abc_* layouts (android.support.v7.widget.ContentFrameLayout, …),
     * which androidx appcompat casts to its own classes: such views are built as their androidx twins.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        String twin = name.startsWith("android.support.v7.") ? "androidx.appcompat." + name.substring(19)
                : name.startsWith("android.support.v4.widget.") ? "androidx.core.widget." + name.substring(26) : null;
        if (twin != null) {
            try {
                return (View) Class.forName(twin).getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
            } catch (ReflectiveOperationException ignored) {
                // no androidx twin: the support class is built
            }
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    protected void showLoading() {
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setMessage("正在加载");
            loading.setCancelable(false);
        }
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /** Each reply: its data to onSuccess (tag: the server's message) when the server agreed, else onFailed. */
    protected <D> void observeData(LiveData<PatrolResponse<D>> data, Callback<D> callback) {
        data.observe(this, r -> {
            if (r.isFlag()) {
                callback.onSuccess(r.getData(), r.getMsg());
            } else {
                callback.onFailed(r.getMsg());
            }
        });
    }

    public abstract static class Callback<D> {
        protected void onSuccess(D data, String tag) {
        }

        protected void onFailed(String msg) {
            ToastUtils.showShort(msg);
        }
    }
}

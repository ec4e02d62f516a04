/*
 * Home screen built from seven lists. onPageCreate binds the views and reads the signed-in user.
 * It sets up each RecyclerView through list() with an adapter that starts empty, then connects
 * each adapter to its reply in MainViewModel. Only after that does it call loadHome, which fills
 * all lists at once. Deleting a patrol point, editing a note or deleting a note goes through the
 * shared change reply, and its success reloads the whole home. A patrol point saved in the add
 * screen reloads it too.
 */
package com.caldedex.android.daliandong.functions.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldedex.android.daliandong.R;
import com.caldedex.android.daliandong.common.CommAdapter;
import com.caldedex.android.daliandong.functions.base.BaseTileActivity;
import com.caldedex.android.daliandong.functions.cases.casesdetail.CaseDetailTileActivity;
import com.caldedex.android.daliandong.functions.datacollect.VenuesOfDetailActivity;
import com.caldedex.android.daliandong.functions.main.adapter.FunctionAdapterItem;
import com.caldedex.android.daliandong.functions.main.adapter.NoteListItem;
import com.caldedex.android.daliandong.functions.main.adapter.ProgressAdapterItem;
import com.caldedex.android.daliandong.functions.main.viewmodel.MainViewModel;
import com.caldedex.android.daliandong.functions.mine.VersionCheckTileActivity;
import com.caldedex.android.daliandong.functions.patrol.adapter.PatrolListAdapter;
import com.caldedex.android.daliandong.functions.patrol.adapter.PatrolRecordListAdapter;
import com.caldedex.android.daliandong.functions.patrol.adapter.PatrolSearchListIAdapter;
import com.caldedex.android.daliandong.functions.patrol.add.PatrolAddTileActivity;
import com.caldedex.android.daliandong.functions.patrol.location.AcquireLocationTileActivity;
import com.caldedex.android.daliandong.network.vo.LoginBean;
import com.caldedex.android.daliandong.network.vo.NoteListBean;
import com.caldedex.android.daliandong.network.vo.PatrolBean;
import com.caldedex.android.daliandong.network.vo.PatrolItemTypeHolder;
import com.caldedex.android.daliandong.network.vo.PatrolResponse;
import com.caldedex.android.daliandong.network.vo.ProgressListBean;
import com.caldedex.android.daliandong.network.vo.ReportItemBean;
import com.caldedex.android.daliandong.utils.UserCenter;
import com.garrenex.zhxl.constants.AdapterItem;

import java.util.List;

/**
 * Home of 网格通 for the signed-in user: the function shortcuts (add a patrol point, check the version), task progress per
 * period, the unit's cases, the small places, the user's patrol points and patrol days, and notes.
 */
public class MainTileActivity extends BaseTileActivity<MainViewModel> {
    /**
     * Request codes for started screens: onActivityResult acts only on ADD_PATROL, and
     * VIEW_LOCATION is passed to the location screen.
     */
    private static final int ADD_PATROL = 1, VIEW_LOCATION = 2;

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_user_name)
    TextView userNameTv;
    @BindView(R.id.functionRv)
    RecyclerView functionRv;
    @BindView(R.id.progressRv)
    RecyclerView progressRv;
    @BindView(R.id.caseRv)
    RecyclerView caseRv;
    @BindView(R.id.placeRv)
    RecyclerView placeRv;
    @BindView(R.id.patrolRv)
    RecyclerView patrolRv;
    @BindView(R.id.searchRv)
    RecyclerView searchRv;
    @BindView(R.id.noteRv)
    RecyclerView noteRv;

    /**
     * Null when no one is signed in. Every read below falls back to an empty value in that case.
     */
    private LoginBean user;
    /**
     * Kept for every reload, so loadHome always receives the same user id, which is empty without
     * a user.
     */
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tile_main;
    }

    @Override
    protected Class<MainViewModel> getViewModelClazz() {
        return MainViewModel.class;
    }

    @Override
    protected void onPageCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        titleTv.setText("网格通");
        user = UserCenter.get().getUserInfo();
        userNameTv.setText(user == null ? "" : user.getName());
        userId = user == null ? "" : user.getUserId();

        // Functions are shown in a four-column grid; the other lists fall back to a vertical list
        // in list().
        CommAdapter<ReportItemBean> functionAdapter = list(functionRv, new GridLayoutManager(this, 4), new CommAdapter<ReportItemBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object itemType) {
                return new FunctionAdapterItem();
            }
        });
        // The row is looked up in getData() at tap time, so it matches whatever list the last
        // reply set.
        functionAdapter.setmOnItemClickListener((view, position) -> openFunction(functionAdapter.getData().get(position)));
        CommAdapter<ProgressListBean> progressAdapter = list(progressRv, null, new CommAdapter<ProgressListBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object itemType) {
                // Each progress row item receives this activity.
                return new ProgressAdapterItem(MainTileActivity.this);
            }
        });
        PatrolRecordListAdapter<PatrolItemTypeHolder> caseAdapter = list(caseRv, null, new PatrolRecordListAdapter<>(null));
        // The case's id goes in the "id" extra, which is the key CaseDetailTileActivity reads.
        caseAdapter.setmOnItemClickListener((view, position) -> startActivity(new Intent(this, CaseDetailTileActivity.class)
                .putExtra("id", caseAdapter.getData().get(position).getId())));
        PatrolRecordListAdapter<PatrolItemTypeHolder> placeAdapter = list(placeRv, null, new PatrolRecordListAdapter<>(null));
        // A place opens with its id and the user's role, which is empty when no one is signed in.
        placeAdapter.setmOnItemClickListener((view, position) -> startActivity(new Intent(this, VenuesOfDetailActivity.class)
                .putExtra("id", placeAdapter.getData().get(position).getId()).putExtra("role", user == null ? "" : user.getRole())));
        PatrolListAdapter<PatrolItemTypeHolder> patrolAdapter = list(patrolRv, null, new PatrolListAdapter<>(null, new PatrolListAdapter.OnButtonClickListener() {
            @Override
            public void onModifyType(int position, PatrolItemTypeHolder item) {
                // the adapter always hides this button
            }

            @Override
            public void onDeletePatrol(int position, PatrolItemTypeHolder item) {
                // The deletion's reply arrives on the shared change data, whose success reloads
                // every list.
                mViewModel.deletePatrol(item.getId());
            }

            @Override
            public void onViewLocation(int position, PatrolItemTypeHolder item) {
                // The row's coordinates are stored as text and parsed here, so they must be
                // numeric or parseDouble throws. 14 and VIEW_LOCATION are passed to actionStart as
                // given.
                AcquireLocationTileActivity.actionStart(MainTileActivity.this, false, "查看坐标",
                        Double.parseDouble(item.getItemLng()), Double.parseDouble(item.getItemLat()), 14, VIEW_LOCATION);
            }
        }));
        CommAdapter<PatrolBean.PatrolResultBean> searchAdapter = list(searchRv, null, new CommAdapter<PatrolBean.PatrolResultBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object itemType) {
                return new PatrolSearchListIAdapter();
            }
        });
        // createAdapterItem runs once per view holder, so each NoteListItem gets its own
        // listeners.
        CommAdapter<NoteListBean.PagerBean.ResultBean> noteAdapter = list(noteRv, null, new CommAdapter<NoteListBean.PagerBean.ResultBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object itemType) {
                NoteListItem item = new NoteListItem();
                // getData() here is this adapter's own list, read at tap time.
                item.setModifyClickListener((view, position) -> modifyNote(getData().get(position)));
                // The note is deleted through the shared change request, so a success reloads the
                // home.
                item.setDeleteClickListener((view, position) -> mViewModel.deleteNote(getData().get(position).getId()));
                return item;
            }
        });

        // Replies whose data is the row list itself go through show(). Search and notes wrap their
        // rows in a bean and are unwrapped below.
        show(mViewModel.getFunctionLiveData(), functionAdapter);
        show(mViewModel.getProgressLiveData(), progressAdapter);
        show(mViewModel.getCaseLiveData(), caseAdapter);
        show(mViewModel.getPlaceLiveData(), placeAdapter);
        show(mViewModel.getPatrolLiveData(), patrolAdapter);
        observeData(mViewModel.getSearchLiveData(), new Callback<PatrolBean>() {
            @Override
            protected void onSuccess(PatrolBean data, String tag) {
                // Search rows come from the PatrolResult list inside the PatrolBean.
                searchAdapter.setData(data.getPatrolResult());
            }
        });
        observeData(mViewModel.getNoteLiveData(), new Callback<NoteListBean>() {
            @Override
            protected void onSuccess(NoteListBean data, String tag) {
                // Note rows sit two levels down, in the pager's result list.
                noteAdapter.setData(data.getPager().getResult());
            }
        });
        // Every successful write reloads all lists, because the reply cannot tell which write it
        // answers. A failed write only toasts through the default onFailed.
        observeData(mViewModel.getChangeLiveData(), new Callback<Object>() {
            @Override
            protected void onSuccess(Object data, String tag) {
                mViewModel.loadHome(userId);
            }
        });
        // First load, run once every list has its observer.
        mViewModel.loadHome(userId);
    }

    /** A list's rows, when the server agreed, replace the adapter's. */
    private <D> void show(LiveData<PatrolResponse<List<D>>> data, CommAdapter<D> adapter) {
        // A failed reply leaves the adapter's rows as they were and toasts the message through the
        // default onFailed.
        observeData(data, new Callback<List<D>>() {
            @Override
            protected void onSuccess(List<D> rows, String tag) {
                adapter.setData(rows);
            }
        });
    }

    /**
     * A null layout manager gives a vertical LinearLayoutManager. The adapter is returned with the
     * type it came in, so callers can build, attach and keep it in one expression.
     */
    private <A extends RecyclerView.Adapter<?>> A list(RecyclerView rv, RecyclerView.LayoutManager layoutManager, A adapter) {
        rv.setLayoutManager(layoutManager == null ? new LinearLayoutManager(this) : layoutManager);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        return adapter;
    }

    /** A function shortcut opens the screen its description names. */
    private void openFunction(ReportItemBean function) {
        // Only these two descriptions open a screen; a shortcut with any other description does
        // nothing when tapped.
        switch (function.getDescription()) {
            case "添加巡查项":
                // Started for a result, so a patrol point saved there reloads the home in
                // onActivityResult.
                startActivityForResult(new Intent(this, PatrolAddTileActivity.class), ADD_PATROL);
                break;
            case "查看版本":
                startActivity(new Intent(this, VersionCheckTileActivity.class));
                break;
        }
    }

    /**
     * The edit box starts with the note's text. Saving sends the edited text untrimmed through the
     * change request, and cancelling sends nothing.
     */
    private void modifyNote(NoteListBean.PagerBean.ResultBean note) {
        EditText contentEt = new EditText(this);
        contentEt.setText(note.getContent());
        new AlertDialog.Builder(this)
                .setTitle("修改记事")
                .setView(contentEt)
                .setPositiveButton("保存", (dialog, which) -> mViewModel.modifyNote(note.getId(), contentEt.getText().toString()))
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved patrol point shows in the lists and counts in the progress.
        if (requestCode == ADD_PATROL && resultCode == RESULT_OK) {
            // Other request codes, and an add screen closed without RESULT_OK, trigger nothing.
            mViewModel.loadHome(userId);
        }
    }

    @OnClick(R.id.backImg)
    void onClick(View view) {
        // The back image closes the home.
        finish();
    }
}

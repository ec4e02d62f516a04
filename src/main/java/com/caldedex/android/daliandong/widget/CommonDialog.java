package com.caldedex.android.daliandong.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.caldedex.android.daliandong.network.vo.PatrolIdItem;

import java.util.ArrayList;
import java.util.List;

/** A list of patrol items to choose one from; tapping one selects it and closes the dialog. */
public class CommonDialog extends Dialog {
    private int selected;

    public CommonDialog(Context context, List<PatrolIdItem> items, int selectedPosition) {
        super(context);
        selected = selectedPosition;
        List<String> titles = new ArrayList<>();
        for (PatrolIdItem item : items) {
            titles.add(item.getTitle());
        }
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, titles));
        if (selectedPosition >= 0) {
            list.setItemChecked(selectedPosition, true);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            selected = position;
            dismiss();
        });
        setContentView(list);
    }

    /** The chosen position, or the one given at creation (-1: none) while nothing was tapped. */
    public int getSelctedPosition() {
        return selected;
    }
}

/*
 * Orders NeiList entries by their sort letter: equal letters tie, "@" goes before everything, "#"
 * goes after everything, and any other pair uses plain String order.
 */
package com.garrenex.zhxl.constants;

import com.garrenex.zhxl.entity.NeiList;

import java.util.Comparator;

public class PinyinNeiComparator implements Comparator<NeiList> {


    @Override
    public int compare(NeiList info1, NeiList info2) {

        if (info1.getSortLetters().equals(info2.getSortLetters())) {
            return 0;
        } else if (info1.getSortLetters().equals("@")
                || info2.getSortLetters().equals("#")) {
            return -1;
        } else if (info1.getSortLetters().equals("#")
                || info2.getSortLetters().equals("@")) {
            return 1;
        } else {
            // "B" vs "A" returns 1, the char difference.
            return info1.getSortLetters().compareTo(info2.getSortLetters());
        }

    }




}

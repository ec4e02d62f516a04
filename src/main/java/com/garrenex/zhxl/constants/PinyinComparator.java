/*
 * Orders Areas by their sort letter: equal letters tie, "@" goes before everything, "#" goes after
 * everything, and any other pair uses plain String order.
 */
package com.garrenex.zhxl.constants;

import com.garrenex.zhxl.entity.Areas;

import java.util.Comparator;

public class PinyinComparator implements Comparator<Areas> {


    @Override
    public int compare(Areas info1, Areas info2) {

        if (info1.getSortLetters().equals(info2.getSortLetters())) {
            return 0;
        } else if (info1.getSortLetters().equals("@")
                || info2.getSortLetters().equals("#")) {
            return -1;
        } else if (info1.getSortLetters().equals("#")
                || info2.getSortLetters().equals("@")) {
            return 1;
        } else {
            // "A" vs "C" returns -2, the char difference.
            return info1.getSortLetters().compareTo(info2.getSortLetters());
        }

    }




}

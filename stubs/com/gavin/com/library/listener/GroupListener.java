// Stand-in for gavin's StickyDecoration (com.gavin.com.library, not served): the group an item position belongs to
// (null: no header).
package com.gavin.com.library.listener;

public interface GroupListener {
    String getGroupName(int position);
}

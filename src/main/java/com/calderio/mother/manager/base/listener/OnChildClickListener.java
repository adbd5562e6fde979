package com.calderio.mother.manager.base.listener;

import android.view.View;

/**
 * Click on a child item of a grouped list: the clicked view, its group and its place in the group.
 */
public interface OnChildClickListener {

    void onChildClick(View itemView, int groupPosition, int childPosition);
}

package com.calderio.mother.manager.base.listener;

import widget.listener.OnViewItemClickListener;

/**
 * Click on a list item: {@link OnViewItemClickListener} under the name the calderio screens use.
 */
public interface OnItemClickListener extends OnViewItemClickListener {
}

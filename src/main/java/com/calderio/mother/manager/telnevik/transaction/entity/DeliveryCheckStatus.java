package com.calderio.mother.manager.telnevik.transaction.entity;

/**
 * Screen state of one delivery package on the delivery screen: whether "all goods" is ticked.
 */
public class DeliveryCheckStatus {

    private boolean allChecked;

    public boolean isAllChecked() {
        return allChecked;
    }

    public void setAllChecked(boolean allChecked) {
        this.allChecked = allChecked;
    }
}

/*
 * Event posted when a check finds an enabled newer version; it carries that UpgradeInfo and the
 * tag of the presenter that asked.
 */
package app.upgrade;

import com.synovia.upgrade.UpgradeInfo;

public final class VersionEvent {

    public UpgradeInfo upgradeInfo;
    public String tag;

    public VersionEvent(UpgradeInfo upgradeInfo, String tag) {
        this.upgradeInfo = upgradeInfo;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }
}

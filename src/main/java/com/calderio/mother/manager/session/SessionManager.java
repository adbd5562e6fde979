package com.calderio.mother.manager.session;

import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.synovia.data.entity.UserAccount;

/**
 * The signed-in session of the main app: the store the user manages (fetched after log-in) and
 * the account it was signed in with. Kept in memory for the life of the process.
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    private volatile StoreInfo storeInfo;
    private volatile UserAccount account;

    private SessionManager() {
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

    /** Id of the managed store; null before the store is fetched. */
    public String getStoreId() {
        StoreInfo info = storeInfo;
        return info == null ? null : info.getStoreId();
    }

    public UserAccount getAccount() {
        return account;
    }

    public void setAccount(UserAccount account) {
        this.account = account;
    }
}

package com.calderio.mother.manager.base;

/**
 * Account events on the EventBus.
 */
public final class AccountEvents {

    private AccountEvents() {
    }

    /** The user logged out: screens of the signed-in account close. */
    public static class LogoutEvent {
    }
}

package com.base.model;

/**
 * Posted on the EventBus to close the screens that listen for it (the material home).
 */
public class FinishEvent {
}

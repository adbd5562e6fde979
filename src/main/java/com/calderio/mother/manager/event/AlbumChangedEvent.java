package com.calderio.mother.manager.event;

/** Posted on the default EventBus: an album or its photos changed (lists reload). */
public class AlbumChangedEvent {
}

package com.calderio.mother.manager.event;

/** Posted on the default EventBus: the store turned its album off (the album screens close). */
public class AlbumCloseEvent {
}

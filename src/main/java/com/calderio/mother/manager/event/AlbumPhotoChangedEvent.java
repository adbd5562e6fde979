package com.calderio.mother.manager.event;

import com.calderio.mother.manager.bdt.entity.AlbumPhoto;

/** Posted on the default EventBus when one photo of the open album was edited. */
public class AlbumPhotoChangedEvent {

    private final int position;
    private final AlbumPhoto photo;

    public AlbumPhotoChangedEvent(int position, AlbumPhoto photo) {
        this.position = position;
        this.photo = photo;
    }

    public int getPosition() {
        return position;
    }

    public AlbumPhoto getPhoto() {
        return photo;
    }
}

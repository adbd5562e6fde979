package com.synovia.widget.radar;

/**
 * One axis of a {@link RadarView}: its title and its value (0..100).
 */
public class RadarData {

    private String title;
    private int value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

/*
 * Immutable value for one tile: all three fields are set once in the constructor and only read
 * back through the getters.
 */
package com.braredor.common.bean;

/**
 * One tool tile: its title, icon and statistics code.
 */
public class HomeFunctionBean {
    private final String title;
    private final int drawableId;
    private final String desc;

    public HomeFunctionBean(String title, int drawableId, String desc) {
        this.title = title;
        this.drawableId = drawableId;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getDesc() {
        return desc;
    }
}

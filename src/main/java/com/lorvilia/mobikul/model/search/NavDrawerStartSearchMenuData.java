package com.lorvilia.mobikul.model.search;

/**
 * @Class   :   NavDrawerStartSearchMenuData
 * One row of the start drawer search menu, built by the app (not sent by the server).
 */

public class NavDrawerStartSearchMenuData {

    private String name;

    private int drawableId;

    private int type;

    public NavDrawerStartSearchMenuData(final String name, final int drawableId, final int type) {
        this.name = name;
        this.drawableId = drawableId;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getType() {
        return type;
    }
}

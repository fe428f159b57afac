/*
 * Immutable pairing of a numeric id with a Vertical, built only through create. The pager adapter
 * uses id as each page's item id and vertical to choose the page and its title.
 */
package com.fendadex.microid.microappsv2.module.model;

public final class CompanyVertical {

    private final int id;
    private final Vertical vertical;

    private CompanyVertical(int id, Vertical vertical) {
        this.id = id;
        this.vertical = vertical;
    }

    /**
     * No check is made here that ids are unique or that vertical is non-null.
     */
    public static CompanyVertical create(int id, Vertical vertical) {
        return new CompanyVertical(id, vertical);
    }

    public int id() {
        return id;
    }

    public Vertical vertical() {
        return vertical;
    }
}

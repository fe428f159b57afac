/*
 * Its one constant, CRS, is stored by name() as the source key of recent searches.
 */
package com.fendadex.microid.coreapi.local.entity;

public enum InventorySource {
    CRS
}

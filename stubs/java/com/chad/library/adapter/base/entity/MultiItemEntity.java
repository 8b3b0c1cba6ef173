// Stand-in for the list-adapter library's multi-type row entity (not served by a registry).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}

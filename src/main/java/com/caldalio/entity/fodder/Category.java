/*
 * Holds a category's numeric id and name, read and written through plain accessors; the id reads 0
 * until set.
 */
package com.caldalio.entity.fodder;

/**
 * A material category.
 */
public class Category {

    private int id;
    private String categoryName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}

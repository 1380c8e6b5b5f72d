/*
 * Wraps a single flag, false until set, that the accessors read and write.
 */
package com.caldalio.entity.fodder;

/**
 * Whether the user has collected the material.
 */
public class CollectMaterial {

    private boolean userHasCollectMaterial;

    public boolean isUserHasCollectMaterial() {
        return userHasCollectMaterial;
    }

    public void setUserHasCollectMaterial(boolean userHasCollectMaterial) {
        this.userHasCollectMaterial = userHasCollectMaterial;
    }
}

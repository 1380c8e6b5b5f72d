/*
 * Wraps the list of PoetryEntity entries under a field named content, with a getter and setter.
 */
package com.caldalio.entity;

import java.util.List;

/**
 * Poem categories with their poems.
 */
public class PoetryEntityModel {

    private List<PoetryEntity> content;

    public List<PoetryEntity> getContent() {
        return content;
    }

    public void setContent(List<PoetryEntity> content) {
        this.content = content;
    }
}

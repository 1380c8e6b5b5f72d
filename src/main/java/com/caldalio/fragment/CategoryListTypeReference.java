/*
 * Captures the full generic type MqListResult<Category> so fastjson can parse a category-list
 * response and keep its element type.
 */
package com.caldalio.fragment;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.fodder.Category;

class CategoryListTypeReference extends TypeReference<MqListResult<Category>> {
  final CategoryDialogFragment fragment;

  CategoryListTypeReference(CategoryDialogFragment fragment) {
    this.fragment = fragment;
  }
}

package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodoListClickListener extends DebouncingOnClickListener {
  final TodoListActivity_ViewBinding binding;
  
  final TodoListActivity target;
  
  TodoListClickListener(TodoListActivity_ViewBinding binding, TodoListActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  /**
   * Rapid repeat clicks are dropped by the base listener before they reach this call.
   */
  @Override
  public void doClick(View view) {
    this.target.onViewClicked();
  }
}

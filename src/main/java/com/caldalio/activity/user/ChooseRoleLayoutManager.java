/*
 * A default vertical LinearLayoutManager built from the given context that also keeps a reference
 * to its ChooseRoleActivity.
 */
package com.caldalio.activity.user;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class ChooseRoleLayoutManager extends LinearLayoutManager {
  final ChooseRoleActivity activity;

  ChooseRoleLayoutManager(ChooseRoleActivity target, Context context) {
    super(context);
    activity = target;
  }
}

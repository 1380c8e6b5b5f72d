/*
 * Anonymous-subclass style type token that keeps the full generic type
 * MqResult<List<Formula.ListBean>> for fastjson, which erasure would otherwise lose.
 */
package com.caldalio.activity.study.math;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.Formula;
import com.caldalio.entity.MqResult;

import java.util.List;

class FormulaListTypeReference extends TypeReference<MqResult<List<Formula.ListBean>>> {
    final FormulaListCallback callback;

    FormulaListTypeReference(FormulaListCallback formulaListCallback) {
        this.callback = formulaListCallback;
    }
}

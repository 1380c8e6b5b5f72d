/*
 * Captures the generic type MqResult<Formula> for fastjson, so MathFormulaCallback can parse
 * formula data despite Java type erasure.
 */
package com.caldalio.fragment;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.Formula;
import com.caldalio.entity.MqResult;

class FormulaTypeReference extends TypeReference<MqResult<Formula>> {
   final MathFormulaCallback callback;

   FormulaTypeReference(MathFormulaCallback mathFormulaCallback) {
      super();
      this.callback = mathFormulaCallback;
   }
}

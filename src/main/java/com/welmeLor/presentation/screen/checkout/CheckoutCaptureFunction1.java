package com.welmeLor.presentation.screen.checkout;

import ui.sheet.SheetState;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import resource.Resource;

import result.ApiResult;

// Merged lambda: switchingId selects the body and how the captured values are read.
public final class CheckoutCaptureFunction1 implements Function1 {
  public CheckoutCaptureFunction1(Object inner1, Object inner2, Object inner3, int switchingId) {
    this.switchingId = switchingId;
    this.first = inner1;
    this.second = inner2;
    this.third = inner3;
  }

  @Override
  public final Object invoke(Object value) {
    // The three captured slots change meaning with the id. Ids 0 and 1 expect a MutableState, a
    // jc.c_2 and an SheetState, and any other id expects a CheckoutViewModel, a Resource and a String. A
    // wrong pairing fails only when invoked.
    switch (switchingId) {
      case 0:
        return CheckoutScreenKt.setEmailContactId((MutableState) first,(jc.c_2) second,(SheetState) third,(Integer)value);
      case 1:
        return CheckoutScreenKt.setSmsContactId((MutableState) first,(jc.c_2) second,(SheetState) third,(Integer)value);
      default:
        return CheckoutViewModel$getInvoiceDetails$1$2.onSuccess((CheckoutViewModel) first,(Resource) second,(String) third,(ApiResult)value);
    }
  }

  public final int switchingId;

  public final Object first;

  public final Object second;

  public final Object third;
}

/*
 * Zero-argument function that captures a ConfigResponse and passes it to one of three state
 * factories in StartOrderSheetScreenUIKt.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import com.welmeLor.data.model.responses.config.ConfigResponse;

import kotlin.jvm.functions.Function0;

public final class StartOrderSheetResponseLambda implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final ConfigResponse config;

   public StartOrderSheetResponseLambda(ConfigResponse response, int kind) {
      this.kind = kind;
      this.config = response;
   }

   @Override
   public final Object invoke() {
      // kind 0 calls createSupportsDeliveryState and 1 calls createPickupState. Any other value,
      // e.g. 2 or -1, calls createScheduleState. All three receive the same captured config.
      switch (kind) {
         case 0:
            return StartOrderSheetScreenUIKt.createSupportsDeliveryState(config);
         case 1:
            return StartOrderSheetScreenUIKt.createPickupState(config);
         default:
            return StartOrderSheetScreenUIKt.createScheduleState(config);
      }
   }
}

/*
 * Hands out DeviceController objects by calling AppModule.provideDeviceController, which takes no
 * inputs, so the factory holds only the module.
 */
package com.welmeLor.data.di;

import device.DeviceController;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideDeviceControllerFactory implements Factory<DeviceController> {
  private final AppModule module;

  public AppModule_ProvideDeviceControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeviceController get() {
    // Each get() asks the module again and this class keeps no instance, so whether one controller
    // is reused depends on the module.
    return provideDeviceController(module);
  }

  public static AppModule_ProvideDeviceControllerFactory create(AppModule module) {
    return new AppModule_ProvideDeviceControllerFactory(module);
  }

  public static DeviceController provideDeviceController(AppModule instance) {
    DeviceController controller = instance.provideDeviceController();
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}

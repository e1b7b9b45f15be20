package com.elvemex.halal.halal_component.halal_api.repository;

import api.DevToApi;

import di.ProviderFactory;

import javax.inject.Provider;

/**
 * Each get builds a new ApiRepository and pulls a fresh DevToApi from the provider. Nothing is
 * cached here.
 */
public final class ApiRepository_Factory implements ProviderFactory {
  private final Provider<DevToApi> devToApiProvider;

  public ApiRepository_Factory(Provider<DevToApi> devToApiProvider) {
    this.devToApiProvider = devToApiProvider;
  }

  @Override
  public final ApiRepository get() {
    return newInstance(devToApiProvider.get());
  }

  public static ApiRepository_Factory create(Provider<DevToApi> devToApiProvider) {
    return new ApiRepository_Factory(devToApiProvider);
  }

  public static ApiRepository newInstance(DevToApi devToApi) {
    return new ApiRepository(devToApi);
  }
}

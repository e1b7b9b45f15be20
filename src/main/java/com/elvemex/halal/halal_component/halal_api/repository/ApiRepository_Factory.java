/*
 * Dagger factory for ApiRepository. get asks the HalalMobileApi provider for an api on each call
 * and builds a new repository from it. create wraps a provider, and newInstance builds a
 * repository from an api given directly.
 */
package com.elvemex.halal.halal_component.halal_api.repository;

import app.network.api.HalalMobileApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepository_Factory implements Factory<ApiRepository> {
  private final Provider<HalalMobileApi> devToApiProvider;

  public ApiRepository_Factory(Provider<HalalMobileApi> devToApiProvider) {
    this.devToApiProvider = devToApiProvider;
  }

  @Override
  public final ApiRepository get() {
    return newInstance(devToApiProvider.get());
  }

  public static ApiRepository_Factory create(Provider<HalalMobileApi> devToApiProvider) {
    return new ApiRepository_Factory(devToApiProvider);
  }

  public static ApiRepository newInstance(HalalMobileApi devToApi) {
    return new ApiRepository(devToApi);
  }
}

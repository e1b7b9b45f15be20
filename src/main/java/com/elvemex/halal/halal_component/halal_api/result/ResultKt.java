/*
 * Empty class with no fields or methods.
 */
package com.elvemex.halal.halal_component.halal_api.result;

public final class ResultKt {}

/*
 * Converts a Coordinate to a LatLng, latitude first and then longitude; a null receiver throws
 * before either is read.
 */
package com.elvemex.halal.halal_component.shared_model.network;

import location.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class CoordinateKt {
    public static final LatLng asLatLng(Coordinate coordinate) {
        Intrinsics.checkNotNullParameter(coordinate, "<this>");
        return new LatLng(coordinate.getLatitude(), coordinate.getLongitude());
    }
}

/*
 * Copies each getter of a network Facility straight into a new SearchItem, with no conversion or
 * defaults.
 */
package com.elvemex.halal.halal_component.shared_model.mapper;

import com.elvemex.halal.halal_component.shared_model.network.Facility;


import kotlin.jvm.internal.Intrinsics;

public final class FacilityResponseToSearchItemKt {
    public static final SearchItem toSearchItem(Facility facility) {
        // A null receiver throws here before any getter runs.
        Intrinsics.checkNotNullParameter(facility, "<this>");
        // The arguments are positional and must follow the SearchItem constructor order, so
        // swapping two fields of the same type would compile yet mix up their values.
        return new SearchItem(
                facility.getAddress(),
                facility.getCafeType(),
                facility.getCertificate(),
                facility.getCost(),
                facility.getFavorite(),
                facility.getId(),
                facility.getImages(),
                facility.getRating(),
                facility.getShortDescription(),
                facility.getState(),
                facility.getTitle(),
                facility.getType(),
                facility.getSchedule(),
                facility.getCertificateType());
    }
}

package com.calderio.mother.manager.telnevik.distribution;

import com.calderio.mother.manager.base.http.ListRequest;
import com.calderio.mother.manager.telnevik.distribution.entity.DistributionCategory;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * The request for the distribution market's categories (each with its sub categories); the
 * caller adds the store as the path and the "id" parameter.
 */
public class ReservationServiceAdapter extends ListRequest<DistributionCategory> {

    /** Relative to the base address, like the ApiUrls paths. */
    static final String DISTRIBUTION_CATEGORY = "/api/distribution/category";

    public ReservationServiceAdapter() {
        super(DISTRIBUTION_CATEGORY, RequestMethod.GET, DistributionCategory.class);
    }
}

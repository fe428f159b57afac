/*
 * Orders routes by departure time: each route's departure string is parsed with DateUtil, and the
 * parsed values are compared in their natural order.
 */
package com.fendadex.microid.coreuiV2.modifybooking.srp;

import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corecommon.util.DateUtil;

import java.util.Comparator;

public class SRPDateComparetor implements Comparator<Route> {
	@Override
	public int compare(Route lhs, Route rhs) {
		return DateUtil.parseDateTime(lhs.departureTime()).compareTo(DateUtil.parseDateTime(rhs.departureTime()));
	}
}

// Stand-in for AMap's forward-geocode result (com.amap.api.services.geocoder.GeocodeResult); the
// stand-in search never produces one.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
